/*
 * Fetches one user's info for the member view: it checks for an attached view, shows loading,
 * subscribes to the model call through the shared scheduler transformer and auto-dispose binding,
 * then forwards the result or error and hides loading.
 */
package com.yu.nctshop.main.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.main.bean.UserInfoBean;
import com.yu.nctshop.main.contract.MemberContract;
import com.yu.nctshop.main.model.MemberModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {
    /**
     * Created with the presenter and holds no state.
     */
    private MemberContract.Model model = new MemberModel();

    @Override
    public void getUserInfo(String token) {
        // No request and no callback happen while the view is detached.
        if (!isViewAttached()) return;
        mView.showLoading();


        // The user id goes to the model unchecked, so a null or empty id is sent to the API as it
        // is.
        model.getUserInfo(token)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
