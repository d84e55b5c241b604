/*
 * Robolectric tests of the goods detail screen. Each test opens GoodsDetailActivity for one goods
 * id through detail(), then drives its bottom bar and the quantity dialog that chooser() finds.
 * The first test follows a chosen quantity into the cart badge and then into the server cart, read
 * back through the API. The second checks that an id that fails to load shows a toast and opens no
 * dialog. The third checks the home and cart buttons. The tests that touch the cart call login
 * first, so the token exists before the activity starts.
 */
package com.yu.nctshop.goods;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.goods.ui.GoodsChooseFragment;
import com.yu.nctshop.goods.ui.GoodsDetailActivity;
import com.yu.nctshop.main.ui.CartActivity;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class GoodsTest extends AppTest {

    private static GoodsDetailActivity detail(String goodsSn) {
        // The id goes under the "goods_id" extra, the same key the mall list puts on the intent it
        // starts.
        return start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goods_id", goodsSn),
                GoodsDetailActivity.class);
    }

    private static GoodsChooseFragment chooser(GoodsDetailActivity activity) {
        // Returns null when no dialog fragment is attached. The tests rely on that to assert that
        // confirm closed the dialog or that it never opened. The tag must equal the one the
        // activity shows the dialog under.
        return (GoodsChooseFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheGoodsAndTheChosenQuantityGoesToTheCart() {
        String token = login(USER);
        GoodsDetailActivity activity = detail("G1001");
        assertEquals("五常大米 5kg", text(activity, R.id.tv_name));
        assertEquals("¥59.00", text(activity, R.id.tv_price));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_car_num).getVisibility());

        click(activity.findViewById(R.id.tv_add_car));
        View dialog = chooser(activity).getView();
        assertEquals("五常大米 5kg", text(dialog, R.id.tv_name));
        assertEquals("¥59.00", text(dialog, R.id.tv_price));
        assertEquals("1", text(dialog, R.id.tv_quantity));
        // The quantity starts at 1 and minus cannot take it lower. The presses that follow go 1 →
        // 2 → 3 → 2 → 3.
        click(dialog.findViewById(R.id.tv_del));
        assertEquals("1", text(dialog, R.id.tv_quantity));
        click(dialog.findViewById(R.id.tv_add));
        click(dialog.findViewById(R.id.tv_add));
        click(dialog.findViewById(R.id.tv_del));
        click(dialog.findViewById(R.id.tv_add));
        assertEquals("3", text(dialog, R.id.tv_quantity));
        click(dialog.findViewById(R.id.btn_confirm));
        // Confirming removes the dialog fragment, so chooser finds nothing.
        assertNull(chooser(activity));
        assertEquals("添加成功", toast());
        assertEquals("3", text(activity, R.id.tv_car_num));
        // The count is checked on the server with the same token, not only on the badge, so the
        // line must really have been added.
        assertEquals(3, RetrofitClient.getInstance().getApi().getCarList(token, 1, 100).blockingFirst().getData().get(0).getNums());

        // 立即购买 opens the same dialog at the last quantity and also adds to the cart.
        click(activity.findViewById(R.id.tv_buy));
        assertEquals("3", text(chooser(activity).getView(), R.id.tv_quantity));
        click(chooser(activity).getView().findViewById(R.id.btn_confirm));
        // The second confirm at 3 adds to the existing line: 3 + 3 = 6 on the badge and on the
        // server. Adds accumulate rather than replace.
        assertEquals("6", text(activity, R.id.tv_car_num));
        assertEquals(6, RetrofitClient.getInstance().getApi().getCarList(token, 1, 100).blockingFirst().getData().get(0).getNums());
    }

    @Test
    public void goodsThatFailedToLoadOpenNoQuantityDialog() {
        login(USER);
        GoodsDetailActivity activity = detail("G9999");
        // Loading this id fails with the server's message, and afterwards the add button must not
        // open a dialog with no goods in it.
        assertEquals("商品不存在", toast());
        click(activity.findViewById(R.id.tv_add_car));
        assertNull(chooser(activity));
    }

    @Test
    public void bottomBarGoesBackToTheMallTabOrToTheCart() {
        // MainActivity is started first so the test can see tv_home switch that running screen to
        // page 3, the mall tab, as well as start MainActivity.
        MainActivity main = start(MainActivity.class);
        GoodsDetailActivity activity = detail("G1002");
        click(activity.findViewById(R.id.tv_home));
        assertEquals(3, pages(main).getCurrentItem());
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());

        click(activity.findViewById(R.id.tv_car));
        assertEquals(CartActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
