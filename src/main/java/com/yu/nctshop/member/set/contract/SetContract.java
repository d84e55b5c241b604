/*
 * Declares the login-settings MVP roles: the Model returns the change-password Observable, the
 * Presenter starts it and the View receives the reply in onSuccess.
 */
package com.yu.nctshop.member.set.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;

import io.reactivex.Observable;

public interface SetContract {

    interface Model {
        Observable<BaseBean> changePwd(String token, String oldpswd, String newpswd);
    }

    interface View extends BaseView {
        void onSuccess(BaseBean baseBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);
    }

    interface Presenter {
        void changePwd(String token, String oldpswd, String newpswd);
    }
}
