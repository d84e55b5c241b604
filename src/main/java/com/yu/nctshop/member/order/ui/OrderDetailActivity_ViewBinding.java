/*
 * Connects an OrderDetailActivity to the views of its window and disconnects them in unbind. The
 * constructor looks up each required view by id, checks its type and stores it in the matching
 * activity field. Only the back icon also gets a debouncing click listener, which calls the
 * activity's no-argument onViewClicked, and it is the single view kept for unbind. unbind may run
 * once; it nulls every field and removes that listener.
 */
package com.yu.nctshop.member.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null here makes a second unbind throw.
     */
    private OrderDetailActivity target;

    /**
     * Kept only so unbind can remove the back icon's listener.
     */
    private View view2131230943;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches the whole decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws, citing this description, if the id is missing; castView then rejects a view that
        // is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        view2131230943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's handler takes no arguments.
                target.onViewClicked();
            }
        });
        // These lookups bind fields only, and a missing id or wrong type stops the constructor
        // with an exception, leaving later fields unset.
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderCTime = Utils.findRequiredViewAsType(source, R.id.tv_order_c_time, "field 'tvOrderCTime'", TextView.class);
        target.tvOrderPTime = Utils.findRequiredViewAsType(source, R.id.tv_order_p_time, "field 'tvOrderPTime'", TextView.class);
        target.tvOrderSTime = Utils.findRequiredViewAsType(source, R.id.tv_order_s_time, "field 'tvOrderSTime'", TextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvWuliuInfo = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_info, "field 'tvWuliuInfo'", TextView.class);
        target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // target is cleared right after this check, so the check is what rejects a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tvRight = null;
        target.appbarLayoutToolbar = null;
        target.recyclerView = null;
        target.tvOrderNum = null;
        target.tvOrderCTime = null;
        target.tvOrderPTime = null;
        target.tvOrderSTime = null;
        target.img1 = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvLocation = null;
        target.tvWuliuInfo = null;
        target.llWuliu = null;
        target.tvPriceAll = null;
        target.content = null;

        // Removing the listener stops the view from holding the activity through the captured
        // target.
        view2131230943.setOnClickListener(null);
        view2131230943 = null;
    }
}
