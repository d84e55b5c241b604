/*
 * Declares the three roles of the withdrawal feature. Model returns one Observable per server
 * call, Presenter mirrors each call with no return value, and View gets each result through its
 * own callback, with onError and the loading pair shared by all four calls.
 */
package com.yu.nctshop.member.withdraw.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.withdraw.bean.BankInfoBean;
import com.yu.nctshop.member.withdraw.bean.WithDrawListBean;

import io.reactivex.Observable;

public interface WithDrawContract {
    interface Model {
        Observable<BaseBean> addBankInfo(String token, String name, String bank_no, String phone, String bank_info);

        Observable<BankInfoBean> getBankInfo(String token);

        Observable<BaseBean> addWithDraw(String token, String request_money, int bankid);

        Observable<WithDrawListBean> getWithDrawList(String token);
    }

    interface View extends BaseView {

        /**
         * WithDrawPresenter delivers addBankInfo replies here; the next two callbacks take the
         * getBankInfo and addWithDraw replies.
         */
        void onSuccess(BaseBean bean);

        void onError(Throwable e);

        void onGetSuccess(BankInfoBean bean);

        void withDrawSuccess(BaseBean bean);

        void getListSuccess(WithDrawListBean bean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void addBankInfo(String token, String name, String bank_no, String phone, String bank_info);

        void getBankInfo(String token);

        void addWithDraw(String token, String request_money, int bankid);

        void getWithDrawList(String token);
    }
}
