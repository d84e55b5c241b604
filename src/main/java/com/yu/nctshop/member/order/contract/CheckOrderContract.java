/*
 * Declares the three roles of the checkout screen, which loads addresses, submits an order and
 * pays for it through balancepay, getPayInfo or getWXPayInfo. In CheckOrderPresenter each
 * Presenter method calls the Model method of the same name and hands its result to one View
 * callback, for example checkOrder to onSuccess and getAddress to onGetSuccess; errors go to
 * onError from BaseView.
 */
package com.yu.nctshop.member.order.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.order.bean.CheckGoodsBean;
import com.yu.nctshop.member.order.bean.OrderSuccessBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.pay.bean.PayBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CheckOrderContract {

    /**
     * 与model对话的接口
     */
    interface Model {

        /**
         * CheckOrderModel adds the fixed arguments 1 and 100 to this request besides the token.
         */
        Observable<AddressListBean> getAddress(String token);

        Observable<PayBean> getPayInfo(String token, String orderNo);

        Observable<BaseBean> balancepay(String token, String orderNo);

        Observable<WXpayInfoBean> getWXPayInfo(String token, String orderNo);

        /**
         * commodity is a typed list here; CheckOrderModel turns it into a JSON string before
         * sending.
         */
        Observable<OrderSuccessBean> checkOrder(String token, String remark, String address, String receiver, String phone, ArrayList<CheckGoodsBean> commodity);

    }

    /**
     * 与presenter和view对话的接口
     */
    interface View extends BaseView {

        void onBalancePaySuccess(BaseBean bean);

        void onWXpaySuccess(WXpayInfoBean bean);

        void onPaySuccess(PayBean bean);

        void onSuccess(OrderSuccessBean bean);

        void onGetSuccess(AddressListBean bean);

    }

    /**
     * 在model和view和之间起桥梁作用的接口
     */
    interface Presenter {
        void checkOrder(String token, String remark, String address, String receiver, String phone, ArrayList<CheckGoodsBean> commodity);

        void getAddress(String token);

        void getPayInfo(String token, String orderNo);

        void getWXPayInfo(String token, String orderNo);

        void balancepay(String token, String orderNo);

    }

}
