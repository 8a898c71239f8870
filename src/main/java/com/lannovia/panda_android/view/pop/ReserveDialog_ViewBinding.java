/*
 * Binds ReserveDialog's three text views and routes taps on the confirm view to onConfirmClick
 * through a debounced listener. The confirm view is kept so unbind can detach its listener. unbind
 * nulls the target's fields and throws IllegalStateException if called again.
 */
package com.lannovia.panda_android.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class ReserveDialog_ViewBinding implements Unbinder {
  private ReserveDialog target;

  private View confirmButton;

  @UiThread
  public ReserveDialog_ViewBinding(ReserveDialog target) {
    // Looks up views in the dialog window's decor view, so the dialog's content must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveDialog_ViewBinding(final ReserveDialog target, View source) {
    this.target = target;

    View view;
    target.tvDeadLine = Utils.findRequiredViewAsType(source, R.id.text_message_dialog_reserve, "field 'tvDeadLine'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.text_warning_dialog, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_confirm_dialog_reserve, "field 'tvConfirm' and method 'onConfirmClick'");
    target.tvConfirm = Utils.castView(view, R.id.text_confirm_dialog_reserve, "field 'tvConfirm'", TextView.class);
    // Kept separately because unbind nulls target.tvConfirm and still needs this view to remove
    // its listener.
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeadLine = null;
    target.tvTip = null;
    target.tvConfirm = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
