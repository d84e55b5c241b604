package com.yu.nctshop.main;

import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.ui.IndexFragment;
import com.yu.nctshop.main.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    /** The row of tabs below the pages. */
    private static View tabs(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.navigitionBar)).getChildAt(1);
    }

    @Test
    public void startShowsFiveTabsWithTheIndexTabSelected() {
        MainActivity activity = start(MainActivity.class);
        for (String tab : new String[]{"资产", "发现", "智选", "商城", "我的"}) {
            assertEquals(tab, 1, withText(tabs(activity), tab).size());
        }
        assertEquals(2, pages(activity).getCurrentItem());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pages(activity).getAdapter();
        assertEquals(5, pages.getCount());
        assertTrue(pages.getItem(2) instanceof IndexFragment);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 2, pages.getItem(i).getUserVisibleHint());
        }
    }

    @Test
    public void meTabWithoutTokenOpensLogin() {
        MainActivity activity = start(MainActivity.class);
        clickTab(activity, "我的");
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals(2, pages(activity).getCurrentItem());
    }
}
