// Stand-in for the WeChat OpenSDK (the client of a payment service that can't be had here: it answers unpaid): WeChat's answer; it travels to the entry activity as Intent extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
    }

    /** Extra keys written by toBundle. */
    public static final String KEY_TYPE = "standin_wx_type";
    public static final String KEY_ERR_CODE = "standin_wx_err_code";

    public int errCode;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
    }
}
