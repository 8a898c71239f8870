/*
 * Routes taps on the share popup's cancel view and its three share views to SharePopupWindow's
 * handler methods through debounced listeners. It sets no fields on the target. The views are kept
 * so unbind can remove their listeners, and unbind throws IllegalStateException if called a second
 * time.
 */
package com.lannovia.panda_android.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class SharePopupWindow_ViewBinding implements Unbinder {
  private SharePopupWindow target;

  private View cancelButton;
  private View weChatButton;
  private View friendsButton;
  private View weiBoButton;

  @UiThread
  public SharePopupWindow_ViewBinding(final SharePopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source, naming the handler method in the message.
    view = Utils.findRequiredView(source, R.id.text_cancel_dialog_share, "method 'onCancelClick'");
    cancelButton = view;
    // A click that arrives while an earlier debounced click is still pending is dropped, so a
    // quick double tap calls onCancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_share_we_chat_dialog_share, "method 'onWeChatClick'");
    weChatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_share_friend_dialog_share, "method 'onFriendsClick'");
    friendsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_share_wei_bo_dialog_share, "method 'onWeiBoClick'");
    weiBoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiBoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the listeners are removed, so any later unbind call fails the
    // check above.
    target = null;

    // Clearing the listeners drops the anonymous classes' references to the popup, so the views no
    // longer keep it reachable.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    weChatButton.setOnClickListener(null);
    weChatButton = null;
    friendsButton.setOnClickListener(null);
    friendsButton = null;
    weiBoButton.setOnClickListener(null);
    weiBoButton = null;
  }
}
