/*
 * Connects BankListActivity's fields to its layout and sends clicks on the back icon and on the
 * right toolbar text to onViewClicked. The constructor fills every bound field and keeps both
 * clickable views. unbind clears the fields, detaches both listeners and throws if it runs a
 * second time.
 */
package com.yu.nctshop.member.withdraw.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class BankListActivity_ViewBinding implements Unbinder {
    private BankListActivity target;

    /**
     * view2131230943 holds the back icon and view2131231276 holds the right toolbar text, kept
     * only so unbind can detach their listeners.
     */
    private View view2131230943;
    private View view2131231276;

    @UiThread
    public BankListActivity_ViewBinding(BankListActivity target) {
        // The decor view is used as the search root so every view set by the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankListActivity_ViewBinding(final BankListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        view2131230943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        // Unlike in AddBankCardActivity_ViewBinding, tv_right gets both a field and a click
        // listener, because this screen uses it to open the add-card screen.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131231276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        // The RecyclerView must exist in the layout; initView uses this field to set the layout
        // manager and divider.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tvRight = null;
        target.appbarLayoutToolbar = null;
        target.recyclerView = null;

        // Detaching the listeners ends their hold on the cleared activity, and nulling the fields
        // lets the views themselves be released.
        view2131230943.setOnClickListener(null);
        view2131230943 = null;
        view2131231276.setOnClickListener(null);
        view2131231276 = null;
    }
}
