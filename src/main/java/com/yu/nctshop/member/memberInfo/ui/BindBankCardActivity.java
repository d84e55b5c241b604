/*
 * Shows the bank-card binding screen and adds no behaviour of its own; it only gives its base
 * activity a layout, a status bar styled in the accent colour and a false custom-font flag.
 */
package com.yu.nctshop.member.memberInfo.ui;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.util.StatusBarUtil1;

public class BindBankCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void setStatusBar() {
        // Both status bar utilities get the same accent colour so their settings agree; the first
        // call passes zero as its alpha argument.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }
}
