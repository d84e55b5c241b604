/*
 * Supplies the company info request as an unsubscribed Observable from the shared Retrofit API.
 */
package com.yu.nctshop.main.model;

import com.yu.nctshop.main.bean.CompanyInfoBean;
import com.yu.nctshop.main.contract.CompanyInfoContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class CompanyInfoModel implements CompanyInfoContract.Model {
    @Override
    public Observable<CompanyInfoBean> getcompanyinfo() {
        return RetrofitClient.getInstance().getApi().getcompanyinfo();
    }


}
