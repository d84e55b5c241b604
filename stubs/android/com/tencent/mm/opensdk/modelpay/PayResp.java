// Stand-in for the WeChat OpenSDK (the client of a payment service that can't be had here: it answers unpaid): the answer to a WeChat Pay request.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
