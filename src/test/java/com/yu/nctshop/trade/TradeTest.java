/*
 * Tests the points market under Robolectric against the test server, adding listings directly
 * through APIService. The market is a RecyclerView in MyPropertyActivity. Its adapter holds a
 * header row at position 0, then listings newest first, 20 per page. Tests cover paging, pull to
 * refresh, failed loads with the server stopped, and the screens the header and the rows open.
 * Others run the buy list, the sell form's input checks, and the transfer of an own listing to
 * another account, then check the result through the API. listNineteen plus the data file's two
 * listings make 21, one more than a page.
 */
package com.yu.nctshop.trade;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.member.my_points.ui.MyPointActivity;
import com.yu.nctshop.member.my_property.ui.MyPropertyActivity;
import com.yu.nctshop.member.recharge.ui.RechargeActivity;
import com.yu.nctshop.net.APIService;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.trade.ui.GuideActivity;
import com.yu.nctshop.trade.ui.PointBuyDetailActivity;
import com.yu.nctshop.trade.ui.PointBuyListActivity;
import com.yu.nctshop.trade.ui.PointSellActivity;
import com.yu.nctshop.trade.ui.PointTranActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TradeTest extends AppTest {

    private static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    private static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    private static void assertStarted(Activity from, Class<?> cls) {
        assertEquals(cls.getName(), started(from).getComponent().getClassName());
    }

    /** Logs in and puts 19 listings on sale: with the data file's two, a full page and one more. */
    private String listNineteen() {
        String token = login(USER);
        for (int i = 1; i <= 19; i++) {
            // Prices run from 1.00 to 19.00, so the newest listing, shown first, is 19.00.
            // blockingFirst waits for each post before the next one.
            api().addIntegralTrade(token, i + ".00", "1").blockingFirst();
        }
        return token;
    }

    @Test
    public void marketListsListingsOnSaleRefreshesPagesAndOpensItsScreens() throws Exception {
        String token = listNineteen();
        MyPropertyActivity activity = start(MyPropertyActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(1 + 20, rv.getAdapter().getItemCount());   // the header and a first page
        assertEquals("¥19.00", rowText(rv, 1, R.id.tv_price));   // newest first
        scrollToEnd(rv);
        assertEquals(1 + 21, rv.getAdapter().getItemCount());
        // Row 21 is the last of the 21 listings: one of the data file's two, 200 points from
        // 13800000002 for 180.00.
        assertEquals("13800000002", rowText(rv, 21, R.id.tv_name));
        assertEquals("¥180.00", rowText(rv, 21, R.id.tv_price));
        assertEquals("拟出让200积分", rowText(rv, 21, R.id.tv_desc));

        // After a new 66.00 listing, a pull to refresh goes back to one page of 20 with it on top,
        // dropping the 21st row that was loaded before.
        api().addIntegralTrade(token, "66.00", "1").blockingFirst();
        pullToRefresh((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout));
        assertEquals(1 + 20, rv.getAdapter().getItemCount());
        assertEquals("¥66.00", rowText(rv, 1, R.id.tv_price));

        click(row(rv, 1).findViewById(R.id.content));
        Intent detail = started(activity);
        assertEquals(PointBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The content view of a row opens the detail, with the listing's number in order_no.
        assertTrue(detail.getStringExtra("order_no").startsWith("J"));

        View header = row(rv, 0);
        click(header.findViewById(R.id.image_buy));
        assertStarted(activity, PointBuyListActivity.class);
        click(header.findViewById(R.id.image_sell));
        assertStarted(activity, PointSellActivity.class);
        click(header.findViewById(R.id.tv_jfcx));
        assertStarted(activity, MyPointActivity.class);
        click(header.findViewById(R.id.tv_cz));
        assertStarted(activity, RechargeActivity.class);
        // tv_jyjl opens the same screen as image_buy, but with flag 99, the value that turns that
        // screen into 我的发布 in the last test.
        click(header.findViewById(R.id.tv_jyjl));
        Intent mine = started(activity);
        assertEquals(PointBuyListActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(99, mine.getIntExtra("flag", 0));
        click(header.findViewById(R.id.tv_xszy));
        assertStarted(activity, GuideActivity.class);
    }

    @Test
    public void marketSaysWhenAPageFailsAsksForItAgainAndAFailedRefreshEmptiesTheList() throws Exception {
        listNineteen();
        MyPropertyActivity activity = start(MyPropertyActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // With the server stopped, the request for page 2 fails with the 网络异常 toast. startServer
        // brings back only the data file's two listings, so listNineteen posts 19 more to make 21
        // again.
        server.stop();
        scrollToEnd(rv);
        assertEquals("网络异常", toast());
        // Back up on the same port, fresh from the data file.
        startServer();
        listNineteen();
        scrollToEnd(rv);
        // With 21 listings, page 2 holds one, giving 1 + 21 rows; an empty page 3 would have left
        // 1 + 20.
        assertEquals(1 + 21, rv.getAdapter().getItemCount());   // page 2 came, not page 3

        server.stop();
        // A failed refresh clears the listing rows instead of keeping the old ones.
        pullToRefresh((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout));
        rv.scrollBy(0, -3000);   // the rows the refresh cleared are no longer asked for
        assertEquals(1, rv.getChildCount());   // the header alone
    }

    @Test
    public void buyListOpensAListingsDetail() {
        login(USER);
        PointBuyListActivity list = start(PointBuyListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals("买入", text(list, R.id.tv_title_toolbar));
        // USER's buy list shows both listings from the data file. Row 0 is the 100-point one for
        // 95.00 from 13800000002, and the detail screen opened below shows it again.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("疯抢中", rowText(rv, 0, R.id.tv_status));
        click(row(rv, 0));
        Intent intent = started(list);
        assertEquals(PointBuyDetailActivity.class.getName(), intent.getComponent().getClassName());

        PointBuyDetailActivity detail = start(intent, PointBuyDetailActivity.class);
        assertEquals("13800000002", text(detail, R.id.tv_name));
        assertEquals("100", text(detail, R.id.tv_point));
        assertEquals("¥95.00", text(detail, R.id.tv_price));
        assertEquals("2024-05-16 10:00:00", text(detail, R.id.tv_time));
    }

    @Test
    public void sellPointsChecksTheInputAndPostsAListing() {
        login(USER);
        // The 我的 tab caches the account's name, phone and points that the sell screen shows.
        MainActivity main = start(MainActivity.class);
        clickTab(main, "我的");

        PointSellActivity sell = start(PointSellActivity.class);
        assertEquals("小明", text(sell, R.id.tv_name));
        assertEquals(USER, text(sell, R.id.tv_phone));
        assertEquals("1000", text(sell, R.id.tv_point));
        EditText point = sell.findViewById(R.id.edit_point);
        EditText price = sell.findViewById(R.id.edit_price);
        // 1001 is one more than the 1000 points shown, and 99999999999 is above Integer.MAX_VALUE,
        // yet both give the same toast.
        point.setText("1001");
        price.setText("50");
        click(sell.findViewById(R.id.btn_confirm));
        assertEquals("出让积分超出您所有积分", toast());
        point.setText("99999999999");
        click(sell.findViewById(R.id.btn_confirm));
        assertEquals("出让积分超出您所有积分", toast());
        point.setText("300");
        // A price of 0 counts as not filled in.
        price.setText("0");
        click(sell.findViewById(R.id.btn_confirm));
        assertEquals("请填写出让价格", toast());
        // A valid 300 points at 250 posts the listing and closes the screen. Its tv_right then
        // opens 我的发布 with flag 99, where USER's only listing is this new one.
        price.setText("250");
        click(sell.findViewById(R.id.btn_confirm));
        assertEquals("发布成功！", toast());
        assertTrue(sell.isFinishing());

        click(sell.findViewById(R.id.tv_right));
        Intent intent = started(sell);
        assertEquals(99, intent.getIntExtra("flag", 0));
        PointBuyListActivity mine = start(intent, PointBuyListActivity.class);
        RecyclerView rv = mine.findViewById(R.id.recyclerView);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("拟出让300积分", rowText(rv, 0, R.id.tv_desc));
        assertEquals("¥250.00", rowText(rv, 0, R.id.tv_price));
    }

    @Test
    public void myListingTransfersItsPointsToATypedUsername() {
        // 13800000002 owns the data file's two listings, so its 我的发布 shows both as 出售中. A row
        // there opens the transfer screen, not the buy detail.
        login("13800000002");
        PointBuyListActivity list = start(new Intent(RuntimeEnvironment.getApplication(), PointBuyListActivity.class)
                .putExtra("flag", 99), PointBuyListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals("我的发布", text(list, R.id.tv_title_toolbar));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("出售中", rowText(rv, 0, R.id.tv_status));
        click(row(rv, 0));
        Intent intent = started(list);
        assertEquals(PointTranActivity.class.getName(), intent.getComponent().getClassName());

        PointTranActivity tran = start(intent, PointTranActivity.class);
        assertEquals("13800000002", text(tran, R.id.tv_name));
        assertEquals("100", text(tran, R.id.tv_point));
        assertEquals("¥95.00", text(tran, R.id.tv_price));
        assertEquals("2024-05-16 10:00:00", text(tran, R.id.tv_time));
        EditText username = tran.findViewById(R.id.edit_username);
        // With no username entered, confirm gives 请输入对方账号. With 13800000003 it transfers and
        // closes, and that account then reports 200 points through getUserInfo.
        click(tran.findViewById(R.id.btn_confirm));
        assertEquals("请输入对方账号", toast());
        username.setText("13800000003");
        click(tran.findViewById(R.id.btn_confirm));
        assertEquals("转让成功", toast());
        assertTrue(tran.isFinishing());
        String to = login("13800000003");
        assertEquals(200, api().getUserInfo(to).blockingFirst().getData().getIntegration());
    }
}
