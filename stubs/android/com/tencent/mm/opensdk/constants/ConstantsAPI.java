// Stand-in for the WeChat OpenSDK (the client of a payment service that can't be had here: it answers unpaid): request/response type codes.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;
}
