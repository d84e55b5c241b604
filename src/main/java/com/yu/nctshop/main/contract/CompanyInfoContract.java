/*
 * Defines the company info screen's parts: a model yielding one CompanyInfoBean stream, a
 * presenter that starts it, and a view with result, loading and error callbacks.
 */
package com.yu.nctshop.main.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.main.bean.CompanyInfoBean;

import io.reactivex.Observable;

public interface CompanyInfoContract {
    interface Model{
        Observable<CompanyInfoBean> getcompanyinfo();
    }
    interface View extends BaseView{
        void onSuccess(CompanyInfoBean result);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter{
        void getcompanyinfo();

    }
}
