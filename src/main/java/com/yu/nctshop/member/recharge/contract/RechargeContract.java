package com.yu.nctshop.member.recharge.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.member.pay.bean.RechargeWXBean;

import io.reactivex.Observable;

/**
 * Contract for the recharge screen: asks the server for an Alipay order string or the WeChat pay
 * fields for an amount.
 */
public interface RechargeContract {
    interface Model {
        Observable<PayBean> rechargeAliPay(String token, String money);

        Observable<RechargeWXBean> rechargeWx(String token, String money);
    }

    interface View extends BaseView {
        void onAliPaySuccess(PayBean bean);

        void onWxPaySuccess(RechargeWXBean bean);
    }

    interface Presenter {
        void rechargeAliPay(String token, String money);

        void rechargeWx(String token, String money);
    }
}
