/*
 * Returns the same getcompanyinfo API call that CompanyInfoModel uses, as an unsubscribed
 * Observable.
 */
package com.yu.nctshop.main.model;

import com.yu.nctshop.main.bean.CompanyInfoBean;
import com.yu.nctshop.main.contract.IndexContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class IndexModel implements IndexContract.Model {
    @Override
    public Observable<CompanyInfoBean> getcompanyinfo() {
        return RetrofitClient.getInstance().getApi().getcompanyinfo();
    }


}
