/*
 * Fills the checkbox, title and price fields of one other-price row holder from the row view, and
 * nulls them on unbind. A second unbind throws because the first one clears the target reference.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class OtherPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherPriceAdapter.ViewHolder target;

  @UiThread
  public OtherPriceAdapter$ViewHolder_ViewBinding(OtherPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of a different type.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
