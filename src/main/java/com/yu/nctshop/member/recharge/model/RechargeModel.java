/*
 * Hands each recharge request to the API from RetrofitClient.getInstance() and returns its
 * Observable untouched. Nothing here subscribes, so the presenter decides threads and lifetime,
 * and money goes on as typed, unparsed.
 */
package com.yu.nctshop.member.recharge.model;

import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.member.pay.bean.RechargeWXBean;
import com.yu.nctshop.member.recharge.contract.RechargeContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class RechargeModel implements RechargeContract.Model {
    @Override
    public Observable<PayBean> rechargeAliPay(String token, String money) {
        return RetrofitClient.getInstance().getApi().rechargeAliPay(token, money);
    }

    @Override
    public Observable<RechargeWXBean> rechargeWx(String token, String money) {
        return RetrofitClient.getInstance().getApi().rechargeWx(token, money);
    }
}
