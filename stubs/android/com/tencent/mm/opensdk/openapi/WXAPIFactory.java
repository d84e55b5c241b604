// Stand-in for the WeChat OpenSDK (the client of a payment service that can't be had here: it answers unpaid): a pay request is
// answered at once with a failed PayResp (ERR_COMM) delivered to the app's <package>.wxapi.WXPayEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            /** Nothing to register with: no WeChat app here. */
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            /** Answers a PayReq with an unpaid PayResp sent to the app's WXPayEntryActivity. */
            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = BaseResp.ErrCode.ERR_COMM;
                Bundle extras = new Bundle();
                resp.toBundle(extras);
                Intent intent = new Intent().putExtras(extras)
                        .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                return true;
            }

            /** Hands a response found in the intent's extras to handler.onResp; false if there is none. */
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
