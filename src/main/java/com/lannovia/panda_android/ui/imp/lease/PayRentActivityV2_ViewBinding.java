/*
 * Connects PayRentActivityV2's @BindView fields and its submit click to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the activity's package-private
 * field. It routes tv_submission clicks through a debouncing listener to onViewClicked. unbind
 * reverses this by clearing the fields and the listener, and it may run only once per binding.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

public class PayRentActivityV2_ViewBinding implements Unbinder {
    private PayRentActivityV2 target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View tvSubmissionView;

    @UiThread
    public PayRentActivityV2_ViewBinding(PayRentActivityV2 target) {
        // With no source view given, views are searched in the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayRentActivityV2_ViewBinding(final PayRentActivityV2 target, View source) {
        this.target = target;

        target.tv_rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tv_rent'", TextView.class);
        target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.tv_earnest_money = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tv_earnest_money'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_decimal = Utils.findRequiredViewAsType(source, R.id.tv_decimal, "field 'tv_decimal'", TextView.class);
        target.group_payType = Utils.findRequiredViewAsType(source, R.id.group_payType, "field 'group_payType'", RadioGroup.class);
        target.topLayoutActivityPayRent = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_pay_rent, "field 'topLayoutActivityPayRent'", TopLayout.class);
        target.radioPayMonth = Utils.findRequiredViewAsType(source, R.id.radio_payMonth, "field 'radioPayMonth'", RadioButton.class);
        target.radioPayQuarter = Utils.findRequiredViewAsType(source, R.id.radio_payQuarter, "field 'radioPayQuarter'", RadioButton.class);
        target.radioPayHalfYear = Utils.findRequiredViewAsType(source, R.id.radio_payHalfYear, "field 'radioPayHalfYear'", RadioButton.class);
        target.radioPayYear = Utils.findRequiredViewAsType(source, R.id.radio_payYear, "field 'radioPayYear'", RadioButton.class);
        target.rentRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_rent_details, "field 'rentRecycler'", RecyclerView.class);
        target.relativeDiscount = Utils.findRequiredViewAsType(source, R.id.relative_discount, "field 'relativeDiscount'", RelativeLayout.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        View view;
        // The submit button is required even though no field holds it; the debouncing listener
        // drops rapid repeat clicks before calling onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_submission, "method 'onViewClicked'");
        tvSubmissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayRentActivityV2 target = this.target;
        // A cleared target marks a binding that was already unbound, so a second call throws
        // instead of touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_rent = null;
        target.tv_deposit = null;
        target.tv_service = null;
        target.tv_earnest_money = null;
        target.tv_count = null;
        target.tv_decimal = null;
        target.group_payType = null;
        target.topLayoutActivityPayRent = null;
        target.radioPayMonth = null;
        target.radioPayQuarter = null;
        target.radioPayHalfYear = null;
        target.radioPayYear = null;
        target.rentRecycler = null;
        target.relativeDiscount = null;
        target.tvDiscountPrice = null;
        target.tvDiscount = null;

        // Removing the listener ensures the released view no longer calls back into the activity.
        tvSubmissionView.setOnClickListener(null);
        tvSubmissionView = null;
    }
}
