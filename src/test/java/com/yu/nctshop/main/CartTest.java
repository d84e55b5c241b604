/*
 * Robolectric tests of CartActivity against the server's cart. cart() logs in, adds two lines
 * through the API and opens the screen. It keeps the token in a field so serverCart() can read the
 * cart back and compare it with the screen. The tests cover selection totals, the plus and minus
 * buttons, long-press delete behind a confirm dialog, checkout with the selected lines, and a cart
 * that is recreated or destroyed during a refresh.
 */
package com.yu.nctshop.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.main.ui.CartActivity;
import com.yu.nctshop.member.order.ui.OrderCheckActivity;
import com.yu.nctshop.net.APIService;
import com.yu.nctshop.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppTest {

    /**
     * Set by cart(), so serverCart() works only after cart() has run.
     */
    private String token;

    private static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    /** Logs in and fills the cart with 2 × 五常大米 (59.00) and 1 × 黄小米 (45.50), then opens it. */
    private CartActivity cart() {
        token = login(USER);
        // blockingFirst waits for each add, so both lines exist before the activity loads its
        // list. The tests expect G1001 in row 0 and G1005 in row 1.
        api().addCar(token, "G1001", "59.00", 2).blockingFirst();
        api().addCar(token, "G1005", "45.50", 1).blockingFirst();
        return start(CartActivity.class);
    }

    private List<CarListBean.DataBean> serverCart() {
        return api().getCarList(token, 1, 100).blockingFirst().getData();
    }

    private static View row(CartActivity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recyclerView), position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cartListsTheLinesTotalsTheSelectionAndChangesCounts() {
        CartActivity activity = cart();
        // The bottom bar counts lines, not units: 2 lines although the cart holds 3 items.
        assertEquals("共2件宝贝", text(activity.findViewById(R.id.rl_bottom), R.id.tv_quantity));
        assertEquals("五常大米 5kg", text(row(activity, 0), R.id.tv_name));
        // The row shows the price as a float string, 59.0, not the 59.00 that was sent.
        assertEquals("59.0", text(row(activity, 0), R.id.tv_price));
        assertEquals("2", text(row(activity, 0), R.id.tv_quantity));

        click(row(activity, 0).findViewById(R.id.cb));
        // Row 0 alone gives 59.0 × 2 = 118.0. Selecting all adds 45.5 × 1, giving 163.5. The
        // button counts selected lines.
        assertEquals("118.0元", text(activity, R.id.tv_price_all));
        assertEquals("结算(1)", text(activity, R.id.tv_next));
        click(activity.findViewById(R.id.cb_all));
        assertEquals("163.5元", text(activity, R.id.tv_price_all));
        assertEquals("结算(2)", text(activity, R.id.tv_next));

        // + and - send the whole cart with one count changed; the selection is cleared.
        click(row(activity, 1).findViewById(R.id.tv_add));
        // G1005 goes from 1 to 2, and the selection is cleared, so the button reads 结算(0).
        assertEquals("2", text(row(activity, 1), R.id.tv_quantity));
        assertEquals("结算(0)", text(activity, R.id.tv_next));
        click(row(activity, 0).findViewById(R.id.tv_del));
        click(row(activity, 0).findViewById(R.id.tv_del));
        // Row 0 goes from 2 to 1 on the first minus and stays at 1 on the second, so a count never
        // drops below 1.
        assertEquals("1", text(row(activity, 0), R.id.tv_quantity));
        List<CarListBean.DataBean> lines = serverCart();
        assertEquals(1, lines.get(0).getNums());
        // The server holds the same counts as the screen: 1 for G1001 and 2 for G1005.
        assertEquals(2, lines.get(1).getNums());
    }

    @Test
    public void aRecreatedCartShowsOneListAndLeavingDuringARefreshIsSafe() throws Exception {
        login(USER);
        ActivityController<CartActivity> cart = Robolectric.buildActivity(CartActivity.class).setup().recreate();
        // setup runs the activity through resume, and recreate destroys and rebuilds it. A
        // container with exactly one child shows that the rebuilt activity does not add a second
        // list.
        assertEquals(1, ((ViewGroup) cart.get().findViewById(R.id.fragment_container)).getChildCount());

        pullToRefresh((SwipeRefreshLayout) cart.get().findViewById(R.id.swipeRefreshLayout));
        // There is no assertion after this. The test passes as long as running the pending work
        // after destroy throws nothing.
        cart.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));   // the deferred reload
    }

    @Test
    public void longPressDeletesAfterConfirmAndNextOpensCheckoutWithTheSelection() {
        CartActivity activity = cart();
        click(activity.findViewById(R.id.tv_next));
        // With nothing selected, 结算 starts no activity.
        assertNull(started(activity));

        // The long press goes to the row's content view. The line is only deleted after btn_yes on
        // the dialog.
        row(activity, 0).findViewById(R.id.content).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该商品？", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        click(confirm.findViewById(R.id.btn_yes));
        // After row 0 is deleted, the G1005 line moves up to row 0, and the server keeps one line.
        assertEquals("黄小米 2kg", text(row(activity, 0), R.id.tv_name));
        assertEquals(1, serverCart().size());

        click(row(activity, 0).findViewById(R.id.cb));
        click(activity.findViewById(R.id.tv_next));
        Intent next = started(activity);
        assertEquals(OrderCheckActivity.class.getName(), next.getComponent().getClassName());
        // Only the checked line is passed, as a serializable list under "choose_list".
        List<CarListBean.DataBean> chosen = (List<CarListBean.DataBean>) next.getSerializableExtra("choose_list");
        assertEquals(1, chosen.size());
        assertEquals("G1005", chosen.get(0).getGoods());
    }
}
