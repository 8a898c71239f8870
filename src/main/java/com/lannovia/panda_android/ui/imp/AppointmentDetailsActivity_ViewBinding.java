/*
 * Connects an AppointmentDetailsActivity to its layout. The constructor finds each required view
 * by id, stores it in the activity's matching field, and attaches debounced click listeners that
 * call onReserve and onRoomClick. unbind undoes all of this, clearing the fields and the
 * listeners, and can run only once per binding.
 */
package com.lannovia.panda_android.ui.imp;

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
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;

/**
 * Binds the appointment details screen's views and its reserve and room click handlers.
 */
public class AppointmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private AppointmentDetailsActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View reserveView;
  private View roomView;

  @UiThread
  public AppointmentDetailsActivity_ViewBinding(AppointmentDetailsActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetailsActivity_ViewBinding(final AppointmentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_appointment_details, "field 'topLayout'", TopLayout.class);
    target.cardAppointmentTime = Utils.findRequiredViewAsType(source, R.id.card_appointment_time_activity_appointment_details, "field 'cardAppointmentTime'", SimpleTextCard.class);
    target.cardLiveTime = Utils.findRequiredViewAsType(source, R.id.card_live_time_activity_appointment_details, "field 'cardLiveTime'", SimpleTextCard.class);
    target.cardCreateTime = Utils.findRequiredViewAsType(source, R.id.card_create_time_activity_appointment_details, "field 'cardCreateTime'", SimpleTextCard.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.text_content_message_activity_appointment_details, "field 'messageText'", TextView.class);
    target.cardUserName = Utils.findRequiredViewAsType(source, R.id.card_user_name_activity_appointment_details, "field 'cardUserName'", SimpleTextCard.class);
    target.cardUserPhone = Utils.findRequiredViewAsType(source, R.id.card_user_phone_activity_appointment_details, "field 'cardUserPhone'", SimpleTextCard.class);
    target.cardUserIndustry = Utils.findRequiredViewAsType(source, R.id.card_user_industry_activity_appointment_details, "field 'cardUserIndustry'", SimpleTextCard.class);
    target.cardManagerName = Utils.findRequiredViewAsType(source, R.id.card_manager_name_activity_appointment_details, "field 'cardManagerName'", SimpleTextCard.class);
    target.cardManagePhone = Utils.findRequiredViewAsType(source, R.id.card_manager_phone_activity_appointment_details, "field 'cardManagePhone'", SimpleTextCard.class);
    target.projectText = Utils.findRequiredViewAsType(source, R.id.text_project_and_model_type_activity_appointment_details, "field 'projectText'", TextView.class);
    target.directionText = Utils.findRequiredViewAsType(source, R.id.text_direction_activity_appointment_details, "field 'directionText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.text_area_activity_appointment_details, "field 'areaText'", TextView.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.image_room_picture_activity_appointment_details, "field 'modelImage'", ImageView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.text_price_activity_appointment_details, "field 'priceText'", TextView.class);
    target.rootRelative = Utils.findRequiredViewAsType(source, R.id.activity_appointment_details, "field 'rootRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_reserve_activity_appointment_details, "method 'onReserve'");
    reserveView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // onReserve twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReserve();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_room_message_activity_appointment_details, "method 'onRoomClick'");
    roomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetailsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.topLayout = null;
    target.cardAppointmentTime = null;
    target.cardLiveTime = null;
    target.cardCreateTime = null;
    target.messageText = null;
    target.cardUserName = null;
    target.cardUserPhone = null;
    target.cardUserIndustry = null;
    target.cardManagerName = null;
    target.cardManagePhone = null;
    target.projectText = null;
    target.directionText = null;
    target.areaText = null;
    target.modelImage = null;
    target.priceText = null;
    target.rootRelative = null;

    // Removing the listeners ends their hold on the activity through target.
    reserveView.setOnClickListener(null);
    reserveView = null;
    roomView.setOnClickListener(null);
    roomView = null;
  }
}
