package com.yu.nctshop.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.social.ui.FaqDetailActivity;
import com.yu.nctshop.social.ui.FaqListActivity;
import com.yu.nctshop.social.ui.MakeMoneyActivtiy;
import com.yu.nctshop.social.ui.StartedGuideActivity;
import com.yu.nctshop.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 智选, 发现 and 资产 tabs of the main screen.
 */
public class TabsTest extends AppTest {

    @Test
    public void indexTabShowsCompanyPageBannerAndSampleLists() {
        View index = page(start(MainActivity.class), 2);
        // The company page is loaded as an HTML string, not a URL, so the check reads the last
        // loaded data.
        String html = shadowOf((WebView) index.findViewById(R.id.web_view)).getLastLoadData().data;
        assertTrue(html, html.contains("公司简介"));
        ViewPager banner = (ViewPager) ((ViewGroup) index.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is a ViewPager whose adapter holds 3 pages.
        assertEquals(3, banner.getAdapter().getCount());

        RecyclerView list1 = laidOut(index.findViewById(R.id.recyclerView1));
        // The first sample list shows three rows, and row 1 is 玛咖大礼包.
        assertEquals(3, list1.getChildCount());
        assertEquals("玛咖大礼包", ((TextView) list1.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        click(list1.getChildAt(0).findViewById(R.id.tv_buy));
        // The buy button on these sample rows only toasts that it is not ready yet.
        assertEquals("开发中，敬请期待！", toast());
        RecyclerView list2 = laidOut(index.findViewById(R.id.recyclerView2));
        assertEquals("最畅销", ((TextView) list2.getChildAt(1).findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void socialTabShowsStoredFansAndOpensItsInfoScreens() {
        // FANS2 is never written, so the tab shows 0 for it, while FANS1 and FANS3 show the stored
        // 2 and 7.
        PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "FANS1", 2);
        PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "FANS3", 7);
        MainActivity activity = start(MainActivity.class);
        View social = page(activity, 1);
        assertEquals("2", ((TextView) social.findViewById(R.id.tv_fans1)).getText().toString());
        assertEquals("0", ((TextView) social.findViewById(R.id.tv_fans2)).getText().toString());
        assertEquals("7", ((TextView) social.findViewById(R.id.tv_fans3)).getText().toString());

        click(social.findViewById(R.id.iv_banner1));
        assertEquals(MakeMoneyActivtiy.class.getName(), started(activity).getComponent().getClassName());
        click(social.findViewById(R.id.iv_banner2));
        assertEquals(StartedGuideActivity.class.getName(), started(activity).getComponent().getClassName());
        click(social.findViewById(R.id.iv_banner3));
        assertEquals(FaqListActivity.class.getName(), started(activity).getComponent().getClassName());

        // FaqListActivity is started directly rather than from the intent the banner tap produced.
        FaqListActivity faqs = start(FaqListActivity.class);
        click(laidOut(faqs.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.content));
        assertEquals(FaqDetailActivity.class.getName(), started(faqs).getComponent().getClassName());
        click(faqs.findViewById(R.id.iv_back_toolbar));
        assertTrue(faqs.isFinishing());
    }

    @Test
    public void propertyTabChartsSevenPointsWithDateLabels() {
        LineChart chart = page(start(MainActivity.class), 0).findViewById(R.id.my_chart);
        assertEquals(7, chart.getData().getDataSets().get(0).getEntryCount());
        for (int i = 0; i < 7; i++) {
            // Label i is the prefix followed by i + 1, one label for each of the seven points.
            assertEquals("10-0" + (i + 1), chart.getXAxis().getFormattedLabel(i));
        }
    }
}
