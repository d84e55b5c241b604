/*
 * Supplies balance pages by passing token, type, page and page size straight to the shared
 * Retrofit API and returning its Observable unchanged.
 */
package com.yu.nctshop.member.my_points.model;

import com.yu.nctshop.member.my_points.bean.MoneyBalanceBean;
import com.yu.nctshop.member.my_points.contract.PointListContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class PointListModel implements PointListContract.Model {
    @Override
    public Observable<MoneyBalanceBean> getMoneyBalance(String token, int type, int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getMoneyBalance(token,type,page,pageSize);
    }
}
