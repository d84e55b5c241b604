/*
 * Runs one balance request per call. It turns on the view's loading state, subscribes to the
 * model's Observable, and reports either the data or the error back to the view, switching loading
 * off in both cases.
 */
package com.yu.nctshop.member.my_points.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.member.my_points.bean.MoneyBalanceBean;
import com.yu.nctshop.member.my_points.contract.PointListContract;
import com.yu.nctshop.member.my_points.model.PointListModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class PointListPresenter extends BasePresenter<PointListContract.View> implements PointListContract.Presenter {
    private PointListContract.Model model = new PointListModel();

    @Override
    public void getMoneyBalance(String token, int type, int page, int pageSize) {
        // With no view attached the call does nothing, so no request is sent and no callback can
        // reach a missing view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The view supplies the AutoDispose converter, so the subscription's lifetime is tied to
        // that view.
        model.getMoneyBalance(token, type, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MoneyBalanceBean>() {
                    @Override
                    public void accept(MoneyBalanceBean bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
