// Stand-in for the Alipay SDK (not served by any registry here): no payment service here, every payment answers unpaid.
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
        result.put("memo", "此处没有支付宝服务 (no Alipay service here)");
        result.put("result", "");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
