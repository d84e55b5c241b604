/*
 * Drives the checkout screen: each public method checks for an attached view, shows loading, runs
 * the matching CheckOrderModel request and reports the result or error back to the view. The five
 * methods share one flow, and only the model call and the success callback differ. Calls are
 * independent, so when two requests run at once each hides the loading indicator as it ends,
 * whichever finishes first.
 */
package com.yu.nctshop.member.order.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.order.bean.CheckGoodsBean;
import com.yu.nctshop.member.order.bean.OrderSuccessBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.order.contract.CheckOrderContract;
import com.yu.nctshop.member.order.model.CheckOrderModel;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CheckOrderPresenter extends BasePresenter<CheckOrderContract.View> implements CheckOrderContract.Presenter {

    /**
     * Set once in the constructor to a new CheckOrderModel; there is no way to pass another model
     * in.
     */
    private CheckOrderContract.Model model;

    public CheckOrderPresenter() {
        model = new CheckOrderModel();
    }

    @Override
    public void getAddress(String token) {
        // Without an attached view nothing runs: no loading is shown and the request is never
        // sent.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The request goes through the project's RxScheduler transformer, then through the view's
        // bindAutoDispose converter, and is subscribed with a success consumer and an error
        // consumer.
        model.getAddress(token).compose(RxScheduler.<AddressListBean>Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<AddressListBean>() {
            @Override
            public void accept(AddressListBean bean) throws Exception {
                // The result is delivered before the indicator is hidden; if onGetSuccess throws,
                // RxJava passes the exception to the error consumer below, which still hides it.
                mView.onGetSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any request failure lands here, so the loading indicator is hidden on both
                // outcomes.
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void balancepay(String token, String orderNo) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow as getAddress; only the model call and onBalancePaySuccess differ.
        model.balancepay(token, orderNo).compose(RxScheduler.<BaseBean>Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                mView.onBalancePaySuccess(bean);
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

    @Override
    public void checkOrder(String token, String remark, String address, String receiver, String phone, ArrayList<CheckGoodsBean> commodity) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // commodity is handed to the model as a list; serialising it to JSON is the model's job.
        model.checkOrder(token, remark, address, receiver, phone, commodity).compose(RxScheduler.<OrderSuccessBean>Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<OrderSuccessBean>() {
            @Override
            public void accept(OrderSuccessBean bean) throws Exception {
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

    @Override
    public void getPayInfo(String token, String orderNo) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow; the payment info result goes to onPaySuccess.
        model.getPayInfo(token, orderNo).compose(RxScheduler.<PayBean>Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<PayBean>() {
            @Override
            public void accept(PayBean bean) throws Exception {
                mView.onPaySuccess(bean);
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

    @Override
    public void getWXPayInfo(String token, String orderNo) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow; the result goes to onWXpaySuccess, and failures go to onError like every
        // other call here.
        model.getWXPayInfo(token, orderNo).compose(RxScheduler.<WXpayInfoBean>Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<WXpayInfoBean>() {
            @Override
            public void accept(WXpayInfoBean bean) throws Exception {
                mView.onWXpaySuccess(bean);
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
