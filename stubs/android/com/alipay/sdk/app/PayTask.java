// Stand-in for the Alipay SDK (the client of a payment service that can't be had here: it answers unpaid): the payment task.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Always the "cancelled" answer (6001); orderInfo is not looked at. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
