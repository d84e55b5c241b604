/*
 * Shows the activity_invest layout with custom fonts turned off, and needs no further setup once
 * the view exists.
 */
package com.yu.nctshop.invest.ui;

import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;

public class InvestActivity extends BaseActivity {

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invest;
    }

    @Override
    public void initView() {

    }

}
