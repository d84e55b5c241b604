// Stand-in for youth Banner 1.x (not served by any registry here): a ViewPager of images shown through an image loader.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/** No auto-play. Style 1 shows dots, style 2 an "n/N" counter, at the bottom. */
public class Banner extends FrameLayout {

    private List<?> images = new ArrayList<>();
    private ImageLoaderInterface loader;
    /**
     * Defaults to 0, which shows no indicator at all; the real Banner defaults to the dot (circle)
     * indicator when no style is set.
     */
    private int style;
    private OnBannerListener listener;
    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView number;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pad = dp(8);
        dots = new LinearLayout(context);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        number = new TextView(context);
        number.setTextColor(Color.WHITE);
        number.setPadding(pad, pad, pad, pad);
        addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setImages(List<?> images) { this.images = images; return this; }

    public Banner setImageLoader(ImageLoaderInterface loader) { this.loader = loader; return this; }

    public Banner setBannerStyle(int style) { this.style = style; return this; }

    /** Accepted for the API; the indicator keeps its place. */
    public Banner setIndicatorGravity(int gravity) { return this; }

    public Banner setOnBannerListener(OnBannerListener listener) { this.listener = listener; return this; }

    /** Builds one page per image (loader.createImageView + displayImage) and shows the first. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            View page = loader.createImageView(getContext());
            loader.displayImage(getContext(), images.get(i), page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
        }
        // One page per image with no wrap-around, so swiping stops at the first and last image,
        // unlike the real Banner, which loops by default.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        if (style == 1) {
            for (int i = 0; i < pages.size(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                View v = new View(getContext());
                v.setBackground(dot);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.setMargins(dp(3), 0, dp(3), 0);
                dots.addView(v, lp);
            }
        }
        number.setVisibility(style == 2 && !pages.isEmpty() ? VISIBLE : GONE);
        showIndicator(0);
        return this;
    }

    private void showIndicator(int position) {
        number.setText((position + 1) + "/" + images.size());
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((GradientDrawable) dots.getChildAt(i).getBackground())
                    .setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
