package com.yu.nctshop.login;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.login.ui.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LoginActivityTest extends AppTest {

    @Test
    public void sendCodeWithEmptyPhoneAsksForThePhone() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity.findViewById(R.id.tv_send_yzm));
        assertEquals("请输入手机号", toast());
    }
}
