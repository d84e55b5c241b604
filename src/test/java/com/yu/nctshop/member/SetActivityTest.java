/*
 * Covers the login settings screen: reaching it from the 我的 grid, the checks before a password
 * change, and logging out. A successful change is confirmed by logging in with the new password
 * through the API. Logout is confirmed by the cleared token and by the 我的 tab sending the user to
 * the login screen.
 */
package com.yu.nctshop.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.member.set.ui.SetActivity;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.util.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SetActivityTest extends AppTest {

    /**
     * Fills the old, new and repeated password fields, then taps confirm; each call overwrites all
     * three fields.
     */
    private static void confirm(SetActivity activity, String oldPwd, String newPwd, String again) {
        ((EditText) activity.findViewById(R.id.edit_old_password)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.edit_new_password)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.edit_new_password2)).setText(again);
        click(activity.findViewById(R.id.btn_confirm));
    }

    @Test
    public void changePasswordFromTheMeGrid() {
        login(USER);
        MainActivity main = start(MainActivity.class);
        clickTab(main, "我的");
        // Page 4 is the 我的 tab's page, and row 7 of its grid is the entry that opens the settings
        // screen.
        RecyclerView grid = page(main, 4).findViewById(R.id.recyclerView);
        click(row(grid, 7).findViewById(R.id.content));
        Intent opened = started(main);
        assertEquals(SetActivity.class.getName(), opened.getComponent().getClassName());
        SetActivity activity = start(opened, SetActivity.class);
        assertEquals("登录设置", text(activity, R.id.tv_title_toolbar));

        // The checks run in order: an empty old password is reported before a mismatch, and only a
        // matching pair reaches the server.
        confirm(activity, "", "654321", "654321");
        assertEquals("请输入原密码", toast());
        confirm(activity, "123456", "654321", "654320");
        assertEquals("两次输入的新密码不一致", toast());
        confirm(activity, "123456", "654321", "654321");
        assertEquals("修改成功", toast());
        assertTrue(activity.isFinishing());
        // A login with the new password that returns code 0 shows the change reached the server.
        assertEquals(0, RetrofitClient.getInstance().getApi().login("", 2, USER, "654321", "", "").blockingFirst().getCode());
    }

    @Test
    public void logOutMakesTheMeTabAskForLogin() {
        login(USER);
        MainActivity main = start(MainActivity.class);
        SetActivity activity = start(SetActivity.class);
        click(activity.findViewById(R.id.btn_logout));
        // Logout stores an empty token, which the 我的 tab then treats as logged out.
        assertEquals("", PreferencesUtils.getString(activity, "token"));
        assertTrue(activity.isFinishing());
        clickTab(main, "我的");
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
