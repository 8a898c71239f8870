/*
 * Finds the express screen's top bar and list view under the given root and puts them in
 * FunctionExpressActivity's fields, then nulls them again on unbind. No click listeners are
 * attached, so unbind has nothing else to release. The one-argument constructor searches the
 * window's decor view, so the layout must already be set.
 */
package com.lannovia.panda_android.ui.imp.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

public class FunctionExpressActivity_ViewBinding implements Unbinder {
  private FunctionExpressActivity target;

  @UiThread
  public FunctionExpressActivity_ViewBinding(FunctionExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionExpressActivity_ViewBinding(FunctionExpressActivity target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_function_express, "field 'topLayout'", TopLayout.class);
    target.recyclerExpress = Utils.findRequiredViewAsType(source, R.id.recycler_express, "field 'recyclerExpress'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionExpressActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.recyclerExpress = null;
  }
}
