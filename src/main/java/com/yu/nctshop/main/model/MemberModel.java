/*
 * Wraps the user info API call for a user id, returning the Observable without subscribing.
 */
package com.yu.nctshop.main.model;

import com.yu.nctshop.main.bean.UserInfoBean;
import com.yu.nctshop.main.contract.MemberContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class MemberModel implements MemberContract.Model {
    @Override
    public Observable<UserInfoBean> getUserInfo(String token) {
        return RetrofitClient.getInstance().getApi().getUserInfo(token);
    }

}
