/*
 * Runs the cart requests for the cart view. Each public method checks that a view is attached,
 * shows loading, subscribes to the matching model call through the shared scheduler transformer
 * and the view's auto-dispose binding, then hands the reply or error to the view and hides
 * loading. The methods share only the view and the model, so overlapping calls each send their own
 * show and hide.
 */
package com.yu.nctshop.main.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.main.contract.CarContract;
import com.yu.nctshop.main.model.CarModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CarPresenter extends BasePresenter<CarContract.View> implements CarContract.Presenter {
    /**
     * A fresh CarModel per presenter; it holds no state, so requests do not depend on each other.
     */
    private CarContract.Model model = new CarModel();
    @Override
    public void getCarList(String token) {
        // With no view attached the request is never made and showLoading is never called, so the
        // caller gets no callback at all.
        if (!isViewAttached()) return;
        mView.showLoading();


        // The scheduler transformer is applied before as(), and bindAutoDispose ties the
        // subscription to the view so it can end with the view rather than outlive it.
        model.getCarList(token)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CarListBean>() {
                    @Override
                    public void accept(CarListBean bean) throws Exception {
                        // The result is delivered before loading is hidden, so the view can update
                        // its list while the loader is still shown.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure goes to the single onError, so the view cannot tell which
                        // cart operation failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void delCar(String token, ArrayList<String> cart_id) {
        // Nothing is sent while the view is detached.
        if (!isViewAttached()) return;
        mView.showLoading();


        model.delCar(token,cart_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // onDelSuccess gets the raw BaseBean; the presenter does not check its
                        // status or reload the list itself.
                        mView.onDelSuccess(bean);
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
    public void changeCar(String token, String goods) {
        // Returns early without a request when no view is attached.
        if (!isViewAttached()) return;
        mView.showLoading();


        model.changeCar(token,goods)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The presenter does not refresh the list after a quantity change; any
                        // reload is up to the view.
                        mView.onChangeSuccess(bean);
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
