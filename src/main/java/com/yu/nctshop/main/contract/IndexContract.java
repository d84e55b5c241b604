/*
 * Declares the index screen's model, view and presenter around a single company info request, with
 * the same shape as the company info contract.
 */
package com.yu.nctshop.main.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.main.bean.CompanyInfoBean;

import io.reactivex.Observable;

public interface IndexContract {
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
