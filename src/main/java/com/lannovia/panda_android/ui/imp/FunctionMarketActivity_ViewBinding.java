/*
 * Binds FunctionMarketActivity's views in the ButterKnife style. The constructor finds the three
 * required views by ID, stores them in the activity's fields, and gives the search icon, store
 * name and back arrow debounced click listeners that call onSearchClick, onSwitchStoreClick and
 * onBackClick. The clicked views are kept here so that unbind can remove their listeners and clear
 * the activity's fields, and it may be called only once.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TabSelectButton;

public class FunctionMarketActivity_ViewBinding implements Unbinder {
  private FunctionMarketActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View searchClickView;

  private View switchStoreClickView;

  private View backClickView;

  @UiThread
  public FunctionMarketActivity_ViewBinding(FunctionMarketActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionMarketActivity_ViewBinding(final FunctionMarketActivity target,
      View source) {
    this.target = target;

    View view;
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.tab_select_title, "field 'selectButton'", TabSelectButton.class);
    // The search image is both a bound field and a click target, so it is looked up once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.image_search_market, "field 'searchImage' and method 'onSearchClick'");
    target.searchImage = Utils.castView(view, R.id.image_search_market, "field 'searchImage'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // The store name is handled the same way: bound field plus click target for opening the
    // address dialog.
    view = Utils.findRequiredView(source, R.id.text_store_name, "field 'storeNameText' and method 'onSwitchStoreClick'");
    target.storeNameText = Utils.castView(view, R.id.text_store_name, "field 'storeNameText'", TextView.class);
    switchStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchStoreClick();
      }
    });
    // The back arrow is only a click target, so nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.arrow_back_navigation, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionMarketActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectButton = null;
    target.searchImage = null;
    target.storeNameText = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that call it.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    switchStoreClickView.setOnClickListener(null);
    switchStoreClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
