/*
 * Loads company info for its view: it checks that a view is attached, shows loading, subscribes to
 * the model's stream with the shared scheduler transformer and the view's auto-dispose binding,
 * then passes on either the result or the error and hides loading on both paths.
 */
package com.yu.nctshop.main.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.main.bean.CompanyInfoBean;
import com.yu.nctshop.main.contract.CompanyInfoContract;
import com.yu.nctshop.main.model.CompanyInfoModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CompanyInfoPresenter extends BasePresenter<CompanyInfoContract.View> implements CompanyInfoContract.Presenter {
    /**
     * Created with the presenter and used only by getcompanyinfo.
     */
    private CompanyInfoContract.Model model = new CompanyInfoModel();
    @Override
    public void getcompanyinfo() {
        // Skips the request entirely when no view is attached, so neither loading nor any result
        // callback happens.
        if (!isViewAttached()) return;
        mView.showLoading();


        model.getcompanyinfo()
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CompanyInfoBean>() {
                    @Override
                    public void accept(CompanyInfoBean companyInfoBean) throws Exception {
                        // The bean is handed over unchecked, before the loader is hidden.
                        mView.onSuccess(companyInfoBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
