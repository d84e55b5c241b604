/*
 * Checks the reward record lists and the paged points record against data seeded on the test
 * server. KaituoListActivity is opened with an int flag that picks which kind of reward it lists,
 * and its adapter puts a header row holding the total before the records. The points test first
 * creates sales through the API so there are more records than fit on one page, then drives paging
 * by scrolling and a reset by refresh.
 */
package com.yu.nctshop.member;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.member.kaituo.ui.KaituoListActivity;
import com.yu.nctshop.member.my_points.ui.MyPointActivity;
import com.yu.nctshop.net.APIService;
import com.yu.nctshop.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Reward records and the points record. */
public class RecordsTest extends AppTest {

    /**
     * Reads a TextView from the bound row at an adapter position. findViewHolderForAdapterPosition
     * returns null for rows not laid out, so callers bring the row into view first.
     */
    private static String rowText(RecyclerView list, int pos, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Flag 1 gives the share rewards titled 分享奖励 and flag 0 gives the expansion rewards, as the
     * assertions below show.
     */
    private static KaituoListActivity rewards(int flag) {
        return start(new Intent(RuntimeEnvironment.getApplication(), KaituoListActivity.class).putExtra("flag", flag),
                KaituoListActivity.class);
    }

    @Test
    public void rewardRecordsListShareAndExpansionRewardsWithTheirTotal() {
        login(USER);
        KaituoListActivity share = rewards(1);
        assertEquals("分享奖励", text(share, R.id.tv_title_toolbar));
        RecyclerView list = share.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());   // header + 2 records
        // Position 0 is the header total. It is 35.50 here, with 15.50 as the first record; the
        // expansion list shows 80.00 with 30.00.
        assertEquals("35.50", rowText(list, 0, R.id.tv_money));
        assertEquals("分享奖励", rowText(list, 1, R.id.tv_name));
        assertEquals("15.50", rowText(list, 1, R.id.tv_money));
        assertEquals("2024-05-06 14:20:00", rowText(list, 1, R.id.tv_time));

        KaituoListActivity expansion = rewards(0);
        assertEquals("钻石会员开拓奖励", text(expansion, R.id.tv_title_toolbar));
        list = expansion.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("80.00", rowText(list, 0, R.id.tv_money));
        assertEquals("开拓奖励", rowText(list, 1, R.id.tv_name));
        assertEquals("30.00", rowText(list, 1, R.id.tv_money));
    }

    @Test
    public void pointsRecordNamesTheKindsRefreshesAndPages() {
        String token = login(USER);
        // Eight points sales to 13800000002 make 11 points records, more than one page of 10.
        APIService api = RetrofitClient.getInstance().getApi();
        // Each pass puts one point up for sale at 1.00, reads the newest sale's number from page 1
        // of size 1, and sells it to 13800000002. After eight passes the screen must show 992
        // points.
        for (int i = 0; i < 8; i++) {
            api.addIntegralTrade(token, "1.00", "1").blockingFirst();
            String no = api.getIntegralTrade(token, "", 1, 1).blockingFirst().getData().get(0).getIntegration_no();
            api.outIntegralTrade(token, "13800000002", no).blockingFirst();
        }
        MyPointActivity points = start(MyPointActivity.class);
        RecyclerView list = points.findViewById(R.id.recyclerView);
        assertEquals("992", text(points, R.id.tv_point));
        assertEquals(10, list.getAdapter().getItemCount());
        // The newest records come first, so rows 0 to 7 are the eight sales at -1 each and rows 8
        // to 10 are the three older kinds.
        assertEquals("积分卖出", rowText(list, 0, R.id.tv_name));
        assertEquals("-1", rowText(list, 0, R.id.tv_money));

        // Scrolling to the end loads page 2.
        list.smoothScrollToPosition(9);
        // Idling the main looper for two seconds lets the smooth scroll finish and the page 2
        // request return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        idle();
        assertEquals("见点积分", rowText(list, 8, R.id.tv_name));
        assertEquals("间推积分", rowText(list, 9, R.id.tv_name));
        assertEquals("直推积分", rowText(list, 10, R.id.tv_name));

        // A refresh starts again from page 1.
        SwipeRefreshLayout refresh = points.findViewById(R.id.swipeRefreshLayout);
        // Called directly, the refresh reloads page 1, so the list drops back to 10 rows and the
        // spinner must be stopped.
        points.onRefresh();
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
    }
}
