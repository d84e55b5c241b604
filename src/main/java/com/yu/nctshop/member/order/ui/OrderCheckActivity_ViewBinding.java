/*
 * Connects an OrderCheckActivity to the views of its window and later disconnects them. The
 * constructor looks up each required view by id, checks its type and stores it in the matching
 * activity field. Four of these views also get a debouncing click listener that passes the clicked
 * view to target.onViewClicked: the back icon, the address row, the add-address text and the pay
 * button. Those four are also kept in this class's view fields so unbind can reach them. unbind
 * may run once after construction, and it reverses both steps.
 */
package com.yu.nctshop.member.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class OrderCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind and null afterwards, which is how unbind detects a
     * second call.
     */
    private OrderCheckActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the same holds for the three view
     * fields below.
     */
    private View view2131230943;

    private View view2131231064;

    private View view2131231186;

    private View view2131230783;

    @UiThread
    public OrderCheckActivity_ViewBinding(OrderCheckActivity target) {
        // Binds against the window's decor view, so each id is searched across the activity's
        // whole view tree, and the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCheckActivity_ViewBinding(final OrderCheckActivity target, View source) {
        this.target = target;

        View view;
        // Throws if source has no view with this id, and the description string names the field
        // and method in that error. One lookup then serves both the castView type check and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        view2131230943 = view;
        // The anonymous listener captures the final target, so it keeps the activity reachable
        // until unbind clears it. Passing the view lets the single onViewClicked tell which of the
        // four views was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
        target.tvShr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tvShr'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        view2131231064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        view2131231186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceShip = Utils.findRequiredViewAsType(source, R.id.tv_price_ship, "field 'tvPriceShip'", TextView.class);
        // btnPay is cast as a TextView, so castView succeeds for any TextView or subclass in the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
        view2131230783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Any missing id or wrong type in these lookups ends the constructor with an exception,
        // leaving later fields unset.
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCheckActivity target = this.target;
        // target is nulled before the fields, so a repeated call fails here rather than clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tvRight = null;
        target.appbarLayoutToolbar = null;
        target.imgLocation = null;
        target.tvShr = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.tvAddAddress = null;
        target.recyclerView = null;
        target.editRemark = null;
        target.tvPrice = null;
        target.tvPriceShip = null;
        target.btnPay = null;
        target.tvPriceAll = null;

        // Removing the listeners drops their captured references to the activity, because the
        // views may outlive it.
        view2131230943.setOnClickListener(null);
        view2131230943 = null;
        view2131231064.setOnClickListener(null);
        view2131231064 = null;
        view2131231186.setOnClickListener(null);
        view2131231186 = null;
        view2131230783.setOnClickListener(null);
        view2131230783 = null;
    }
}
