/*
 * Finds the title bar and the swipe list by id and assigns them to GradeListActivity's fields,
 * then nulls them on unbind; unbind may run only once, since target is cleared on the first call
 * and a second call throws IllegalStateException.
 */
package com.lannovia.panda_android.ui.imp.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

public class GradeListActivity_ViewBinding implements Unbinder {
  private GradeListActivity target;

  @UiThread
  public GradeListActivity_ViewBinding(GradeListActivity target) {
    // The one-argument form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeListActivity_ViewBinding(GradeListActivity target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_list, "field 'topLayout'", TopLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_activity_list, "field 'recyclerList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.recyclerList = null;
  }
}
