/*
 * Robolectric tests of the 我的 tab, page 4 of MainActivity, for a logged-in user. Loading the
 * member fills the header, loads the avatar with Picasso, and stores team counts, points, money
 * and image URLs in preferences, where other tabs read values such as the fan counts. An "add_car"
 * MessageEvent makes the tab reload the member. The grid test taps each cell in turn and checks
 * which activity starts, or the toast for entries that open nothing. A token the server rejects
 * sends the user to LoginActivity.
 */
package com.yu.nctshop.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.member.memberInfo.ui.MemberInfoActivity;
import com.yu.nctshop.member.my_QRcode.ui.QRcodeActivity;
import com.yu.nctshop.member.my_property.ui.MyPropertyActivity;
import com.yu.nctshop.member.my_team.ui.MyTeamActivity;
import com.yu.nctshop.member.order.ui.OrderListNewActivity;
import com.yu.nctshop.member.set.ui.SetActivity;
import com.yu.nctshop.member.withdraw.ui.WithDrawListActivity;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MeFragmentTest extends AppTest {

    /** Taps the 我的 tab; returns the tab's view. */
    private View openMeTab(MainActivity activity) {
        clickTab(activity, "我的");
        // Asserts the pager moved to page 4. This holds for a logged-in user and also for a stored
        // but rejected token.
        assertEquals(4, pages(activity).getCurrentItem());
        return page(activity, 4);
    }

    private static String pref(String key) {
        return PreferencesUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    private static int prefInt(String key) {
        // -1 marks a key that was never written, so reading 0 means the tab stored 0.
        return PreferencesUtils.getInt(RuntimeEnvironment.getApplication(), key, -1);
    }

    @Test
    public void meTabShowsTheMemberStoresItsValuesAndReloadsOnAddCar() throws Exception {
        String token = login(USER);
        MainActivity activity = start(MainActivity.class);
        View me = openMeTab(activity);
        assertEquals("小明", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_vip).getVisibility());
        // Team 02, 03 below; 04, 05 below them; nobody a level further.
        assertEquals(2, prefInt("FANS1"));
        // Two members sit on each of the first two levels and none on the third.
        assertEquals(2, prefInt("FANS2"));
        assertEquals(0, prefInt("FANS3"));
        assertEquals(1000, prefInt("SCORE"));
        // Points are stored twice: as the int SCORE and as the string POINT.
        assertEquals("1000", pref("POINT"));
        assertEquals("500.00", pref("MONEY_ALL"));
        // Image paths from the server are stored as absolute URLs under the server's base URL.
        assertEquals(server.baseUrl() + "qr/" + USER + ".png", pref("EWMIMG"));
        assertEquals(server.baseUrl() + "files/avatar.png", pref("head_url"));
        // Picasso fetches the avatar from the stand-in and puts it into the head view.
        assertTrue(picassoLoaded(me.findViewById(R.id.image_head)));

        // Renaming on the server alone does not change the view. Posting "add_car" makes the tab
        // fetch the member again, and the new name then shows.
        RetrofitClient.getInstance().getApi().changeName(token, "大明").blockingFirst();
        EventBus.getDefault().post(new MessageEvent("add_car"));
        assertEquals("大明", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void gridAndShortcutsOpenTheirScreens() {
        login(USER);
        MainActivity activity = start(MainActivity.class);
        View me = openMeTab(activity);
        RecyclerView grid = me.findViewById(R.id.recyclerView);
        // 我的钱包, 我的库存, 收益明细, 提现记录, 我的团队, 我的资产, 我的白条, 登录设置
        Class<?>[] opens = {MyPropertyActivity.class, null, null, WithDrawListActivity.class,
                MyTeamActivity.class, MyPropertyActivity.class, null, SetActivity.class};
        for (int i = 0; i < opens.length; i++) {
            // Toasts are reset before each cell, so a toast left by an earlier cell cannot satisfy
            // the check for this one.
            ShadowToast.reset();
            click(row(grid, i));
            Intent next = started(activity);
            if (opens[i] == null) {
                // A null entry means the cell starts nothing and only toasts 开发中，敬请期待！.
                assertNull(next);
                assertEquals("开发中，敬请期待！", toast());
            } else {
                assertEquals(opens[i].getName(), next.getComponent().getClassName());
            }
        }
        click(me.findViewById(R.id.iv_edit));
        assertEquals(MemberInfoActivity.class.getName(), started(activity).getComponent().getClassName());
        click(me.findViewById(R.id.tv_qrcode));
        assertEquals(QRcodeActivity.class.getName(), started(activity).getComponent().getClassName());
        click(me.findViewById(R.id.tv_order_pay));
        Intent orders = started(activity);
        assertEquals(OrderListNewActivity.class.getName(), orders.getComponent().getClassName());
        // The tv_order_pay shortcut opens the order list with "pos" set to 1.
        assertEquals(1, orders.getIntExtra("pos", -1));
    }

    @Test
    public void meTabWithATokenTheServerNoLongerKnowsOpensLogin() {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "expired");
        MainActivity activity = start(MainActivity.class);
        openMeTab(activity);
        // With a stored token the tab is selected first, and the rejected member request then
        // starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
