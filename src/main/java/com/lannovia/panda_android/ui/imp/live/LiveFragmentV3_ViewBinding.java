/*
 * Wires a LiveFragmentV3 to its inflated view. It looks up the four required views by id, stores
 * them in the fragment's fields, and routes clicks on both icons to onViewClicked. unbind reverses
 * this by clearing the fields and click listeners, and it may run only once per binding.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.tabLayout.TabLayout;

public class LiveFragmentV3_ViewBinding implements Unbinder {
  private LiveFragmentV3 target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View backImgView;
  private View searchImgView;

  @UiThread
  public LiveFragmentV3_ViewBinding(final LiveFragmentV3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores further clicks until it re-enables itself. It then passes
    // the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchImg, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.searchImg, "field 'searchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayoutLive = Utils.findRequiredViewAsType(source, R.id.tabLayout_live, "field 'tabLayoutLive'", TabLayout.class);
    target.viewPagerLive = Utils.findRequiredViewAsType(source, R.id.viewPager_live, "field 'viewPagerLive'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragmentV3 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.searchImg = null;
    target.tabLayoutLive = null;
    target.viewPagerLive = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
  }
}
