/*
 * Looks up the clean-service screen's views under the given root, stores them in
 * FunctionCleanActivity's fields, and hooks four of them to the activity's click handlers. Those
 * four views are kept in this object's own fields, so unbind can detach their listeners after the
 * activity's fields are cleared. Each binding object can be unbound once. It must be built after
 * the activity's content view exists, because every lookup is required.
 */
package com.lannovia.panda_android.ui.imp.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;

public class FunctionCleanActivity_ViewBinding implements Unbinder {
  private FunctionCleanActivity target;

  private View makeAppointmentClick;

  private View cardTimeClick;

  private View cardRadiobtnYesClick;

  private View cardRadiobtnContactClick;

  @UiThread
  public FunctionCleanActivity_ViewBinding(FunctionCleanActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionCleanActivity_ViewBinding(final FunctionCleanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text only names the member in that error.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_function_clean, "field 'topLayout'", TopLayout.class);
    // Fetched first as a plain View so that one reference can be cast into the field and also kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.make_appointment_activity_function_clean, "field 'makeAppointment' and method 'onCommitClick'");
    target.makeAppointment = Utils.castView(view, R.id.make_appointment_activity_function_clean, "field 'makeAppointment'", LinearLayout.class);
    // Kept apart from target.makeAppointment because unbind nulls the target fields before it
    // removes the listeners.
    makeAppointmentClick = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap should not run
    // onCommitClick twice. The listener captures the final target parameter, not this.target, so
    // it keeps working after unbind nulls that field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_time_activity_function_clean, "field 'cardTime' and method 'onChooseDate'");
    target.cardTime = Utils.castView(view, R.id.card_time_activity_function_clean, "field 'cardTime'", SimpleTextCard.class);
    cardTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDate();
      }
    });
    // These views get no listener, so only the field is set and nothing extra is kept.
    target.cardAddress = Utils.findRequiredViewAsType(source, R.id.card_address_activity_function_clean, "field 'cardAddress'", SimpleTextCard.class);
    target.cardContactPerson = Utils.findRequiredViewAsType(source, R.id.card_contact_person_activity_function_clean, "field 'cardContactPerson'", SimpleEditCard.class);
    target.cardContactPhone = Utils.findRequiredViewAsType(source, R.id.card_contact_phone_activity_function_clean, "field 'cardContactPhone'", SimpleEditCard.class);
    target.messageEdit = Utils.findRequiredViewAsType(source, R.id.edit_leave_message, "field 'messageEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_radiobtn_yes_activity_function_clean, "field 'cardRadiobtnYes' and method 'onRadiobtnYesClick'");
    target.cardRadiobtnYes = Utils.castView(view, R.id.card_radiobtn_yes_activity_function_clean, "field 'cardRadiobtnYes'", RadioButton.class);
    cardRadiobtnYesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiobtnYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_radiobtn_contact_activity_function_clean, "field 'cardRadiobtnContact' and method 'onRadiobtnContactClick'");
    target.cardRadiobtnContact = Utils.castView(view, R.id.card_radiobtn_contact_activity_function_clean, "field 'cardRadiobtnContact'", RadioButton.class);
    cardRadiobtnContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiobtnContactClick();
      }
    });
    target.cardCleannum = Utils.findRequiredViewAsType(source, R.id.card_cleannum_activity_function_clean, "field 'cardCleannum'", TextView.class);
    target.cardCleanprize = Utils.findRequiredViewAsType(source, R.id.card_cleanprize_activity_function_clean, "field 'cardCleanprize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionCleanActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call meets the null check above.
    this.target = null;

    target.topLayout = null;
    target.makeAppointment = null;
    target.cardTime = null;
    target.cardAddress = null;
    target.cardContactPerson = null;
    target.cardContactPhone = null;
    target.messageEdit = null;
    target.cardRadiobtnYes = null;
    target.cardRadiobtnContact = null;
    target.cardCleannum = null;
    target.cardCleanprize = null;

    // Each removed listener refers to the activity, so removing them stops the views from keeping
    // it alive.
    makeAppointmentClick.setOnClickListener(null);
    makeAppointmentClick = null;
    cardTimeClick.setOnClickListener(null);
    cardTimeClick = null;
    cardRadiobtnYesClick.setOnClickListener(null);
    cardRadiobtnYesClick = null;
    cardRadiobtnContactClick.setOnClickListener(null);
    cardRadiobtnContactClick = null;
  }
}
