/*
 * Binds UnPaidFragment's recyclerUnPaid field to the SwipeRecyclerView with id
 * recycler_fragment_list in the given layout, and clears it again on unbind. The constructor does
 * the lookup, so the field is set as soon as binding returns.
 */
package com.lannovia.panda_android.ui.imp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;

public class UnPaidFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private UnPaidFragment target;

  @UiThread
  public UnPaidFragment_ViewBinding(UnPaidFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message if the layout lacks this id or the view is not a
    // SwipeRecyclerView, instead of leaving the field null.
    target.recyclerUnPaid = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_list, "field 'recyclerUnPaid'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPaidFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerUnPaid = null;
  }
}
