/*
 * Defines the three layers of the integral-trade feature. The Model returns Observables for four
 * server calls, the Presenter subscribes to them, and the View receives one success callback per
 * call plus shared loading and error callbacks. Each Presenter method has a Model method with the
 * same parameters.
 */
package com.yu.nctshop.trade.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.trade.bean.IntegrationDetailBean;
import com.yu.nctshop.trade.bean.IntegrationListBean;

import io.reactivex.Observable;

public interface TradeContract {
    /**
     * Implementations must expect showLoading before each request, and hideLoading after either
     * that request's success callback or onError.
     */
    interface View extends BaseView {

        void onAddSuccess(BaseBean baseBean);

        void onGetSuccess(IntegrationListBean integrationListBean);

        void onGetDetailSuccess(IntegrationDetailBean integrationDetailBean);

        void onOutSuccess(BaseBean baseBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        /**
         * Adding takes the price and the points; withdrawing takes the receiver's username and the
         * listing's number.
         */
        void addIntegralTrade(String token, String prices, String integration);

        void getIntegralTrade(String token, String type, int pageNum, int pageSize);

        void getIntegralTradeDetail(String token, String order_no);

        void outIntegralTrade(String token, String username, String no);

    }

    interface Model {

        Observable<BaseBean> addIntegralTrade(String token, String prices, String integration);

        Observable<IntegrationListBean> getIntegralTrade(String token, String type, int pageNum,
                                                         int pageSize);

        Observable<IntegrationDetailBean> getIntegralTradeDetail(String token, String order_no);

        Observable<BaseBean> outIntegralTrade(String token, String username, String no);

    }
}
