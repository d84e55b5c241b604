/*
 * Runs the goods detail requests for its view: each checks that a view is attached, shows loading,
 * subscribes through the shared scheduler transformer and the view's auto-dispose binding, then
 * hands the reply or the error to the view and hides loading.
 */
package com.yu.nctshop.goods.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.goods.bean.GoodsDetailBean;
import com.yu.nctshop.goods.contract.GoodsDetailContract;
import com.yu.nctshop.goods.model.GoodsDetailModel;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * All three requests drive the same showLoading and hideLoading on the view. Each reply hides
 * loading on arrival, even if another request is still running.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

    /**
     * Made per presenter; it only forwards calls to the shared Retrofit API.
     */
    private GoodsDetailContract.Model model = new GoodsDetailModel();

    /**
     * Hands any failure to the view and hides loading; shared by the three requests.
     */
    private final Consumer<Throwable> onError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            // The error reaches the view before loading is hidden, the same order as on the
            // success paths.
            mView.onError(throwable);
            mView.hideLoading();
        }
    };

    @Override
    public void getGoodsDetail(String goodsId) {
        // Returns quietly when no view is attached, so no request starts and mView is never used
        // while null.
        if (!isViewAttached()) return;
        mView.showLoading();
        // compose must come before as, because as ends the chain in a form that offers only
        // subscribe.
        model.getGoodsDetail(goodsId)
                .compose(RxScheduler.<GoodsDetailBean>Obs_io_main())
                .as(mView.<GoodsDetailBean>bindAutoDispose())
                .subscribe(new Consumer<GoodsDetailBean>() {
                    @Override
                    public void accept(GoodsDetailBean bean) throws Exception {
                        // code is not checked here, so a reply carrying a failure code still
                        // reaches onSuccess.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, onError);
    }

    @Override
    public void addCar(String token, String goodsSn, String price, int nums) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Token, goods number, price and count go to the server unchanged.
        model.addCar(token, goodsSn, price, nums)
                .compose(RxScheduler.<BaseBean>Obs_io_main())
                .as(mView.<BaseBean>bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onAddSuccess(bean);
                        mView.hideLoading();
                    }
                }, onError);
    }

    @Override
    public void getCarList(String token) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The page number and size are fixed by the model, so the whole cart arrives in a single
        // reply.
        model.getCarList(token)
                .compose(RxScheduler.<CarListBean>Obs_io_main())
                .as(mView.<CarListBean>bindAutoDispose())
                .subscribe(new Consumer<CarListBean>() {
                    @Override
                    public void accept(CarListBean bean) throws Exception {
                        // The list is not checked here either, so the view must handle an empty or
                        // null data list.
                        mView.onGetSuccess(bean);
                        mView.hideLoading();
                    }
                }, onError);
    }
}
