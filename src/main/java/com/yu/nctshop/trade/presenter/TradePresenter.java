/*
 * Runs the four trade requests for an attached view. Each method checks that a view is attached,
 * shows the loading indicator, subscribes to the matching TradeModel Observable, reports the
 * result to the view and then hides the indicator. The constructor creates the Model once, and all
 * calls share it. Callers must attach the view first; otherwise a call returns silently and makes
 * no request.
 */
package com.yu.nctshop.trade.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.net.RxScheduler;
import com.yu.nctshop.trade.bean.IntegrationDetailBean;
import com.yu.nctshop.trade.bean.IntegrationListBean;
import com.yu.nctshop.trade.contract.TradeContract;
import com.yu.nctshop.trade.model.TradeModel;

import io.reactivex.functions.Consumer;

public class TradePresenter extends BasePresenter<TradeContract.View> implements TradeContract.Presenter {
    private TradeContract.Model model;

    public TradePresenter() {
        model=new TradeModel();
    }

    @Override
    public void addIntegralTrade(String token, String prices, String integration) {
        // Returning here means no request is made and no view callback fires, so the caller gets
        // no signal at all.
        if (!isViewAttached()) return;
        // The indicator is shown before subscribing so that it is visible while the request runs;
        // each of the two callbacks below hides it again.
        mView.showLoading();

        // The RxScheduler transform is applied before the view's auto-dispose converter. Once that
        // converter disposes the subscription, neither callback runs, so onAddSuccess, onError and
        // hideLoading are not called.
        model.addIntegralTrade(token,prices, integration)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The view gets the reply before the indicator is hidden. If onAddSuccess
                        // throws, RxJava disposes the subscription and passes that exception to
                        // the error consumer, so onError and hideLoading still run.
                        mView.onAddSuccess(baseBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach the view before the indicator is hidden, in the same order
                        // as on success.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
    @Override
    public void getIntegralTrade(String token, String type, int pageNum, int pageSize) {
        // Same guard and loading sequence as addIntegralTrade; type, pageNum and pageSize reach
        // the model unchanged.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getIntegralTrade(token, type,pageNum, pageSize).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IntegrationListBean>() {
                    @Override
                    public void accept(IntegrationListBean integrationListBean) throws Exception {
                        mView.onGetSuccess(integrationListBean);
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

    @Override
    public void getIntegralTradeDetail(String token, String order_no) {
        // Same pattern again; PointBuyDetailActivity relies on this guard by attaching itself
        // before it calls.
        if (!isViewAttached()) return;
        mView.showLoading();

        model.getIntegralTradeDetail(token, order_no)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IntegrationDetailBean>() {
                    @Override
                    public void accept(IntegrationDetailBean integrationDetailBean) throws Exception {
                        mView.onGetDetailSuccess(integrationDetailBean);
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
    @Override
    public void outIntegralTrade(String token, String username, String no) {
        // Withdrawal follows the same pattern, but its reply goes to onOutSuccess rather than
        // onAddSuccess, though both are typed BaseBean.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.outIntegralTrade(token,username, no)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onOutSuccess(baseBean);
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
