/*
 * Defines the three roles of the login flow. The View shows loading and receives results. The
 * Model turns each request into an RxJava Observable. The Presenter subscribes to the Model and
 * hands each result or error back to the View. Presenter methods return nothing, so every outcome
 * arrives later through a View callback.
 */
package com.yu.nctshop.login.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.bean.LoginBean;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends BaseView {

        void onError(Throwable e);

        void onRegisterSuccess(BaseBean baseBean);

        void onLoginSuccess(LoginBean baseBean);

        void onSendSuccess(BaseBean baseBean);

        void showLoading();

        void hideLoading();
    }

    interface Model {

        Observable<BaseBean> register(String phone, String yzm, String code, String parentPhone);

        Observable<LoginBean> login(String phone, int loginType,
                                    String yzm, String username,
                                    String password, String parentPhone, String openid);

        Observable<BaseBean> sendYzm(String phone);
    }

    interface Presenter {

        void register(String phone, String yzm, String code, String parentPhone);

        void login(String phone, int loginType,
                   String yzm, String username,
                   String password, String parentPhone, String openid);

        void sendYzm(String phone);
    }
}
