/*
 * Connects DecentralizedFragment to its inflated layout: the constructor looks up each bound view
 * by id, casts it to the field's type and stores it on the fragment. The five tappable views get
 * debounced listeners that all call onViewClicked, and they are kept here so that unbind can later
 * detach those listeners. unbind also nulls every bound field on the fragment and may run only
 * once.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;

public class DecentralizedFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private DecentralizedFragment target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View modeClickView;

  private View locationClickView;

  private View houseTypeClickView;

  private View screenClickView;

  private View closeClickView;

  @UiThread
  public DecentralizedFragment_ViewBinding(final DecentralizedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field in its message;
    // line needs no cast because it is a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.roomRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room, "field 'roomRecycler'", SwipeRecyclerView.class);
    // A single lookup serves both the tvMode field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tvMode' and method 'onViewClicked'");
    target.tvMode = Utils.castView(view, R.id.tv_mode, "field 'tvMode'", TextView.class);
    modeClickView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houseType, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = Utils.castView(view, R.id.tv_houseType, "field 'tvHouseType'", TextView.class);
    houseTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecentralizedFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree.
    target.line = null;
    target.top_bg = null;
    target.ivHeader = null;
    target.roomRecycler = null;
    target.tvMode = null;
    target.tvLocation = null;
    target.tvHouseType = null;
    target.tvScreen = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    modeClickView.setOnClickListener(null);
    modeClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    houseTypeClickView.setOnClickListener(null);
    houseTypeClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
