/*
 * Checks the wallet screen and recharge. The wallet reads its balance and points from preferences
 * the 我的 tab writes. Its links start the withdraw screen and the reward list, with flag 1 for
 * share rewards and 0 for expansion rewards. Recharge validates the amount, starts the WeChat
 * entry activity, and closes when that entry receives a paid response.
 */
package com.yu.nctshop.member;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.main.ui.TradeFragment;
import com.yu.nctshop.member.kaituo.ui.KaituoListActivity;
import com.yu.nctshop.member.my_property.ui.MyPropertyActivity;
import com.yu.nctshop.member.recharge.ui.RechargeActivity;
import com.yu.nctshop.member.withdraw.ui.WithDrawActivity;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppTest {

    @Test
    public void walletShowsTheStoredBalanceAndPointsAndOpensTheMoneyScreens() {
        login(USER);
        // As the 我的 tab stores them.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "MONEY_ALL", "500.00");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "POINT", "1000");
        MyPropertyActivity wallet = start(MyPropertyActivity.class);
        assertEquals("500.00", text(wallet, R.id.tv_money));
        assertEquals("1000", text(wallet, R.id.tv_point));

        click(wallet.findViewById(R.id.tv_withdraw));
        assertEquals(WithDrawActivity.class.getName(), started(wallet).getComponent().getClassName());
        click(wallet.findViewById(R.id.tv_share_reward));
        Intent share = started(wallet);
        assertEquals(KaituoListActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(1, share.getIntExtra("flag", -1));
        click(wallet.findViewById(R.id.tv_kaituo_reward));
        // The expansion link reuses KaituoListActivity; the default of -1 makes a missing extra
        // fail the check.
        assertEquals(0, started(wallet).getIntExtra("flag", -1));

        // The points area is hosted below; its header opens the recharge screen.
        assertTrue(wallet.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TradeFragment);
        click(wallet.findViewById(R.id.tv_cz));
        assertEquals(RechargeActivity.class.getName(), started(wallet).getComponent().getClassName());
    }

    @Test
    public void rechargeAsksForAnAmountAndClosesWhenWeChatPaid() {
        login(USER);
        RechargeActivity recharge = start(RechargeActivity.class);
        click(recharge.findViewById(R.id.btn_confirm));
        // Tapping confirm with no amount must only toast. An amount of 100 with WeChat selected
        // then starts WXPayEntryActivity.
        assertEquals("请输入充值金额", toast());
        ((EditText) recharge.findViewById(R.id.edit_price)).setText("100");
        click(recharge.findViewById(R.id.cb_wxpay));
        click(recharge.findViewById(R.id.btn_confirm));
        assertEquals(WXPayEntryActivity.class.getName(), started(recharge).getComponent().getClassName());

        // toBundle writes a PayResp with ERR_OK into a Bundle in the form the WeChat SDK delivers.
        // The entry activity reads it as a paid recharge, toasts 充值成功！ and finishes the recharge
        // screen.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        paid.toBundle(extras);
        start(new Intent().putExtras(extras), WXPayEntryActivity.class);
        assertEquals("充值成功！", toast());
        assertTrue(recharge.isFinishing());
    }
}
