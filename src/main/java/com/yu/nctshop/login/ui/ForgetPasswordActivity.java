/*
 * Holds the password-reset screen. It lays out activity_forget_password, makes the status bar
 * transparent, and binds the phone, code, two password fields and the confirm button through
 * ButterKnife. Clicks on the send-code text and on the confirm button reach onViewClicked.
 */
package com.yu.nctshop.login.ui;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.edit_phone)
    TextInputEditText editPhone;
    @BindView(R.id.edit_yzm)
    TextInputEditText editYzm;
    @BindView(R.id.tv_send_yzm)
    TextView tvSendYzm;
    @BindView(R.id.edit_password)
    TextInputEditText editPassword;
    @BindView(R.id.edit_password1)
    TextInputEditText editPassword1;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        // Makes the status bar transparent so the layout is drawn beneath it.
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click listeners; until this call every bound
        // field is null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_send_yzm, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_yzm:
                break;
            case R.id.btn_confirm:
                break;
            default:
                break;
        }
    }
}
