/*
 * Binds MeFragment's profile, order, balance and label views through Butter Knife. Taps on seven
 * of them go to the fragment's onViewClicked, which receives the tapped view and tells the views
 * apart by id. Each clickable view is also kept in its own field here, because unbind nulls the
 * fragment's fields and still has to detach each listener. After unbind the fragment holds none of
 * these views, and a second unbind throws.
 */
package com.yu.nctshop.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * One field per click target. unbind uses only these references to remove the listeners.
   */
  private View ivEditClickView;
  private View tvAllOrderClickView;
  private View tvOrderSendClickView;
  private View tvOrderDeliveryClickView;
  private View tvOrderEvaluateClickView;
  private View tvOrderPayClickView;
  private View tvQrcodeClickView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click binding are looked up and cast in one step; a missing id or a wrong
    // type throws with the quoted field name.
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditClickView = view;
    // All seven listeners call the same onViewClicked with the clicked view, so the fragment's
    // handler must switch on the id to act.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // Each order row follows the same steps: find the view once, cast it into the field, remember
    // it here and attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    tvAllOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_send, "field 'tvOrderSend' and method 'onViewClicked'");
    target.tvOrderSend = Utils.castView(view, R.id.tv_order_send, "field 'tvOrderSend'", TextView.class);
    tvOrderSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_delivery, "field 'tvOrderDelivery' and method 'onViewClicked'");
    target.tvOrderDelivery = Utils.castView(view, R.id.tv_order_delivery, "field 'tvOrderDelivery'", TextView.class);
    tvOrderDeliveryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_evaluate, "field 'tvOrderEvaluate' and method 'onViewClicked'");
    target.tvOrderEvaluate = Utils.castView(view, R.id.tv_order_evaluate, "field 'tvOrderEvaluate'", TextView.class);
    tvOrderEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    tvOrderPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // recyclerView, cl1 and the three price labels get no click handler, so unbind only nulls
    // them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.tvPriceYesterday = Utils.findRequiredViewAsType(source, R.id.tv_price_yesterday, "field 'tvPriceYesterday'", TextView.class);
    // The QR code label is the seventh click target and, like the others, shares onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode' and method 'onViewClicked'");
    target.tvQrcode = Utils.castView(view, R.id.tv_qrcode, "field 'tvQrcode'", TextView.class);
    tvQrcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // The first unbind sets target to null, so a second one lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are nulled so the fragment no longer refers to views it may outlive.
    target.imageHead = null;
    target.ivEdit = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvInviteCode = null;
    target.tvAllOrder = null;
    target.tvOrderSend = null;
    target.tvOrderDelivery = null;
    target.tvOrderEvaluate = null;
    target.tvOrderPay = null;
    target.recyclerView = null;
    target.cl1 = null;
    target.tvPriceAll = null;
    target.tvPriceDetail = null;
    target.tvPriceYesterday = null;
    target.tvQrcode = null;
    target.tv1 = null;
    target.tv2 = null;

    // Each listener captures the fragment, so removing it stops taps from reaching a fragment
    // whose fields are now null.
    ivEditClickView.setOnClickListener(null);
    ivEditClickView = null;
    tvAllOrderClickView.setOnClickListener(null);
    tvAllOrderClickView = null;
    tvOrderSendClickView.setOnClickListener(null);
    tvOrderSendClickView = null;
    tvOrderDeliveryClickView.setOnClickListener(null);
    tvOrderDeliveryClickView = null;
    tvOrderEvaluateClickView.setOnClickListener(null);
    tvOrderEvaluateClickView = null;
    tvOrderPayClickView.setOnClickListener(null);
    tvOrderPayClickView = null;
    tvQrcodeClickView.setOnClickListener(null);
    tvQrcodeClickView = null;
  }
}
