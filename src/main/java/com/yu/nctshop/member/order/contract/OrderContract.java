/*
 * Declares the roles of the order list and order detail screens, which can also start payment for
 * an order. OrderPresenter maps each Presenter method to the Model method of the same name and its
 * result to one View callback: getOrderList to onSuccess, getOrderDetail to onDetailSuccess,
 * getPayInfo to onPaySuccess, getWXPayInfo to onWXpaySuccess and balancepay to
 * onBalancePaySuccess.
 */
package com.yu.nctshop.member.order.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.order.bean.OrderDetailBean;
import com.yu.nctshop.member.order.bean.OrderListBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.pay.bean.PayBean;

import io.reactivex.Observable;

public interface OrderContract {

    /**
     * 与model对话的接口
     */
    interface Model {

        /**
         * status, currentPage and pageSize pass through OrderModel unchanged, so the caller picks
         * every value.
         */
        Observable<OrderListBean> getOrderList(String token, String status, int currentPage,int pageSize);

        Observable<OrderDetailBean> getOrderDetail(String token, String orderNo);

        Observable<PayBean> getPayInfo(String token, String orderNo);

        Observable<BaseBean> balancepay(String token, String orderNo);

        Observable<WXpayInfoBean> getWXPayInfo(String token, String orderNo);
    }

    /**
     * 与presenter和view对话的接口
     */
    interface View extends BaseView {

        void onBalancePaySuccess(BaseBean bean);

        void onWXpaySuccess(WXpayInfoBean bean);

        void onPaySuccess(PayBean bean);

        void onSuccess(OrderListBean bean);

        void onDetailSuccess(OrderDetailBean bean);
    }

    /**
     * 在model和view和之间起桥梁作用的接口
     */
    interface Presenter {

        void getOrderList(String token, String status, int currentPage,int pageSize);

        void getOrderDetail(String token, String orderNo);

        void getPayInfo(String token, String orderNo);

        void getWXPayInfo(String token, String orderNo);

        void balancepay(String token, String orderNo);
    }

}
