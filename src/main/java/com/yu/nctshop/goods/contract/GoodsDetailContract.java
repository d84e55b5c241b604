/*
 * Ties together the goods detail screen: the detail of one goods, adding it to the cart, and the
 * cart lines whose counts make the cart badge.
 */
package com.yu.nctshop.goods.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.goods.bean.GoodsDetailBean;
import com.yu.nctshop.main.bean.CarListBean;

import io.reactivex.Observable;

public interface GoodsDetailContract {
    interface Model {
        Observable<GoodsDetailBean> getGoodsDetail(String goodsId);

        Observable<BaseBean> addCar(String token, String goodsSn, String price, int nums);

        Observable<CarListBean> getCarList(String token);
    }

    interface View extends BaseView {
        void onSuccess(GoodsDetailBean result);

        void onAddSuccess(BaseBean bean);

        void onGetSuccess(CarListBean bean);
    }

    interface Presenter {
        void getGoodsDetail(String goodsId);

        void addCar(String token, String goodsSn, String price, int nums);

        void getCarList(String token);
    }
}
