/*
 * Fills one price row holder's card field from the row view and clears it on unbind. The lookup
 * throws if the id is missing or the view is of another type, and a second unbind throws because
 * the first clears the target.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SimpleTextCard;

public class PayPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayPriceAdapter.ViewHolder target;

  @UiThread
  public PayPriceAdapter$ViewHolder_ViewBinding(PayPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", SimpleTextCard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
