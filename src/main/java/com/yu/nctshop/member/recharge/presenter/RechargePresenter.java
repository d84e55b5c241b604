/*
 * Runs the two recharge requests for RechargeActivity. Each request checks that the view is
 * attached, shows loading and calls the model. It then hands the reply or the error to the view
 * before hiding loading.
 */
package com.yu.nctshop.member.recharge.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.member.pay.bean.RechargeWXBean;
import com.yu.nctshop.member.recharge.contract.RechargeContract;
import com.yu.nctshop.member.recharge.model.RechargeModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter {

    /**
     * Created with the presenter, and both methods use this one model.
     */
    private RechargeContract.Model model = new RechargeModel();

    @Override
    public void rechargeAliPay(String token, String money) {
        // With no attached view the call does nothing, not even the loading indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The subscription goes through mView.bindAutoDispose, so the view's binding governs when
        // it is disposed.
        model.rechargeAliPay(token, money)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PayBean>() {
                    @Override
                    public void accept(PayBean bean) throws Exception {
                        // The view reacts to the reply before loading is hidden, even when the
                        // reply's code is not 0.
                        mView.onAliPaySuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both outcomes end with hideLoading, so each request shows and hides the
                        // loading indicator once.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void rechargeWx(String token, String money) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.rechargeWx(token, money)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RechargeWXBean>() {
                    @Override
                    public void accept(RechargeWXBean bean) throws Exception {
                        mView.onWxPaySuccess(bean);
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
