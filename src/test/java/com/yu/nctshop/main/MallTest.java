/*
 * One Robolectric test of the 商城 tab, page 3 of MainActivity. Its list shows a banner header
 * followed by goods rows. Tapping a row's content starts GoodsDetailActivity with that goods id
 * under "goods_id".
 */
package com.yu.nctshop.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.goods.ui.GoodsDetailActivity;
import com.yu.nctshop.main.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MallTest extends AppTest {

    @Test
    public void mallTabShowsTheBannerAndTheGoodsAndARowOpensItsDetail() {
        MainActivity activity = start(MainActivity.class);
        clickTab(activity, "商城");
        assertEquals(3, pages(activity).getCurrentItem());

        RecyclerView rv = page(activity, 3).findViewById(R.id.recyclerView);
        // The banner header, then the stand-in's six goods.
        assertEquals(7, rv.getAdapter().getItemCount());
        View banner = row(rv, 0).findViewById(R.id.banner);
        // The banner's first child is a ViewPager whose adapter holds 3 pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter().getCount());
        View row = row(rv, 1);
        assertEquals("五常大米 5kg", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥59.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());

        // The tap goes to the row's content view, not to the row root.
        click(row.findViewById(R.id.content));
        Intent detail = started(activity);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G1001", detail.getStringExtra("goods_id"));
    }
}
