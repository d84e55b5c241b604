// Stand-in for the WeChat OpenSDK (not served by any registry here): request/response type codes.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;
}
