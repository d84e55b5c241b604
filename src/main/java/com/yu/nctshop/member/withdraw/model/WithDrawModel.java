/*
 * Passes each withdrawal request straight to the shared Retrofit API without changing its
 * arguments or results. The returned Observable is not subscribed here, so scheduling, lifecycle
 * binding and error handling are left to WithDrawPresenter.
 */
package com.yu.nctshop.member.withdraw.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.withdraw.bean.BankInfoBean;
import com.yu.nctshop.member.withdraw.bean.WithDrawListBean;
import com.yu.nctshop.member.withdraw.contract.WithDrawContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class WithDrawModel implements WithDrawContract.Model {
    @Override
    public Observable<BaseBean> addBankInfo(String token, String name, String bank_no, String phone, String bank_info) {
        return RetrofitClient.getInstance().getApi().addBankInfo(token, name, bank_no, phone, bank_info);
    }

    @Override
    public Observable<BankInfoBean> getBankInfo(String token) {
        return RetrofitClient.getInstance().getApi().getBankInfo(token);
    }

    @Override
    public Observable<BaseBean> addWithDraw(String token, String request_money, int bankid) {
        // request_money goes out as the string it is given, with no numeric check or formatting
        // here.
        return RetrofitClient.getInstance().getApi().addWithDraw(token, request_money, bankid);
    }

    @Override
    public Observable<WithDrawListBean> getWithDrawList(String token) {
        return RetrofitClient.getInstance().getApi().getWithDrawList(token);
    }
}
