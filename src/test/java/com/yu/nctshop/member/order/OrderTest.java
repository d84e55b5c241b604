/*
 * Drives the order screens under Robolectric against the test server behind RetrofitClient; each
 * test logs in and places its orders through the same checkOrder call the app uses. The list
 * screen keeps one ViewPager page per status tab, at positions 0 to 4. page finds a page's
 * fragment by its tag, list gets that page's RecyclerView, and rowText and statuses read rows back
 * as strings. The tests check paging and swipe reload, paying by WeChat and by balance, and the
 * detail screen, through the intents the screens start and the texts and visibilities they show.
 */
package com.yu.nctshop.member.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.member.order.ui.OrderDetailActivity;
import com.yu.nctshop.member.order.ui.OrderListNewActivity;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderTest extends AppTest {

    /** The seeded 待收货 order of the main account. */
    private static final String SHIPPED = "D202405200002";

    /** Places an order through the app's own API, as checkout does, and gives its number. */
    private static String order(String token, String goods) {
        // Sends a goods list of one piece, so "G1001" gives [{"goods":"G1001","nums":1}], with a
        // fixed address and name and USER as the phone. blockingFirst waits for the RxJava
        // Observable's first emission, so the order exists before the test goes on, and getData is
        // the new order number.
        return RetrofitClient.getInstance().getApi().checkOrder(token, "", "北京市北京市朝阳区建国路1号", "王小明", USER,
                "[{\"goods\":\"" + goods + "\",\"nums\":1}]").blockingFirst().getData();
    }

    private static OrderListNewActivity openList(int pos) {
        // The pos extra picks the tab the screen opens on; the first test checks that it becomes
        // the ViewPager's current item.
        return start(new Intent(RuntimeEnvironment.getApplication(), OrderListNewActivity.class).putExtra("pos", pos),
                OrderListNewActivity.class);
    }

    /** The page of the list screen at pos. */
    private static View page(OrderListNewActivity activity, int pos) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". The
        // pager must already have created that page, which by default it does for the current item
        // and its neighbours; otherwise f is null.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pos);
        return f.getView();
    }

    private static RecyclerView list(View page) {
        return laidOut(page.findViewById(R.id.recyclerView));
    }

    private static String rowText(View page, int pos, int id) {
        return ((TextView) row(list(page), pos).findViewById(id)).getText().toString();
    }

    private static List<String> statuses(View page) {
        List<String> out = new ArrayList<>();
        // Reads one status per adapter item, in list order. An empty page gives an empty list,
        // which the first test expects at position 2.
        for (int i = 0; i < list(page).getAdapter().getItemCount(); i++) {
            out.add(rowText(page, i, R.id.tv_order_status));
        }
        return out;
    }

    /** Taps 立即支付 on the row, picks the given way in the pay choice and confirms. */
    private static void pay(View page, int row, int way) {
        // On a pending order tv_2 opens the pay choice dialog, which ShadowDialog returns as the
        // latest one; way is the option to tick, R.id.cb_wxpay or R.id.cb_money in these tests.
        click(row(list(page), row).findViewById(R.id.tv_2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(way));
        click(dialog.findViewById(R.id.btn_yes));
    }

    @Test
    public void meTabShortcutsOpenTheirStatusTabWithItsOrdersNewestFirst() {
        // The new order is the newest, so it heads the all tab ahead of the seeded 待收货 and 交易结束
        // orders, and it is the only 待支付 one.
        order(login(USER), "G1001");
        MainActivity main = start(MainActivity.class);
        clickTab(main, "我的");
        int[] shortcuts = {R.id.tv_all_order, R.id.tv_order_pay, R.id.tv_order_send, R.id.tv_order_delivery, R.id.tv_order_evaluate};
        List<List<String>> expected = Arrays.asList(Arrays.asList("待支付", "待收货", "交易结束"),
                Arrays.asList("待支付"), Arrays.<String>asList(), Arrays.asList("待收货"), Arrays.asList("交易结束"));
        for (int pos = 0; pos < 5; pos++) {
            click(main.findViewById(shortcuts[pos]));
            // The shortcut only fires an intent, so the test starts that intent itself to check
            // the tab the new screen shows.
            Intent intent = started(main);
            assertEquals(pos, intent.getIntExtra("pos", -1));
            OrderListNewActivity activity = start(intent, OrderListNewActivity.class);
            assertEquals(pos, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
            View page = page(activity, pos);
            assertEquals(expected.get(pos), statuses(page));
            assertEquals(expected.get(pos).isEmpty() ? View.VISIBLE : View.GONE, page.findViewById(R.id.ll_no).getVisibility());
        }
    }

    @Test
    public void listPagesAtTheEndAndSwipeReloads() throws Exception {
        String token = login(USER);
        // 21 pending orders against a page of 20: the first load shows 20, and scrolling to the
        // end fetches the one that is left.
        for (int i = 0; i < 21; i++) {
            order(token, "G1001");
        }
        OrderListNewActivity activity = openList(1);
        View page = page(activity, 1);
        assertEquals(20, list(page).getAdapter().getItemCount());
        scrollToEnd(list(page));
        assertEquals(21, list(page).getAdapter().getItemCount());

        // A tab far off drops this tab's view; back on it, the new view shows the first page.
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Positions 4 and 1 are three apart, which is beyond the default offscreen limit of one,
        // so the view is rebuilt and loads page one again: 20 rows, not 21.
        pager.setCurrentItem(4, false);
        pager.setCurrentItem(1, false);
        idle();
        page = page(activity, 1);
        assertEquals(20, list(page).getAdapter().getItemCount());

        // A G1004 order totals 168.00, so after the refresh it is row 0. The count stays 20
        // although 22 orders are now pending, because a refresh reloads page one instead of
        // appending.
        order(token, "G1004");
        pullToRefresh(page.findViewById(R.id.swipeRefreshLayout));
        assertEquals(20, list(page).getAdapter().getItemCount());
        assertEquals("168.00元", rowText(page, 0, R.id.tv_price_all));
    }

    @Test
    public void pendingOrderOpensItsDetailAndPays() throws Exception {
        String token = login(USER);
        String no = order(token, "G1001");
        OrderListNewActivity activity = openList(0);
        View page = page(activity, 0);
        // Tapping the row and tapping its tv_1 both send the order number in order_no; only the
        // second is checked to open OrderDetailActivity.
        click(row(list(page), 0));
        assertEquals(no, started(activity).getStringExtra("order_no"));
        click(row(list(page), 0).findViewById(R.id.tv_1));
        Intent detail = started(activity);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(no, detail.getStringExtra("order_no"));

        pay(page, 0, R.id.cb_wxpay);
        assertEquals(WXPayEntryActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals("order_pay", PreferencesUtils.getString(activity, "pay_where"));

        // A paid WeChat answer reloads the list: an order placed meanwhile shows up.
        order(token, "G1004");
        // toBundle writes the ERR_OK answer into extras in the form the WeChat SDK delivers them.
        // After this, the G1004 order is row 0 and the first order has moved to row 1.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        paid.toBundle(extras);
        start(new Intent().putExtras(extras), WXPayEntryActivity.class);
        assertEquals("168.00元", rowText(page, 0, R.id.tv_price_all));

        // Paying the first order from the balance keeps its row on this page, with status 待发货 and
        // a second action of 提醒发货.
        pay(page, 1, R.id.cb_money);
        assertEquals("支付成功！", toast());
        assertEquals("待发货", rowText(page, 1, R.id.tv_order_status));
        assertEquals("提醒发货", rowText(page, 1, R.id.tv_2));
        click(row(list(page), 1).findViewById(R.id.tv_2));
        assertEquals("提醒成功", toast());
    }

    @Test
    public void detailShowsTheOrderWithPayTimeAndLogisticsByStatus() {
        String token = login(USER);
        // G1003 is 野生蜂蜜 500g at 88.00 for the one piece ordered. Name, phone and address are the
        // ones order() sent.
        String no = order(token, "G1003");
        OrderDetailActivity pending = start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_no", no), OrderDetailActivity.class);
        RecyclerView goods = laidOut(pending.findViewById(R.id.recyclerView));
        assertEquals("野生蜂蜜 500g", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("x1", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_quantity)).getText().toString());
        assertEquals("¥88.00", text(pending, R.id.tv_price_all));
        assertEquals("订单编号：" + no, text(pending, R.id.tv_order_num));
        // Only the prefix is checked, since the creation time is the moment the order was placed.
        assertTrue(text(pending, R.id.tv_order_c_time).startsWith("创建时间：20"));
        assertEquals("王小明", text(pending, R.id.tv_name));
        assertEquals(USER, text(pending, R.id.tv_phone));
        assertEquals("北京市北京市朝阳区建国路1号", text(pending, R.id.tv_location));
        // A pending order shows neither pay time nor logistics; the seeded shipped order below
        // shows both.
        assertEquals(View.GONE, pending.findViewById(R.id.tv_order_p_time).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.ll_wuliu).getVisibility());

        OrderDetailActivity shipped = start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_no", SHIPPED), OrderDetailActivity.class);
        assertEquals("付款时间：2024-05-20 15:31:00", text(shipped, R.id.tv_order_p_time));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tv_order_p_time).getVisibility());
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.ll_wuliu).getVisibility());
        assertEquals("【发货单号】SF1000000002", text(shipped, R.id.tv_wuliu_info));
    }
}
