/*
 * The map PayTask.payV2 answers with; resultStatus 9000 means paid.
 */
package com.yu.nctshop.member.pay.bean;

import java.util.Map;

public class PayResult {

    /**
     * RechargeActivity compares this value against "9000".
     */
    private String resultStatus;
    private String result;

    /**
     * Keys missing from rawResult leave the matching field null; a null rawResult throws
     * NullPointerException on the first get.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
