/*
 * Connects OrderDetailsActivityV2 to its layout by finding the top bar and the three section
 * containers by id in the source view and storing them in the activity's fields; unbind clears
 * those fields and may run only once.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

public class OrderDetailsActivityV2_ViewBinding implements Unbinder {
    private OrderDetailsActivityV2 target;

    @UiThread
    public OrderDetailsActivityV2_ViewBinding(OrderDetailsActivityV2 target) {
        // Without a source view, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivityV2_ViewBinding(OrderDetailsActivityV2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or of another type, so a layout missing a section
        // fails at bind time.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_order_details, "field 'topLayout'", TopLayout.class);
        target.linearBasic = Utils.findRequiredViewAsType(source, R.id.linear_basic, "field 'linearBasic'", LinearLayout.class);
        target.linearOrder = Utils.findRequiredViewAsType(source, R.id.linear_order, "field 'linearOrder'", LinearLayout.class);
        target.linearRenter = Utils.findRequiredViewAsType(source, R.id.linear_renter, "field 'linearRenter'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivityV2 target = this.target;
        // target is checked and then cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.linearBasic = null;
        target.linearOrder = null;
        target.linearRenter = null;
    }
}
