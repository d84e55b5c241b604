/*
 * Ties together the cart screen: the model returns network streams for listing, deleting and
 * changing cart entries, the presenter runs them, and the view gets one success callback per
 * operation plus shared loading and error callbacks.
 */
package com.yu.nctshop.main.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.main.bean.CarListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CarContract {
    interface Model{
        Observable<CarListBean> getCarList(String token);
        /**
         * Takes a list so several cart entries can be removed in one call.
         */
        Observable<BaseBean> delCar(String token, ArrayList<String> cartid);
        /**
         * The goods travel as one JSON string, exactly as the caller gives it.
         */
        Observable<BaseBean> changeCar(String token, String goods);
    }
    interface View extends BaseView{
        void onSuccess(CarListBean result);

        /**
         * Gets the raw BaseBean reply; any status check is left to the view.
         */
        void onDelSuccess(BaseBean bean);

        void onChangeSuccess(BaseBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter{
        void getCarList(String token);

        void delCar(String token, ArrayList<String> cart_id);

        void changeCar(String token, String goods);
    }
}
