/*
 * Finds LiveFragment's title bar, swipe-refresh layout and pinned-header list by id under source
 * and stores them in the fragment's fields; unbind sets them back to null.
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

/**
 * Wires LiveFragment's three views. unbind may run only once.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    // These ids come from the project-list layout, so the fragment's view must contain them; a
    // missing or wrongly typed view throws here.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_project_list, "field 'topLayout'", TopLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_activity_project_list, "field 'swipe'", SwipeRefreshLayout.class);
    target.lvProjectList = Utils.findRequiredViewAsType(source, R.id.pinned_header_list_project_activity_project_list, "field 'lvProjectList'", PinnedHeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // target is cleared on the first unbind, which is how a second call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.swipe = null;
    target.lvProjectList = null;
  }
}
