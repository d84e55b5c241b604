/*
 * Reply of app/integration/detail: one listing.
 */
package com.yu.nctshop.trade.bean;

import com.yu.nctshop.base.adapter.BaseBean;

public class IntegrationDetailBean extends BaseBean {

    /**
     * A single object, not a list as in the list reply, and null when absent.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The points (integration) and prices are strings, so nothing is parsed or summed here; c_time
     * keeps the server's own format.
     */
    public static class DataBean {
        private String username;
        private String integration;
        private String prices;
        private String c_time;

        public String getUsername() {
            return username;
        }

        public String getIntegration() {
            return integration;
        }

        public String getPrices() {
            return prices;
        }

        public String getC_time() {
            return c_time;
        }
    }
}
