/*
 * WeChat hands the result of a payment to this activity. A paid result posts the event that the
 * paying screen waits for, named by the pay_where preference it stored before paying (check_pay
 * from checkout, order_pay from the order lists); anything else is told as a failure.
 */
package com.yu.nctshop.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new MessageEvent(PreferencesUtils.getString(this, "pay_where")));
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
