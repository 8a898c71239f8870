/*
 * Binds FunctionWashActivity's views in the ButterKnife style. The constructor finds five required
 * views by ID and assigns them to the activity's fields, then gives the back arrow and the
 * store-location row debounced click listeners that call onBackClick and onSwitchStoreClick. Those
 * two views are kept here so that unbind can remove their listeners after clearing the fields, and
 * unbind may be called only once.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class FunctionWashActivity_ViewBinding implements Unbinder {
  private FunctionWashActivity target;

  private View switchStoreClickView;

  private View backClickView;

  @UiThread
  public FunctionWashActivity_ViewBinding(FunctionWashActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionWashActivity_ViewBinding(final FunctionWashActivity target, View source) {
    this.target = target;

    View view;
    target.storeNameText = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'storeNameText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title_activity_function_wash, "field 'tabLayout'", TabLayout.class);
    // The indicators are plain Views, so no cast is needed.
    target.chargeIndicator = Utils.findRequiredView(source, R.id.indicator_tab_charge_activity_function_wash, "field 'chargeIndicator'");
    target.freeIndicator = Utils.findRequiredView(source, R.id.indicator_tab_free_activity_function_wash, "field 'freeIndicator'");
    target.fragmentViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_fragment_activity_function_wash, "field 'fragmentViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_navigation, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The store-location row is only a click target, not a field; tapping it opens the address
    // dialog.
    view = Utils.findRequiredView(source, R.id.linear_store_location, "method 'onSwitchStoreClick'");
    switchStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchStoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionWashActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameText = null;
    target.tabLayout = null;
    target.chargeIndicator = null;
    target.freeIndicator = null;
    target.fragmentViewPager = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that call it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    switchStoreClickView.setOnClickListener(null);
    switchStoreClickView = null;
  }
}
