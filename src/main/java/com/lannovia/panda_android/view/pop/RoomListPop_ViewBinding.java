/*
 * Wires a RoomListPop to its inflated layout. The constructor stores the title text and the room
 * RecyclerView in the target's fields, and makes taps on the confirm and cancel views call the
 * target's onConfirmClick and onCancelClick. unbind undoes all of this once.
 */
package com.lannovia.panda_android.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

/**
 * Binds the room list popup's title and list and its confirm and cancel click handlers.
 */
public class RoomListPop_ViewBinding implements Unbinder {
  private RoomListPop target;

  /**
   * These views are kept here only so unbind can detach their click listeners, because the target
   * holds no reference to them.
   */
  private View confirmView;
  private View cancelView;

  @UiThread
  public RoomListPop_ViewBinding(final RoomListPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails on a missing id or a view of the wrong type and names the field
    // in its message, so a layout change breaks at binding time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title_pop_room_list, "field 'tvTitle'", TextView.class);
    target.rcRoomList = Utils.findRequiredViewAsType(source, R.id.recycler_pop_room_list, "field 'rcRoomList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_confirm_pop_room_list, "method 'onConfirmClick'");
    confirmView = view;
    // DebouncingOnClickListener ignores a click until the one before it has been followed by a
    // main-looper run, so a quick double tap calls onConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cancel_pop_room_list, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListPop target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcRoomList = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
