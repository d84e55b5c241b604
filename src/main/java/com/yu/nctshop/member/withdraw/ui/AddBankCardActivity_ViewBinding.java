/*
 * Connects AddBankCardActivity's fields to the views of its layout and routes clicks on the back
 * icon and the confirm button to onViewClicked. The constructor looks up each view by id and
 * stores it on the activity. unbind later clears those fields and removes both listeners, and it
 * may run only once per binding.
 */
package com.yu.nctshop.member.withdraw.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    private AddBankCardActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners; view2131230779 holds
     * the confirm button and view2131230943 holds the back icon.
     */
    private View view2131230779;
    private View view2131230943;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // Binding against the window's decor view lets the lookups find any view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, naming the field and
        // method in its message, so a missing view fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        view2131230943 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely; it passes
        // the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131230779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;
        // A second unbind throws instead of running again on the already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tvRight = null;
        target.appbarLayoutToolbar = null;
        target.editBankName = null;
        target.editBankNum = null;
        target.editPhone = null;
        target.editName = null;
        target.btnConfirm = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        view2131230943.setOnClickListener(null);
        view2131230943 = null;
        view2131230779.setOnClickListener(null);
        view2131230779 = null;
    }
}
