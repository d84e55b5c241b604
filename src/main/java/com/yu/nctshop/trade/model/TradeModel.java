/*
 * Implements the trade Model by forwarding each call to the API object from RetrofitClient's
 * shared instance, with its arguments unchanged and in the same order. It keeps no state.
 * TradePresenter subscribes to each returned Observable after passing it through
 * RxScheduler.Obs_io_main().
 */
package com.yu.nctshop.trade.model;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.trade.bean.IntegrationDetailBean;
import com.yu.nctshop.trade.bean.IntegrationListBean;
import com.yu.nctshop.trade.contract.TradeContract;

import io.reactivex.Observable;

public class TradeModel implements TradeContract.Model {

    @Override
    public Observable<BaseBean> addIntegralTrade(String token, String prices, String integration) {
        // getApi is looked up again on every call rather than cached in a field.
        return RetrofitClient.getInstance().getApi().addIntegralTrade(token,prices, integration);
    }

    @Override
    public Observable<IntegrationListBean> getIntegralTrade(String token, String type, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getApi().getIntegralTrade(token, type,pageNum, pageSize);
    }
    @Override
    public Observable<IntegrationDetailBean> getIntegralTradeDetail(String token, String order_no) {
        return RetrofitClient.getInstance().getApi().getIntegralTradeDetail(token, order_no);
    }

    @Override
    public Observable<BaseBean> outIntegralTrade(String token, String username, String no) {
        return RetrofitClient.getInstance().getApi().outIntegralTrade(token, username, no);
    }
}
