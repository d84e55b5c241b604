// Stand-in for the WeChat OpenSDK (not served by any registry here): WeChat's answer; it travels to the entry activity as Intent extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    /** Extra keys written by toBundle. */
    public static final String KEY_TYPE = "standin_wx_type";
    public static final String KEY_ERR_CODE = "standin_wx_err_code";
    public static final String KEY_ERR_STR = "standin_wx_err_str";

    public int errCode;
    public String errStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
        errStr = bundle.getString(KEY_ERR_STR);
    }
}
