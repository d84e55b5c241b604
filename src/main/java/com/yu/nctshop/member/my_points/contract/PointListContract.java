/*
 * Defines the three roles for loading one page of balance records. The Model returns the records
 * as an Observable, the Presenter drives the request, and the View shows the result, the loading
 * state or the error.
 */
package com.yu.nctshop.member.my_points.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.member.my_points.bean.MoneyBalanceBean;

import io.reactivex.Observable;

public interface PointListContract {
    interface View extends BaseView {
        void onSuccess(MoneyBalanceBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void getMoneyBalance(String token,int type,int page,int pageSize);
    }

    interface Model {
        Observable<MoneyBalanceBean> getMoneyBalance(String token, int type, int page, int pageSize);
    }
}
