/*
 * Binds the activity's ViewPager field and clears it again in unbind, which throws if called a
 * second time.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class LivesActivity_ViewBinding implements Unbinder {
  private LivesActivity target;

  @UiThread
  public LivesActivity_ViewBinding(LivesActivity target) {
    // Without an explicit root, lookup starts from the window's decor view, which holds the layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivesActivity_ViewBinding(LivesActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks a ViewPager with this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_live, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
