/*
 * Turns the home screen's three requests into Observables from the shared Retrofit API; none runs
 * until subscribed.
 */
package com.yu.nctshop.main.model;

import com.yu.nctshop.main.bean.HomeGoodsBean;
import com.yu.nctshop.main.bean.HomeImagesBean;
import com.yu.nctshop.main.bean.UpdateBean;
import com.yu.nctshop.main.contract.HomeContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<HomeGoodsBean> getHomeGoods(int currentPage, int pageCount) {
        // Page arguments go straight through with no range check, so zero or negative values reach
        // the server as given.
        return RetrofitClient.getInstance().getApi().getHomeGoods(currentPage,pageCount);
    }

    @Override
    public Observable<HomeImagesBean> getImages() {
        return RetrofitClient.getInstance().getApi().getImages();
    }

    @Override
    public Observable<UpdateBean> update() {
        return RetrofitClient.getInstance().getApi().update();
    }
}
