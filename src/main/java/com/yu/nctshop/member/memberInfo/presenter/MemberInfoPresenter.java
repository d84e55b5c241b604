/*
 * Runs member-info requests for an attached view. Each method shows loading, then subscribes to
 * the model's Observable through RxScheduler's io-to-main transformer. It reports back through the
 * matching View callback. Subscriptions are tied to the view's lifecycle through bindAutoDispose,
 * so a disposed subscription delivers nothing.
 */
package com.yu.nctshop.member.memberInfo.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.memberInfo.contract.MemberInfoContract;
import com.yu.nctshop.member.memberInfo.model.MemberInfoModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.RequestBody;

public class MemberInfoPresenter extends BasePresenter<MemberInfoContract.View> implements MemberInfoContract.Presenter {

    private MemberInfoContract.Model model = new MemberInfoModel();

    @Override
    public void saveHead(Map<String, RequestBody> map) {
        // With no view attached the request is skipped entirely, so nothing is shown or reported.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.saveHead(map)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Success goes to onHeadSuccess rather than onSuccess, which lets the view
                        // tell an avatar result apart from a name change.
                        mView.onHeadSuccess(baseBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both paths call hideLoading after the callback, so the loading indicator
                        // clears whether the request succeeds or fails.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void changeName(String token, String name) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as saveHead, except that success is reported through onSuccess.
        model.changeName(token,name)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onSuccess(baseBean);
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
