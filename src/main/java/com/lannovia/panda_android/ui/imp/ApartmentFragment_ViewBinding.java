/*
 * Binds ApartmentFragment's views to its fields inside a root view supplied by the caller.
 * Required lookups fail with an error that names the field or method. Four views also receive
 * debouncing click listeners that call onStatusClick, onSearchClick, onMessageClick and
 * onCallManager. The binding keeps those four views so unbind can remove their listeners. unbind
 * also nulls every bound field and the target, and it can run only once.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.indicator.PointIndicator;
import com.lannovia.panda_android.view.AutoScrollHorizontalViewPager;
import com.lannovia.panda_android.view.AutoScrollVerticalViewPager;
import com.lannovia.panda_android.view.FunctionSimpleListView;

public class ApartmentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. It is both the object being bound and the guard
   * against a second unbind.
   */
  private ApartmentFragment target;

  private View statusClickView;

  private View searchClickView;

  private View messageClickView;

  private View callServiceClickView;

  /**
   * The only constructor takes the source view explicitly, because a fragment's views live in its
   * inflated root rather than a window.
   */
  @UiThread
  public ApartmentFragment_ViewBinding(final ApartmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the given class; the quoted field name
    // identifies which binding failed.
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_fragment_apartment, "field 'swipeRoot'", SwipeRefreshLayout.class);
    target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.scroll_fragment_apartment, "field 'scrollRoot'", NestedScrollView.class);
    target.rlInsiderRoot = Utils.findRequiredViewAsType(source, R.id.relative_scroll_insider_fragment_apartment, "field 'rlInsiderRoot'", RelativeLayout.class);
    // The status view is both the rlStatus field and the click target for onStatusClick. The same
    // find, cast and listener pattern is used for search and message below.
    view = Utils.findRequiredView(source, R.id.relative_log_and_user_status_fragment_apartment, "field 'rlStatus' and method 'onStatusClick'");
    target.rlStatus = Utils.castView(view, R.id.relative_log_and_user_status_fragment_apartment, "field 'rlStatus'", RelativeLayout.class);
    // The four click views are stored in fields so unbind can remove their listeners.
    statusClickView = view;
    // Each listener holds the final target parameter, so the fragment stays referenced until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    target.ivLogStatus = Utils.findRequiredViewAsType(source, R.id.image_log_status_fragment_apartment, "field 'ivLogStatus'", ImageView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.image_user_status_fragment_apartment, "field 'ivUserStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_search_fragment_apartment, "field 'rlSearch' and method 'onSearchClick'");
    target.rlSearch = Utils.castView(view, R.id.relative_search_fragment_apartment, "field 'rlSearch'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.searchImage = Utils.findRequiredViewAsType(source, R.id.image_search_fragment_apartment, "field 'searchImage'", ImageView.class);
    target.viewFunctionList = Utils.findRequiredViewAsType(source, R.id.function_list_card_fragment_apartment, "field 'viewFunctionList'", FunctionSimpleListView.class);
    target.vpDisplay = Utils.findRequiredViewAsType(source, R.id.view_pager_display_card_fragment_apartment, "field 'vpDisplay'", AutoScrollHorizontalViewPager.class);
    target.displayIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_display_card_fragment_apartment, "field 'displayIndicator'", PointIndicator.class);
    view = Utils.findRequiredView(source, R.id.relative_message_card_fragment_apartment, "field 'rlMessage' and method 'onMessageClick'");
    target.rlMessage = Utils.castView(view, R.id.relative_message_card_fragment_apartment, "field 'rlMessage'", RelativeLayout.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClick();
      }
    });
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.view_pager_message_fragment_apartment, "field 'vpMessage'", AutoScrollVerticalViewPager.class);
    target.ivCallMessage = Utils.findRequiredViewAsType(source, R.id.image_call_service_card_fragment_apartment, "field 'ivCallMessage'", ImageView.class);
    // The cast is to TextView, so the fragment's imageNoticexiaoxi field must accept a TextView.
    target.imageNoticexiaoxi = Utils.findRequiredViewAsType(source, R.id.image_noticexiaoxi_fragment_apartment, "field 'imageNoticexiaoxi'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_recommend_fragment_apartment, "field 'frameLayout'", FrameLayout.class);
    // Bound only for its click, so no fragment field is set; the separate image_call_service view
    // above is a plain field with no listener.
    view = Utils.findRequiredView(source, R.id.text_call_service_fragment_apartment, "method 'onCallManager'");
    callServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallManager();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentFragment target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment holds no views after unbind.
    target.swipeRoot = null;
    target.scrollRoot = null;
    target.rlInsiderRoot = null;
    target.rlStatus = null;
    target.ivLogStatus = null;
    target.ivUserStatus = null;
    target.rlSearch = null;
    target.searchImage = null;
    target.viewFunctionList = null;
    target.vpDisplay = null;
    target.displayIndicator = null;
    target.rlMessage = null;
    target.vpMessage = null;
    target.ivCallMessage = null;
    target.imageNoticexiaoxi = null;
    target.frameLayout = null;

    // All four views are non-null at this point, because the constructor either assigned every one
    // of them or threw.
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    callServiceClickView.setOnClickListener(null);
    callServiceClickView = null;
  }
}
