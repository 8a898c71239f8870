/*
 * Fills the six text fields of one payment-record row holder from its view and nulls them on
 * unbind. Each lookup throws if the row layout lacks that id or holds a view of another type.
 * unbind throws on a second call, so each binding can be cleared only once.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class PayRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayRecordAdapter.ViewHolder target;

  @UiThread
  public PayRecordAdapter$ViewHolder_ViewBinding(PayRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind on this binding fails at the check
    // above instead of touching the holder again.
    this.target = null;

    target.tv_orderNumber = null;
    target.tv_project = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_payTime = null;
    target.tv_details = null;
  }
}
