/*
 * Declares the member screen's parts around one request that loads user info for a given user id.
 */
package com.yu.nctshop.main.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.main.bean.UserInfoBean;

import io.reactivex.Observable;

public interface MemberContract {
    interface Model{
        Observable<UserInfoBean> getUserInfo(String token);
    }
    interface View extends BaseView{
        void onSuccess(UserInfoBean result);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter{
        void getUserInfo(String token);

    }
}
