/*
 * Drives the order list and order detail screens, including starting payment from there. Each
 * public method returns at once when no view is attached; otherwise it shows loading, runs the
 * matching OrderModel request, and on either outcome calls one view callback and hides loading.
 * The flow is the same in all five methods, so a change to it must be made in each of them.
 */
package com.yu.nctshop.member.order.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.order.bean.OrderDetailBean;
import com.yu.nctshop.member.order.bean.OrderListBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.order.contract.OrderContract;
import com.yu.nctshop.member.order.model.OrderModel;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * Created as a new OrderModel in the constructor and never replaced.
     */
    private OrderContract.Model model;

    public OrderPresenter() {
        model = new OrderModel();
    }

    @Override
    public void getOrderList(String token, String status, int currentPage, int pageSize) {
        // Checked first: with no view attached, neither showLoading nor the request happens, and
        // the caller gets no callback at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The paging arguments go to the model untouched; the chain then applies RxScheduler's
        // transformer and the view's bindAutoDispose converter before subscribing.
        model.getOrderList(token, status, currentPage, pageSize).compose(RxScheduler.<OrderListBean>Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<OrderListBean>() {
            @Override
            public void accept(OrderListBean bean) throws Exception {
                // onSuccess runs before hideLoading; if onSuccess throws, RxJava routes the
                // exception to the error consumer, which reports it and hides loading.
                mView.onSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failures arrive here, and the view receives the raw Throwable.
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getOrderDetail(String token, String orderNo) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow as getOrderList, with the detail result sent to onDetailSuccess.
        model.getOrderDetail(token, orderNo).compose(RxScheduler.<OrderDetailBean>Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<OrderDetailBean>() {
            @Override
            public void accept(OrderDetailBean bean) throws Exception {
                mView.onDetailSuccess(bean);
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
        // Same flow; onPaySuccess receives the payment info.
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
    public void balancepay(String token, String orderNo) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow; onBalancePaySuccess receives the plain BaseBean response.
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
    public void getWXPayInfo(String token, String orderNo) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow; onWXpaySuccess receives the result, and errors go to onError.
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
