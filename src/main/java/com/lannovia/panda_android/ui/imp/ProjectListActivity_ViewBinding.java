/*
 * ButterKnife binding for ProjectListActivity. It finds the swipe layout, top bar and
 * pinned-header list by ID, checks their types and stores them in the activity's fields. unbind
 * sets them back to null, and a second call throws. There are no click bindings here, because the
 * activity wires its listeners in code.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.PinnedHeaderListView;
import com.lannovia.panda_android.view.TopLayout;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    // An activity has no inflated root of its own, so the window's decor view is the root for the
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_activity_project_list, "field 'swipe'", SwipeRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_project_list, "field 'topLayout'", TopLayout.class);
    target.lvProjectList = Utils.findRequiredViewAsType(source, R.id.pinned_header_list_project_activity_project_list, "field 'lvProjectList'", PinnedHeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListActivity target = this.target;
    // The target is cleared first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.topLayout = null;
    target.lvProjectList = null;
  }
}
