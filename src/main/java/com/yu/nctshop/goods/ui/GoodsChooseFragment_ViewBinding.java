/*
 * Connects GoodsChooseFragment to its inflated view. The constructor fills the four view fields
 * and routes clicks on minus, plus and confirm to onViewClicked. A missing id, or a view of the
 * wrong type, fails with an error that names the field or method involved. unbind undoes all of
 * this and may run only once.
 */
package com.yu.nctshop.goods.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class GoodsChooseFragment_ViewBinding implements Unbinder {
  private GoodsChooseFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View tvDelClickView;
  private View tvAddClickView;
  private View btnConfirmClickView;

  @UiThread
  public GoodsChooseFragment_ViewBinding(final GoodsChooseFragment target, View source) {
    this.target = target;

    View view;
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_goods, "field 'imageGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    tvDelClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on plus or confirm counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmClickView = view;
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
    GoodsChooseFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call hits the check above.
    this.target = null;

    // Clearing the fields keeps the fragment from holding on to its old views.
    target.imageGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvQuantity = null;

    // Listeners come off the views so they stop calling into the fragment.
    tvDelClickView.setOnClickListener(null);
    tvDelClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
