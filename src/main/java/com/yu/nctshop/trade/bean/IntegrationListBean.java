/*
 * Reply of app/integration/get: points listings, state 1 while on sale.
 */
package com.yu.nctshop.trade.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class IntegrationListBean extends BaseBean {

    /**
     * Listings in server order, or null when the reply has no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * integration_no identifies a listing; PointTranActivity gets it as the "order_no" extra.
     */
    public static class DataBean {
        private String integration_no;
        private String username;
        private String integration;
        private String prices;
        /**
         * The bean doesn't check the value, so any number the server sends is kept.
         */
        private int state;

        public String getIntegration_no() {
            return integration_no;
        }

        public String getUsername() {
            return username;
        }

        public String getIntegration() {
            return integration;
        }

        public String getPrices() {
            return prices;
        }

        public int getState() {
            return state;
        }
    }
}
