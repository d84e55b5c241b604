/*
 * Forwards avatar uploads and name changes straight to the shared Retrofit API client. It returns
 * the Observable unsubscribed, so the caller chooses threads and lifecycle.
 */
package com.yu.nctshop.member.memberInfo.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.memberInfo.contract.MemberInfoContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class MemberInfoModel implements MemberInfoContract.Model {
    @Override
    public Observable<BaseBean> saveHead(Map<String, RequestBody> map) {
        return RetrofitClient.getInstance().getApi().saveHead(map);
    }

    /**
     * token and name are passed to the API unchanged.
     */
    @Override
    public Observable<BaseBean> changeName(String token, String name) {
        return RetrofitClient.getInstance().getApi().changeName(token, name);
    }
}
