/*
 * Wires ModelDetailsActivity's top bar and model container from a root view and makes the booking
 * text clickable. The clickable view is kept so that unbind, which may run once only, can remove
 * its listener after nulling the activity's fields.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

/**
 * Binds the model details screen's views and its 预约看房 click handler.
 */
public class ModelDetailsActivity_ViewBinding implements Unbinder {
  private ModelDetailsActivity target;

  private View makeAppointmentView;

  @UiThread
  public ModelDetailsActivity_ViewBinding(ModelDetailsActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelDetailsActivity_ViewBinding(final ModelDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or the view has another type.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_model_details, "field 'topLayout'", TopLayout.class);
    target.modelLinear = Utils.findRequiredViewAsType(source, R.id.linear_model_activity_model_details, "field 'modelLinear'", LinearLayout.class);
    // The booking text has no field on the activity. Only makeAppointmentView remembers it, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.text_make_appointment_activity_model_details, "method 'onMakeAppointmentClick'");
    makeAppointmentView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeAppointmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelDetailsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.modelLinear = null;

    // Removing the listener drops the anonymous class that holds the activity.
    makeAppointmentView.setOnClickListener(null);
    makeAppointmentView = null;
  }
}
