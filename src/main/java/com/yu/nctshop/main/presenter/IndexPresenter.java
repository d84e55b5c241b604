/*
 * Loads company info for the index view through IndexModel: it guards on an attached view, shows
 * loading, subscribes with the shared scheduler transformer and auto-dispose binding, and reports
 * either the result or the error before hiding loading.
 */
package com.yu.nctshop.main.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.main.bean.CompanyInfoBean;
import com.yu.nctshop.main.contract.IndexContract;
import com.yu.nctshop.main.model.IndexModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {
    /**
     * A stateless model instance owned by this presenter.
     */
    private IndexContract.Model model = new IndexModel();
    @Override
    public void getcompanyinfo() {
        // Returns with no callback when no view is attached.
        if (!isViewAttached()) return;
        mView.showLoading();


        model.getcompanyinfo()
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CompanyInfoBean>() {
                    @Override
                    public void accept(CompanyInfoBean companyInfoBean) throws Exception {
                        // The result is delivered first, then the loader is hidden; the error path
                        // follows the same order.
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
