/*
 * Robolectric tests of registration and of the agreement page, both reached the way a user reaches
 * them. openRegister taps 注册 on LoginActivity and starts the intent that tap produced. Registering
 * PHONE with the code the server issued for it must store a token whose user info has PHONE as
 * username. It must also start MainActivity with clear-top and switch the running main screen to
 * the mall tab.
 */
package com.yu.nctshop.login;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.login.ui.RegisterActivity;
import com.yu.nctshop.login.ui.XieYiActivity;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.util.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {

    /**
     * Registered as a new account in the first test, with USER entered as its parent phone.
     */
    private static final String PHONE = "13900000009";

    /** The register screen as LoginActivity's 注册 link opens it. */
    private static RegisterActivity openRegister() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_register));
        // started returns the intent the tap launched, so the register screen is built from the
        // same extras the app passes.
        return start(started(login), RegisterActivity.class);
    }

    @Test
    public void registerStoresTheTokenAndShowsTheMallTab() {
        // MainActivity has to be running already so the test can see the clear-top start switch
        // its pager to page 3.
        MainActivity main = start(MainActivity.class);
        RegisterActivity activity = openRegister();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(PHONE);
        click(activity.findViewById(R.id.tv_send_yzm));
        ((EditText) activity.findViewById(R.id.edit_yzm)).setText(server.codeFor(PHONE));
        // With a parent phone, success shows that code and parent reach the right fields.
        ((EditText) activity.findViewById(R.id.edit_parent_phone)).setText(USER);
        click(activity.findViewById(R.id.btn_confirm));

        assertEquals("注册成功", toast());
        String token = PreferencesUtils.getString(activity, "token");
        // The user info fetched with the new token reports PHONE as username, so the token belongs
        // to the new account.
        assertEquals(PHONE, RetrofitClient.getInstance().getApi().getUserInfo(token).blockingFirst().getData().getUsername());
        Intent home = started(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals requires the flags to be exactly FLAG_ACTIVITY_CLEAR_TOP, with no other
        // flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertEquals(3, pages(main).getCurrentItem());

        // The login button on the register screen opens LoginActivity and closes registration.
        click(activity.findViewById(R.id.btn_login));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementShowsTheShippedPageAndBackCloses() throws Exception {
        RegisterActivity register = openRegister();
        click(register.findViewById(R.id.tv_xieyi));
        XieYiActivity activity = start(started(register), XieYiActivity.class);
        assertEquals("用户协议", text(activity, R.id.tv_title_toolbar));
        WebView webView = activity.findViewById(R.id.web_view);
        // The page is loaded from the app's assets. Opening xieyi.html below throws an
        // IOException, and so fails the test, if the asset is not packaged.
        assertEquals("file:///android_asset/xieyi.html", shadowOf(webView).getLastLoadedUrl());
        activity.getAssets().open("xieyi.html").close();
        click(activity.findViewById(R.id.iv_back_toolbar));
        assertTrue(activity.isFinishing());
    }
}
