/*
 * Builds the checkout requests on the shared API from RetrofitClient.getInstance(); each method
 * only returns the request Observable and leaves scheduling and subscription to
 * CheckOrderPresenter.
 */
package com.yu.nctshop.member.order.model;

import com.google.gson.Gson;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.order.bean.CheckGoodsBean;
import com.yu.nctshop.member.order.bean.OrderSuccessBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.order.contract.CheckOrderContract;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CheckOrderModel implements CheckOrderContract.Model {
    @Override
    public Observable<OrderSuccessBean> checkOrder(String token, String remark, String address, String receiver, String phone, ArrayList<CheckGoodsBean> commodity) {
        // Gson serialises the whole goods list into one JSON text argument, so an empty list is
        // sent as [] and a null list as null.
        return RetrofitClient.getInstance().getApi().checkOrder(token, remark, address,
                receiver, phone, new Gson().toJson(commodity));
    }

    @Override
    public Observable<AddressListBean> getAddress(String token) {
        // The address list call always gets the fixed arguments 1 and 100, so the caller supplies
        // only the token.
        return RetrofitClient.getInstance().getApi().getAddressList(token,1,100);
    }

    @Override
    public Observable<PayBean> getPayInfo(String token, String orderNo) {
        // This and the next two methods pass the token and order number to the API unchanged.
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
