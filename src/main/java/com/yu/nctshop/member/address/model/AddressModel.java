/*
 * Forwards each address operation to the shared Retrofit API from RetrofitClient, returning its
 * Observable unchanged for the presenter to schedule and subscribe to.
 */
package com.yu.nctshop.member.address.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.address.contract.AddressContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class AddressModel implements AddressContract.Model {
    @Override
    public Observable<BaseBean> addAddress(String token, String receiver, String phone, String province, String city, String region, String detail) {
        return RetrofitClient.getInstance().getApi().addAddress(token, receiver, phone, province, city, region, detail);
    }

    @Override
    public Observable<BaseBean> editAddress(String token, String receiver, String phone, String province, String city, String region, String detail, String id) {

        // The API takes the id right after the token, so it moves from last place to second here.
        return RetrofitClient.getInstance().getApi().editAddress(token, id, receiver, phone, province, city, region, detail);
    }

    @Override
    public Observable<AddressListBean> getAddress(String token) {
        // The list request always sends the fixed values 1 and 100 along with the token.
        return RetrofitClient.getInstance().getApi().getAddressList(token, 1, 100);
    }

    @Override
    public Observable<BaseBean> delAddress(String token, String id) {
        return RetrofitClient.getInstance().getApi().delAddress(token, id);
    }
}
