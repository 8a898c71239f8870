/*
 * Connects PayDetailsActivity to its layout: the constructor finds ten views by id in the source
 * view and stores each in the matching activity field, and unbind sets those fields back to null.
 * There are no click listeners here, so unbind has only fields to clear, and it may run only once
 * per binding.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.ScrollRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

public class PayDetailsActivity_ViewBinding implements Unbinder {
    private PayDetailsActivity target;

    @UiThread
    public PayDetailsActivity_ViewBinding(PayDetailsActivity target) {
        // With no source given, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayDetailsActivity_ViewBinding(PayDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has a different class,
        // naming the field in its message, so a layout mismatch fails at bind time.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_payment_details, "field 'topLayout'", TopLayout.class);
        target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
        target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
        target.rentDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_rent_details, "field 'rentDetailsRecycler'", ScrollRecyclerView.class);
        target.linear_discount = Utils.findRequiredViewAsType(source, R.id.linear_discount, "field 'linear_discount'", LinearLayout.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayDetailsActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views.
        target.topLayout = null;
        target.tv_project = null;
        target.tv_time = null;
        target.tv_orderNumber = null;
        target.tv_payTime = null;
        target.rentDetailsRecycler = null;
        target.linear_discount = null;
        target.tv_discount = null;
        target.tv_discount_price = null;
        target.tv_price = null;
    }
}
