/*
 * Declares the member-info MVP roles. The Model returns network Observables for an avatar upload
 * and a name change, and the Presenter starts those calls. The View receives results:
 * onHeadSuccess for the avatar and onSuccess for the name.
 */
package com.yu.nctshop.member.memberInfo.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface MemberInfoContract {


    interface Model {
        Observable<BaseBean> saveHead(Map<String, RequestBody> map);
        Observable<BaseBean> changeName(String token, String name);

    }

    interface View extends BaseView {
        void onSuccess(BaseBean baseBean);
        void onHeadSuccess(BaseBean baseBean);
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);
    }

    interface Presenter{
        void saveHead(Map<String, RequestBody> map);
        void changeName(String token, String name);
    }

}
