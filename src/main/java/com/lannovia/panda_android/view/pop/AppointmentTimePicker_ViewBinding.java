/*
 * Fills AppointmentTimePicker's two lists, title and notice view from the popup's inflated view,
 * and sends confirm and cancel clicks to onConfirmClick and onCancelClick through debouncing
 * listeners. The source view must be passed in, as the picker, a PopupWindow, is not itself a
 * View. unbind nulls the four fields and removes both listeners, and it throws if called a second
 * time.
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

public class AppointmentTimePicker_ViewBinding implements Unbinder {
  private AppointmentTimePicker target;

  /**
   * Kept so that unbind can remove the click listeners set on these buttons.
   */
  private View confirmView;
  private View cancelView;

  @UiThread
  public AppointmentTimePicker_ViewBinding(final AppointmentTimePicker target, View source) {
    this.target = target;

    View view;
    target.rcDatePickerList = Utils.findRequiredViewAsType(source, R.id.recycler_date_view_appointment_time_picker, "field 'rcDatePickerList'", RecyclerView.class);
    target.rcTimePickerList = Utils.findRequiredViewAsType(source, R.id.recycler_time_view_appointment_time_picker, "field 'rcTimePickerList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title_appointment_time_picker, "field 'tvTitle'", TextView.class);
    target.noticeViewAppointment = Utils.findRequiredViewAsType(source, R.id.notice_view_appointment_time_picker, "field 'noticeViewAppointment'", TextView.class);
    // Only the click is bound for each button; no field of the picker holds them.
    view = Utils.findRequiredView(source, R.id.image_confirm_view_appointment_time_picker, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cancel_view_appointment_time_picker, "method 'onCancelClick'");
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
    AppointmentTimePicker target = this.target;
    // The target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDatePickerList = null;
    target.rcTimePickerList = null;
    target.tvTitle = null;
    target.noticeViewAppointment = null;

    // Removing the listeners stops later clicks from reaching the unbound picker.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
