/*
 * Robolectric tests of the two login screens. The code-login test registers itself on the default
 * EventBus, so onEvent collects every posted message into events. It then walks the send-code
 * countdown, the missing-code and wrong-code toasts, and the stored token. The password test
 * follows LoginActivity opening LoginNewActivity for result, and hands that result back with
 * receiveResult to check that both screens finish.
 */
package com.yu.nctshop.login;

import android.app.Activity;
import android.widget.EditText;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.login.ui.LoginNewActivity;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /**
     * Only filled after the test registers itself on EventBus, which
     * codeLoginCountsDownAndStoresTheToken does before starting the activity.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendCodeWithEmptyPhoneAsksForThePhone() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity.findViewById(R.id.tv_send_yzm));
        // An empty phone is rejected with a toast before any code is requested.
        assertEquals("请输入手机号", toast());
    }

    @Test
    public void codeLoginCountsDownAndStoresTheToken() {
        EventBus.getDefault().register(this);
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.edit_phone, USER);
        click(activity.findViewById(R.id.tv_send_yzm));
        // The code the server generated for USER is read from the server object, so the test can
        // type the right code later.
        String code = server.codeFor(USER);
        assertNotNull(code);
        // Sending starts a 60-second countdown on the button itself, which is not clickable
        // meanwhile. Advancing the main looper by one second ticks it to 59s.
        assertEquals("60s", text(activity, R.id.tv_send_yzm));
        assertFalse(activity.findViewById(R.id.tv_send_yzm).isClickable());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", text(activity, R.id.tv_send_yzm));

        click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", toast());
        type(activity, R.id.edit_yzm, "12345");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("验证码错误", toast());
        // A wrong code stores nothing: the "token" preference is still null.
        assertNull(PreferencesUtils.getString(activity, "token"));

        type(activity, R.id.edit_yzm, code);
        click(activity.findViewById(R.id.btn_login));
        assertFalse(PreferencesUtils.getString(activity, "token").isEmpty());
        // A successful login posts exactly one event, "add_car", and finishes the screen.
        assertEquals("[add_car]", events.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordLoginClosesBothLoginScreens() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_forget_password));
        ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        // The forgot-password link opens LoginNewActivity for result with request code 1, which is
        // fed back to LoginActivity at the end.
        assertEquals(1, opened.requestCode);
        LoginNewActivity activity = start(opened.intent, LoginNewActivity.class);
        type(activity, R.id.edit_phone, USER);
        type(activity, R.id.edit_password, "654321");
        click(activity.findViewById(R.id.btn_confirm));
        assertEquals("账号或密码错误", toast());
        // A wrong password leaves the screen open.
        assertFalse(activity.isFinishing());

        type(activity, R.id.edit_password, "123456");
        click(activity.findViewById(R.id.btn_confirm));
        // Password 123456 logs in but is reported as still the initial password. The screen stores
        // the token, sets result code 1 and finishes.
        assertEquals("您的密码还是初始密码，请尽快修改", toast());
        assertFalse(PreferencesUtils.getString(activity, "token").isEmpty());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // Passing result code 1 back to LoginActivity makes it finish too, so both login screens
        // close.
        shadowOf(login).receiveResult(opened.intent, 1, shadowOf(activity).getResultIntent());
        assertTrue(login.isFinishing());
    }
}
