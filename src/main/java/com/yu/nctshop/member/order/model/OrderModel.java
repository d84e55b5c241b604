/*
 * Builds the order list, order detail and payment requests on the shared API from
 * RetrofitClient.getInstance(), returning each Observable without subscribing; OrderPresenter
 * applies schedulers and subscribes. Every argument is forwarded unchanged, so paging values and
 * order numbers come straight from the caller.
 */
package com.yu.nctshop.member.order.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.order.bean.OrderDetailBean;
import com.yu.nctshop.member.order.bean.OrderListBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.order.contract.OrderContract;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class OrderModel implements OrderContract.Model {

    @Override
    public Observable<OrderListBean> getOrderList(String token, String status, int currentPage, int pageSize) {

        // No default or range check on the page values: currentPage and pageSize reach the API as
        // given, including zero or negative numbers.
        return RetrofitClient.getInstance().getApi().getOrderList(token, status, currentPage,pageSize);
    }

    @Override
    public Observable<OrderDetailBean> getOrderDetail(String token, String orderNo) {
        return RetrofitClient.getInstance().getApi().getOrderDetail(token, orderNo);
    }

    @Override
    public Observable<PayBean> getPayInfo(String token, String orderNo) {
        return RetrofitClient.getInstance().getApi().getPayInfo(token, orderNo);
    }

    @Override
    public Observable<BaseBean> balancepay(String token, String orderNo) {
        return RetrofitClient.getInstance().getApi().balancepay(token, orderNo);
    }

    @Override
    public Observable<WXpayInfoBean> getWXPayInfo(String token, String orderNo) {
        return RetrofitClient.getInstance().getApi().getWXPayInfo(token, orderNo);
    }

}
