/*
 * Turns the goods detail requests into Observables from the shared Retrofit API; the cart lines
 * come in one page of up to 1000, as the cart screen asks for them.
 */
package com.yu.nctshop.goods.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.goods.bean.GoodsDetailBean;
import com.yu.nctshop.goods.contract.GoodsDetailContract;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class GoodsDetailModel implements GoodsDetailContract.Model {

    @Override
    public Observable<GoodsDetailBean> getGoodsDetail(String goodsId) {
        return RetrofitClient.getInstance().getApi().getGoodsDetail(goodsId);
    }

    @Override
    public Observable<BaseBean> addCar(String token, String goodsSn, String price, int nums) {
        return RetrofitClient.getInstance().getApi().addCar(token, goodsSn, price, nums);
    }

    @Override
    public Observable<CarListBean> getCarList(String token) {
        return RetrofitClient.getInstance().getApi().getCarList(token, 1, 1000);
    }
}
