/*
 * Finds the activity's top bar and swipe list under a root view (the window decor view by default)
 * and stores them in its fields; unbind nulls them and throws if called a second time.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

public class ManagerMessageActivity_ViewBinding implements Unbinder {
  private ManagerMessageActivity target;

  @UiThread
  public ManagerMessageActivity_ViewBinding(ManagerMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerMessageActivity_ViewBinding(ManagerMessageActivity target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_list, "field 'topLayout'", TopLayout.class);
    target.rcMessageList = Utils.findRequiredViewAsType(source, R.id.recycler_activity_list, "field 'rcMessageList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerMessageActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.rcMessageList = null;
  }
}
