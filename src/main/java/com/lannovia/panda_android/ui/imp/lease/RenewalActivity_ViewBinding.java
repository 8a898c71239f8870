/*
 * Connects a RenewalActivity to its layout. The constructor looks up each required view in a
 * source view and writes it into the activity's fields. It also attaches click listeners to the
 * discount and submission views, and both forward to the activity's onViewClicked. unbind reverses
 * this by clearing the fields and the listeners, so the activity stops holding the views. It can
 * run only once: a second call throws.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.ScrollRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

public class RenewalActivity_ViewBinding implements Unbinder {
  private RenewalActivity target;

  /**
   * These keep the two clickable views so unbind can detach their listeners. The submission view
   * has no matching activity field, so this is the only reference to it.
   */
  private View discountView;
  private View submissionView;

  @UiThread
  public RenewalActivity_ViewBinding(RenewalActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalActivity_ViewBinding(final RenewalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // is of another type.
    target.topLayoutActivityRenewal = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_renewal, "field 'topLayoutActivityRenewal'", TopLayout.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.relativeDefault = Utils.findRequiredViewAsType(source, R.id.relative_default, "field 'relativeDefault'", RelativeLayout.class);
    target.tvDefaultPrice = Utils.findRequiredViewAsType(source, R.id.tv_default_price, "field 'tvDefaultPrice'", TextView.class);
    target.recyclerPriceDetails = Utils.findRequiredViewAsType(source, R.id.recycler_price_details, "field 'recyclerPriceDetails'", ScrollRecyclerView.class);
    // tv_discount both fills a field and has a click handler. The raw view is fetched once, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    discountView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled, so onViewClicked is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDecimal = Utils.findRequiredViewAsType(source, R.id.tv_decimal, "field 'tvDecimal'", TextView.class);
    target.lineBg = Utils.findRequiredView(source, R.id.lineBg, "field 'lineBg'");
    target.relativeDiscount = Utils.findRequiredViewAsType(source, R.id.relative_discount, "field 'relativeDiscount'", RelativeLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvMemberDiscount = Utils.findRequiredViewAsType(source, R.id.tv_member_discount, "field 'tvMemberDiscount'", TextView.class);
    // tv_submission is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_submission, "method 'onViewClicked'");
    submissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalActivity target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a second call throws
    // instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayoutActivityRenewal = null;
    target.tvProject = null;
    target.tvLease = null;
    target.tvStartTime = null;
    target.tvDuration = null;
    target.tvRent = null;
    target.relativeDefault = null;
    target.tvDefaultPrice = null;
    target.recyclerPriceDetails = null;
    target.tvDiscount = null;
    target.tvCount = null;
    target.tvDecimal = null;
    target.lineBg = null;
    target.relativeDiscount = null;
    target.tvDiscountPrice = null;
    target.tvMemberDiscount = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable.
    discountView.setOnClickListener(null);
    discountView = null;
    submissionView.setOnClickListener(null);
    submissionView = null;
  }
}
