/*
 * Forwards the password change to the shared Retrofit API client, unsubscribed.
 */
package com.yu.nctshop.member.set.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.set.contract.SetContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class SetModel implements SetContract.Model {
    @Override
    public Observable<BaseBean> changePwd(String token, String oldpswd, String newpswd) {
        return RetrofitClient.getInstance().getApi().changePwd(token, oldpswd, newpswd);
    }
}
