/*
 * Binds the views of DispersionDetailActivity's layout into the activity's fields and sends clicks
 * on four of them to its onViewClicked method. The constructor looks up each view by id under the
 * given source and fails at once if a view is missing or has the wrong type. It keeps the
 * clickable views in its own fields. unbind can run only once; it clears every bound field on the
 * activity and detaches the four click listeners, so the activity holds no views afterwards.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.indicator.NumberIndicator;
import com.lannovia.panda_android.view.AutoScrollHorizontalViewPager;
import com.lannovia.panda_android.view.ScrollRecyclerView;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.tabLayout.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;

public class DispersionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already cleared.
   */
  private DispersionDetailActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners; tv_map and
   * linear_favorites get no field on the activity, so these are the only references to them.
   */
  private View reserveClickView;

  private View appointClickView;

  private View mapClickView;

  private View favoritesClickView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content, which means setContentView has to come first.
   */
  @UiThread
  public DispersionDetailActivity_ViewBinding(DispersionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispersionDetailActivity_ViewBinding(final DispersionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // string only labels that error.
    target.rootRelative = Utils.findRequiredViewAsType(source, R.id.activity_decentralized_details, "field 'rootRelative'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_decentralized_details, "field 'topLayout'", TopLayout.class);
    target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.scroll_root, "field 'scrollRoot'", NestedScrollView.class);
    target.ivFavorites = Utils.findRequiredViewAsType(source, R.id.image_favorites, "field 'ivFavorites'", ImageView.class);
    // The reserve and appointment views are both a field and a click target, so each is found
    // once, cast for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.text_reserve, "field 'tvReserve' and method 'onViewClicked'");
    target.tvReserve = Utils.castView(view, R.id.text_reserve, "field 'tvReserve'", TextView.class);
    reserveClickView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled; every listener here calls the same onViewClicked, which receives the clicked view
    // to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_make_appointment, "field 'tvAppoint' and method 'onViewClicked'");
    target.tvAppoint = Utils.castView(view, R.id.text_make_appointment, "field 'tvAppoint'", TextView.class);
    appointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFeatureGroup = Utils.findRequiredViewAsType(source, R.id.linear_feature_group, "field 'llFeatureGroup'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLongRent = Utils.findRequiredViewAsType(source, R.id.tv_long_rent, "field 'tvLongRent'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvModelType = Utils.findRequiredViewAsType(source, R.id.tv_modelType, "field 'tvModelType'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'tvIntroduction'", TextView.class);
    target.vpDisplay = Utils.findRequiredViewAsType(source, R.id.view_pager_display, "field 'vpDisplay'", AutoScrollHorizontalViewPager.class);
    target.displayIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_display, "field 'displayIndicator'", NumberIndicator.class);
    target.flowTab = Utils.findRequiredViewAsType(source, R.id.flow_tab, "field 'flowTab'", FlowLayout.class);
    target.rcFurniture = Utils.findRequiredViewAsType(source, R.id.recycler_furniture_activity_decentralized_details, "field 'rcFurniture'", RecyclerView.class);
    target.linearRoommate = Utils.findRequiredViewAsType(source, R.id.linear_roommate, "field 'linearRoommate'", LinearLayout.class);
    target.recyclerRoommate = Utils.findRequiredViewAsType(source, R.id.recycler_roommate, "field 'recyclerRoommate'", ScrollRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_map, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_map, "field 'viewPager'", ViewPager.class);
    // The map and favorites views are only click targets, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_map, "method 'onViewClicked'");
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_favorites, "method 'onViewClicked'");
    favoritesClickView = view;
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
    // Read into a local before this.target is cleared, so the rest of the method can still reach
    // the activity.
    DispersionDetailActivity target = this.target;
    // A second unbind stops here instead of going on to null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRelative = null;
    target.topLayout = null;
    target.scrollRoot = null;
    target.ivFavorites = null;
    target.tvReserve = null;
    target.tvAppoint = null;
    target.llFeatureGroup = null;
    target.tvTitle = null;
    target.tvLongRent = null;
    target.tvFloor = null;
    target.tvArea = null;
    target.tvModelType = null;
    target.tvIntroduction = null;
    target.vpDisplay = null;
    target.displayIndicator = null;
    target.flowTab = null;
    target.rcFurniture = null;
    target.linearRoommate = null;
    target.recyclerRoommate = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed as well as references, because each listener holds the activity and
    // would keep it reachable through the view.
    reserveClickView.setOnClickListener(null);
    reserveClickView = null;
    appointClickView.setOnClickListener(null);
    appointClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    favoritesClickView.setOnClickListener(null);
    favoritesClickView = null;
  }
}
