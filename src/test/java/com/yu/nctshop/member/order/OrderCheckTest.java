/*
 * Covers checkout from the cart through payment. checkout adds goods to the cart through the API,
 * selects all, taps 结算, and opens OrderCheckActivity from a parcelled copy of the Intent.
 * payChoice saves an address first and taps pay, leaving the pay dialog open, and the pay helpers
 * find that dialog and pick balance, Alipay or WeChat. Results are checked through toasts, the
 * next started activity, EventBus messages recorded by Events, and order and user data read back
 * through blocking API calls. The token field is set by whichever test or helper logs in.
 */
package com.yu.nctshop.member.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.main.ui.CartActivity;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.member.address.ui.AddressListActivity;
import com.yu.nctshop.member.order.bean.OrderDetailBean;
import com.yu.nctshop.member.order.bean.OrderListBean;
import com.yu.nctshop.member.order.ui.OrderCheckActivity;
import com.yu.nctshop.net.APIService;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderCheckTest extends AppTest {

    /**
     * Set by each test's login, either directly or through payChoice; checkout needs it set before
     * it runs.
     */
    private String token;

    /** Alipay answering paid (9000), in place of the stand-in's unpaid answer. */
    @Implements(value = PayTask.class, isInAndroidSdk = false)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            // Only resultStatus is set; no other keys are put in the result map.
            result.put("resultStatus", "9000");
            return result;
        }
    }

    /** Records the EventBus messages posted while registered. */
    public static class Events {
        final List<String> got = new ArrayList<>();

        Events() {
            // Registers at construction, so only messages posted after the Events object is made
            // are recorded.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(MessageEvent event) {
            got.add(event.getMessage());
        }
    }

    private static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    /**
     * Puts the goods in the cart and goes through the cart's select-all and 结算 to the checkout.
     * The Intent goes through a Parcel as on a device, so the checkout gets its own copy of the
     * lines (the cart clears its own list when the checkout posts add_car).
     */
    private OrderCheckActivity checkout(String goods, int nums) {
        // Adds the goods with "0" and the given count. The cart then selects all lines, so the
        // checkout holds every line in the cart.
        api().addCar(token, goods, "0", nums).blockingFirst();
        CartActivity cart = start(CartActivity.class);
        click(cart.findViewById(R.id.cb_all));
        click(cart.findViewById(R.id.tv_next));
        // setDataPosition(0) rewinds the parcel after writing, since createFromParcel reads from
        // the current position.
        Parcel parcel = Parcel.obtain();
        started(cart).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // start is given the recreated Intent, not the one the cart started.
        return start(next, OrderCheckActivity.class);
    }

    /** Logs in with one saved address, checks the goods out and taps pay: the pay choice is open. */
    private OrderCheckActivity payChoice(String goods, int nums) {
        token = login(USER);
        // One address is saved before checkout, so pay passes the address check and opens the pay
        // choice.
        api().addAddress(token, "张三", "13900000001", "浙江省", "杭州市", "西湖区", "文三路1号").blockingFirst();
        OrderCheckActivity activity = checkout(goods, nums);
        click(activity.findViewById(R.id.btn_pay));
        return activity;
    }

    /** The open pay choice dialog, or null. */
    private static Dialog payDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first. Dismissed dialogs stay in the shown list, so isShowing together
        // with the cb_money view picks the open pay dialog.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.cb_money) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static void pay(int option) {
        Dialog dialog = payDialog();
        // Throws NullPointerException if no pay dialog is open. The option id is a checkbox in
        // that dialog, and btn_yes confirms it.
        click(dialog.findViewById(option));
        click(dialog.findViewById(R.id.btn_yes));
    }

    @Test
    public void withoutAnAddressPayAsksForOneAndTheAddressBookSuppliesIt() {
        token = login(USER);
        OrderCheckActivity activity = checkout("G1001", 2);
        // Two G1001 at 59.00 each give 118.00元. With no saved address, only the add-address link
        // is visible.
        assertEquals("118.00元", text(activity, R.id.tv_price_all));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_add_address).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_address).getVisibility());
        click(activity.findViewById(R.id.btn_pay));
        assertEquals("请选择地址信息", toast());

        click(activity.findViewById(R.id.tv_add_address));
        // The address book is started for a result, so the picked row is handed back through
        // receiveResult with the list's own code and Intent.
        ShadowActivity.IntentForResult book = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), book.intent.getComponent().getClassName());
        AddressListActivity list = start(book.intent, AddressListActivity.class);
        click(list.findViewById(R.id.tv_right));
        Dialog form = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.edit_receiver, R.id.edit_phone, R.id.edit_province, R.id.edit_city, R.id.edit_region, R.id.edit_detail};
        String[] values = {"张三", "13900000001", "浙江省", "杭州市", "西湖区", "文三路1号"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        click(form.findViewById(R.id.btn_yes));
        click(row((RecyclerView) list.findViewById(R.id.recyclerView), 0));
        assertTrue(list.isFinishing());
        shadowOf(activity).receiveResult(book.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_address).getVisibility());
        assertEquals("张三", text(activity, R.id.tv_shr));
        assertEquals("13900000001", text(activity, R.id.tv_phone));
        // Unlike the address row, the checkout joins the parts with no spaces.
        assertEquals("浙江省杭州市西湖区文三路1号", text(activity, R.id.tv_address));

        click(activity.findViewById(R.id.btn_pay));
        assertNotNull(payDialog());
        // The order already exists once the pay dialog is open, with the total and the chosen
        // address stored on it.
        List<OrderListBean.DataBean> orders = api().getOrderList(token, "1", 1, 10).blockingFirst().getData();
        assertEquals(1, orders.size());
        assertEquals("118.00", orders.get(0).getOrder_mount());
        OrderDetailBean.DataBean order = api().getOrderDetail(token, orders.get(0).getOrder_sn()).blockingFirst().getData().get(0);
        assertEquals("浙江省杭州市西湖区文三路1号", order.getAddress());
        assertEquals("张三", order.getSigner_name());
    }

    @Test
    public void checkoutShowsTheLastAddressAndItsRowOpensTheAddressBook() {
        token = login(USER);
        api().addAddress(token, "张三", "13900000001", "浙江省", "杭州市", "西湖区", "文三路1号").blockingFirst();
        api().addAddress(token, "李四", "13900000002", "江苏省", "南京市", "玄武区", "中山路2号").blockingFirst();
        OrderCheckActivity activity = checkout("G1001", 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_add_address).getVisibility());
        // With two addresses saved, the checkout shows the last one added.
        assertEquals("李四", text(activity, R.id.tv_shr));
        assertEquals("江苏省南京市玄武区中山路2号", text(activity, R.id.tv_address));

        click(activity.findViewById(R.id.rl_address));
        ShadowActivity.IntentForResult book = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), book.intent.getComponent().getClassName());
        // Request code 1 is the code the checkout's onActivityResult will receive from the address
        // book.
        assertEquals(1, book.requestCode);
    }

    @Test
    public void decimalPricesTotalToTheCentAndAFailedRequestSaysSo() {
        OrderCheckActivity activity = payChoice("G1006", 3);
        // Three G1006 at 99.90 give 299.70. The server is then stopped, so the balance request
        // fails and toasts 网络异常.
        assertEquals("299.70元", text(activity, R.id.tv_price_all));
        server.stop();
        pay(R.id.cb_money);
        assertEquals("网络异常", toast());
    }

    @Test
    public void balancePaysTheOrder() {
        OrderCheckActivity activity = payChoice("G1001", 1);
        // Registered before paying, so the add_car post is caught.
        Events events = new Events();
        pay(R.id.cb_money);
        assertEquals("支付成功！", toast());
        assertTrue(events.got.contains("add_car"));
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        // The balance must read 441.00 after the 59.00 order is paid from it.
        assertEquals("441.00", api().getUserInfo(token).blockingFirst().getData().getMoney());
    }

    @Test
    public void alipayAndWechatAnswerUnpaidAndTheCheckoutTellsIt() throws InterruptedException {
        OrderCheckActivity activity = payChoice("G1001", 1);
        pay(R.id.cb_alipay);
        // The Alipay answer is awaited through waitForToast before the toast is read. A null
        // started() shows a failed payment stays on the checkout.
        waitForToast("支付失败");
        assertEquals("支付失败", toast());
        assertNull(started(activity));

        // Cleared so the next 支付失败 check can only come from the WeChat entry, not from the earlier
        // Alipay result.
        ShadowToast.reset();
        click(activity.findViewById(R.id.btn_pay));
        pay(R.id.cb_wxpay);
        // Paying by WeChat stores check_pay under pay_where before starting the entry activity.
        assertEquals("check_pay", PreferencesUtils.getString(activity, "pay_where"));
        Intent answer = started(activity);
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Started with the Intent the checkout produced, the entry toasts 支付失败 and finishes, and
        // the checkout starts nothing further.
        WXPayEntryActivity entry = start(answer, WXPayEntryActivity.class);
        assertEquals("支付失败", toast());
        assertTrue(entry.isFinishing());
        assertNull(started(activity));
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void alipayPaidReturnsToMain() throws InterruptedException {
        OrderCheckActivity activity = payChoice("G1001", 1);
        Events events = new Events();
        pay(R.id.cb_alipay);
        // With PaidPayTask in place, the same Alipay path ends with 支付成功！, an add_car post and a
        // return to MainActivity.
        waitForToast("支付成功！");
        assertEquals("支付成功！", toast());
        assertTrue(events.got.contains("add_car"));
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void wechatPaidPostsCheckPayAndTheCheckoutReturnsToMain() {
        OrderCheckActivity activity = payChoice("G1001", 1);
        pay(R.id.cb_wxpay);
        // Consumes the WXPayEntryActivity Intent, so the later started call returns the checkout's
        // next activity.
        started(activity);   // the stand-in's unpaid answer, not followed here
        assertEquals("check_pay", PreferencesUtils.getString(activity, "pay_where"));

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        paid.toBundle(extras);
        Events events = new Events();
        // Started with a paid PayResp bundle, the entry finishes and posts check_pay as the first
        // message. add_car is posted too, and the checkout then starts MainActivity.
        WXPayEntryActivity entry = start(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras),
                WXPayEntryActivity.class);
        assertTrue(entry.isFinishing());
        assertEquals("check_pay", events.got.get(0));
        assertTrue(events.got.contains("add_car"));
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
