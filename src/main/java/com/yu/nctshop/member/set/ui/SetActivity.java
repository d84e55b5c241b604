/*
 * Checks the typed old and new password on the device, then sends the change with the stored token
 * through SetPresenter, which calls back showLoading, hideLoading, onSuccess or onError. Logout
 * only rewrites the saved token and closes the screen. SetActivity_ViewBinding fills the annotated
 * fields and routes the three clicks to onViewClicked.
 */
package com.yu.nctshop.member.set.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.set.contract.SetContract;
import com.yu.nctshop.member.set.presenter.SetPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

/**
 * Login settings, opened from the member tab: change the password, or log out by storing an empty
 * token (the value MainActivity's member-tab gate treats as logged out).
 */
public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetContract.View {
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_new_password2)
    EditText editNewPassword2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("登录设置");
        // The presenter must be attached before a confirm click reaches changePwd, or the call
        // returns without a request.
        mPresenter = new SetPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // A white bar with dark icons (darkIcons true), so the icons show on the white background.
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_confirm, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_confirm:
                // The inputs are trimmed, so input of only spaces counts as empty, and " 12 " is
                // sent as "12".
                String oldPwd = editOldPassword.getText().toString().trim();
                String newPwd = editNewPassword.getText().toString().trim();
                // The checks run in order (old, new, repeat), and only the first that fails shows
                // its toast.
                if (oldPwd.isEmpty()) {
                    showToast("请输入原密码");
                    return;
                }
                if (newPwd.isEmpty()) {
                    showToast("请输入新密码");
                    return;
                }
                if (!newPwd.equals(editNewPassword2.getText().toString().trim())) {
                    showToast("两次输入的新密码不一致");
                    return;
                }
                // getString returns null when no token was ever stored, and that null is passed on
                // unchanged.
                mPresenter.changePwd(PreferencesUtils.getString(this, "token"), oldPwd, newPwd);
                break;
            case R.id.btn_logout:
                // An empty token is stored rather than the key being removed.
                PreferencesUtils.putString(this, "token", "");
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // Code 0 closes the screen, 404 opens the login screen, and any other code shows the
        // server's msg while the screen stays open.
        if (bean.getCode() == 0) {
            showToast("修改成功");
            finish();
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {

    }
}
