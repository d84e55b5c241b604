/*
 * Binds AddressListActivity's toolbar title, right-hand label and list through Butter Knife. Taps
 * on the right label and on the back icon go to the activity's onViewClicked with the tapped view.
 * unbind nulls the three fields and detaches both listeners, and it can run only once.
 */
package com.yu.nctshop.member.address.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View tvRightClickView;
  /**
   * The back icon has no field in the activity, so this binding holds the only reference needed to
   * detach its listener.
   */
  private View ivBackToolbarClickView;

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up for the click only; the description names just the method because no field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onViewClicked'");
    ivBackToolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.recyclerView = null;

    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivBackToolbarClickView.setOnClickListener(null);
    ivBackToolbarClickView = null;
  }
}
