/*
 * Wires MakeAppointmentActivity's annotated fields and click handlers to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root. Lookups go through ButterKnife's Utils, which throws if a required view is
 * missing. The three click views are kept so that unbind can remove their listeners.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;

public class MakeAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private MakeAppointmentActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the two fields below.
   */
  private View maleClickView;

  private View femaleClickView;

  private View commitClickView;

  @UiThread
  public MakeAppointmentActivity_ViewBinding(MakeAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointmentActivity_ViewBinding(final MakeAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_make_appointment, "field 'topLayout'", TopLayout.class);
    target.checkMale = Utils.findRequiredViewAsType(source, R.id.check_gender_male_activity_make_appointment, "field 'checkMale'", SimpleCheck.class);
    target.checkFemale = Utils.findRequiredViewAsType(source, R.id.check_gender_female_activity_make_appointment, "field 'checkFemale'", SimpleCheck.class);
    target.nameCard = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'nameCard'", SimpleEditCard.class);
    target.phoneCard = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'phoneCard'", SimpleEditCard.class);
    target.industryCard = Utils.findRequiredViewAsType(source, R.id.card_industry, "field 'industryCard'", SimpleTextCard.class);
    target.appointmentTimeCard = Utils.findRequiredViewAsType(source, R.id.card_appointment_time, "field 'appointmentTimeCard'", SimpleTextCard.class);
    target.liveTimeCard = Utils.findRequiredViewAsType(source, R.id.card_live_time, "field 'liveTimeCard'", SimpleTextCard.class);
    target.messageEdit = Utils.findRequiredViewAsType(source, R.id.edit_leave_message, "field 'messageEdit'", EditText.class);
    // Each click is wrapped in ButterKnife's DebouncingOnClickListener, which ignores rapid repeat
    // taps before forwarding to the activity's handler.
    view = Utils.findRequiredView(source, R.id.linear_gender_male_activity_make_appointment, "method 'onMaleClick'");
    maleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_gender_female_activity_make_appointment, "method 'onFemaleClick'");
    femaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFemaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit_message, "method 'onCommitClick'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointmentActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the bound views be released along with the activity.
    target.topLayout = null;
    target.checkMale = null;
    target.checkFemale = null;
    target.nameCard = null;
    target.phoneCard = null;
    target.industryCard = null;
    target.appointmentTimeCard = null;
    target.liveTimeCard = null;
    target.messageEdit = null;

    // Removing the listeners drops the references the views hold back to the activity.
    maleClickView.setOnClickListener(null);
    maleClickView = null;
    femaleClickView.setOnClickListener(null);
    femaleClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
