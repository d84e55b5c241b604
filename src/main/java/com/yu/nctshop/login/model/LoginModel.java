/*
 * Turns each login-flow request into a call on the API object from RetrofitClient.getInstance().
 * It returns that Observable without subscribing, so the caller decides threading and lifetime.
 */
package com.yu.nctshop.login.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.bean.LoginBean;
import com.yu.nctshop.login.contract.LoginContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<BaseBean> register(String phone, String yzm, String code, String parentPhone) {

        return RetrofitClient.getInstance().getApi().register(phone, parentPhone, yzm);
    }

    @Override
    public Observable<LoginBean> login(String phone, int loginType,
                                       String yzm, String username,
                                       String password, String parentPhone, String openid) {

        return RetrofitClient.getInstance().getApi().login(phone, loginType,  username, password, parentPhone, yzm);
    }

    @Override
    public Observable<BaseBean> sendYzm(String phone) {

        return RetrofitClient.getInstance().getApi().sendYzm(phone);
    }

}
