/*
 * Reply of app/home/getimages: the mall banner images.
 */
package com.yu.nctshop.main.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class HomeImagesBean extends BaseBean {

    /**
     * Banner entries in the server's order; each gives one image address.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
