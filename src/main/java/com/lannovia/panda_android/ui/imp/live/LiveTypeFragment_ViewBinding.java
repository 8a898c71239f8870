/*
 * Binds the top bar, tab layout and pager of a LiveTypeFragment from its inflated view, and fails
 * with an exception if any id is missing; unbind nulls those three fields.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.tabLayout.TabLayout;

public class LiveTypeFragment_ViewBinding implements Unbinder {
  private LiveTypeFragment target;

  @UiThread
  public LiveTypeFragment_ViewBinding(LiveTypeFragment target, View source) {
    this.target = target;

    // The descriptive strings only label the failure message when a view is absent or has the
    // wrong type.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_live, "field 'topLayout'", TopLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_live, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_live, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTypeFragment target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
