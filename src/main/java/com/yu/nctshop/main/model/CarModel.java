/*
 * Maps each cart operation onto the shared Retrofit API, returning its Observable without
 * subscribing, so nothing is sent until the presenter subscribes.
 */
package com.yu.nctshop.main.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.main.contract.CarContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CarModel implements CarContract.Model {
    @Override
    public Observable<CarListBean> getCarList(String token) {
        // Always sends the fixed arguments 1 and 1000 after the user id, so callers cannot choose
        // them.
        return RetrofitClient.getInstance().getApi().getCarList(token,1,1000);
    }

    @Override
    public Observable<BaseBean> delCar(String token, ArrayList<String> cart_id) {
        // The whole id list goes out in a single request.
        return RetrofitClient.getInstance().getApi().delCar(token,cart_id);
    }

    @Override
    public Observable<BaseBean> changeCar(String token, String goods) {
        return RetrofitClient.getInstance().getApi().changeCar(token,goods);
    }
}
