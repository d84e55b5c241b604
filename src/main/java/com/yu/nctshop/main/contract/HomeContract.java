/*
 * Describes the home screen's three requests (a page of goods, the banner images and an update
 * check), each with its own success callback on the view, while loading and error callbacks are
 * shared by all three.
 */
package com.yu.nctshop.main.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.main.bean.HomeGoodsBean;
import com.yu.nctshop.main.bean.HomeImagesBean;
import com.yu.nctshop.main.bean.UpdateBean;

import io.reactivex.Observable;

public interface HomeContract {
    interface Model{
        /**
         * currentPage and pageCount are passed through to the request unchanged.
         */
        Observable<HomeGoodsBean> getHomeGoods(int currentPage, int pageCount);

        Observable<HomeImagesBean> getImages();

        Observable<UpdateBean> update();
    }
    interface View extends BaseView{
        void onSuccess(HomeGoodsBean result);

        void onImagesSuccess(HomeImagesBean result);

        /**
         * Receives the update reply; what to do with it is left to the view.
         */
        void onUpdateSuccess(UpdateBean result);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter{
        void getHomeGoods(int currentPage, int pageCount);

        void getImages();

        void update();
    }
}
