/*
 * Runs the password change for an attached view and reports the reply through onSuccess.
 */
package com.yu.nctshop.member.set.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.set.contract.SetContract;
import com.yu.nctshop.member.set.model.SetModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Call attachView before changePwd, because while no view is attached a call returns at once and
 * sends no request.
 */
public class SetPresenter extends BasePresenter<SetContract.View> implements SetContract.Presenter {

    /**
     * Each presenter makes its own SetModel, which hands back the shared client's request without
     * subscribing, so nothing is sent until the subscribe below.
     */
    private SetContract.Model model = new SetModel();

    @Override
    public void changePwd(String token, String oldpswd, String newpswd) {
        // Both reply paths use mView, so a detached presenter stops here before showing the
        // loading state.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The request runs on the io threads and replies on the main thread; as(bindAutoDispose)
        // ties the subscription to whatever lifetime the view's bindAutoDispose gives.
        model.changePwd(token, oldpswd, newpswd)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Every server reply comes here, including nonzero codes, and the screen
                        // decides by the code; both paths hide the loading shown before the
                        // request.
                        mView.onSuccess(baseBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parse failures come here instead of onSuccess.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
