/*
 * Reply of app/version: the newest version code and where to download it.
 */
package com.yu.nctshop.main.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class UpdateBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int version;
        private String download_url;

        public int getVersion() {
            return version;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
