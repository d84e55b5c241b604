/*
 * Drives the home screen's three independent requests (goods page, banner images, update check)
 * for its view. Each method guards on an attached view, shows loading, subscribes through the
 * shared scheduler transformer and the view's auto-dispose binding, then reports success or error
 * and hides loading. The requests share no state, so if two overlap, the first to finish calls
 * hideLoading while the other is still running.
 */
package com.yu.nctshop.main.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.main.bean.HomeGoodsBean;
import com.yu.nctshop.main.bean.HomeImagesBean;
import com.yu.nctshop.main.bean.UpdateBean;
import com.yu.nctshop.main.contract.HomeContract;
import com.yu.nctshop.main.model.HomeModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Stateless model created once per presenter and shared by all three requests.
     */
    private HomeContract.Model model = new HomeModel();


    @Override
    public void getHomeGoods(int currentPage, int pageCount) {
        // Without an attached view the goods page is not requested and no callback runs.
        if (!isViewAttached()) return;
        mView.showLoading();


        // Page numbers pass through unchanged; keeping track of which page comes next is left to
        // the caller.
        model.getHomeGoods(currentPage,pageCount)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeGoodsBean>() {
                    @Override
                    public void accept(HomeGoodsBean bean) throws Exception {
                        // Hands the page to the view first, then hides loading; on error only
                        // onError and hideLoading run.
                        mView.onSuccess(bean);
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
    public void getImages() {
        // Same guard as the goods request: no view, no request.
        if (!isViewAttached()) return;
        mView.showLoading();


        // This call is independent of the goods request and can finish before or after it.
        model.getImages()
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeImagesBean>() {
                    @Override
                    public void accept(HomeImagesBean bean) throws Exception {
                        // Images have their own callback so the view can tell them apart from the
                        // goods list.
                        mView.onImagesSuccess(bean);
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
    public void update() {
        // The update check is skipped when no view is attached.
        if (!isViewAttached()) return;
        mView.showLoading();


        // Shows the same loader as the other requests, so the update check also takes part in the
        // shared show and hide.
        model.update()
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UpdateBean>() {
                    @Override
                    public void accept(UpdateBean bean) throws Exception {
                        // The update reply is passed on unchecked; any decision about it rests
                        // with the view.
                        mView.onUpdateSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from all three requests reach the same onError, with nothing to
                        // say which one failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
