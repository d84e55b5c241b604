/*
 * Base of every screen: sets the layout, binds the views, colours the status bar and then calls
 * initView, so subclasses may use their bound views there. Also the shared helpers for toasts,
 * navigation and the loading dialog.
 */
package com.yu.nctshop.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setStatusBar();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Whether the screen wants the custom fonts; every screen answers false.
     */
    protected abstract boolean toggleCustomFonts();

    /**
     * Screens override this to colour their status bar; the default leaves it as the theme has it.
     */
    protected void setStatusBar() {
    }

    protected void showToast(String msg) {
        showToast(this, msg);
    }

    protected void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void gotoActivityThenKill(Class<?> cls) {
        gotoActivity(cls);
        finish();
    }

    /**
     * Shows or hides the one loading dialog of this screen.
     */
    protected void toggleShowHKXLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("加载中...");
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
