// Stand-in for EasyNavigationBar (not served by any registry here): fragments in a ViewPager above a row of tabs.
package com.next.easynavigation.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.next.easynavigation.constant.Anim;

import java.util.List;

/**
 * Builder setters only store their arguments, so build must be called after them; it fills the bar
 * with a ViewPager over the fragment list and a row of equal-width tabs. A tap first asks the
 * listener, then selectTab moves the pager and recolours icons and titles. A swipe, allowed only
 * when canScroll is set, recolours the tabs through the page listener.
 */
public class EasyNavigationBar extends LinearLayout {

    /** Asked before a tapped tab is selected; returning true keeps the current tab. */
    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private String[] titles;
    private int[] normalIcons;
    private int[] selectIcons;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private boolean smoothScroll;
    private boolean canScroll;
    private int normalTextColor;
    private int selectTextColor;
    private OnTabClickListener listener;
    private ViewPager pager;
    private LinearLayout tabs;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titles) { this.titles = titles; return this; }

    public EasyNavigationBar normalIconItems(int[] icons) { this.normalIcons = icons; return this; }

    public EasyNavigationBar selectIconItems(int[] icons) { this.selectIcons = icons; return this; }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) { this.fragments = fragments; return this; }

    public EasyNavigationBar fragmentManager(FragmentManager fm) { this.fragmentManager = fm; return this; }

    public EasyNavigationBar smoothScroll(boolean smooth) { this.smoothScroll = smooth; return this; }

    public EasyNavigationBar canScroll(boolean can) { this.canScroll = can; return this; }

    /** Accepted for the API; tabs switch without animation. */
    public EasyNavigationBar anim(Anim anim) { return this; }

    public EasyNavigationBar normalTextColor(int color) { this.normalTextColor = color; return this; }

    public EasyNavigationBar selectTextColor(int color) { this.selectTextColor = color; return this; }

    public EasyNavigationBar onTabClickListener(OnTabClickListener l) { this.listener = l; return this; }

    /** Builds the pager (all pages kept alive) and one tab (icon + title TextView) per title. */
    public EasyNavigationBar build() {
        removeAllViews();
        pager = new ViewPager(getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return canScroll && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return canScroll && super.onTouchEvent(ev);
            }
        };
        pager.setId(View.generateViewId());
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        tabs = new LinearLayout(getContext());
        int pad = dp(4);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.addView(new ImageView(getContext()), new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || !listener.onTabClickEvent(v, position)) {
                        selectTab(position);
                    }
                }
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateTabs(0);
        return this;
    }

    public void selectTab(int position) {
        pager.setCurrentItem(position, smoothScroll);
        updateTabs(position);
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            boolean on = i == selected;
            ((ImageView) tab.getChildAt(0)).setImageResource(on ? selectIcons[i] : normalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(on ? selectTextColor : normalTextColor);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
