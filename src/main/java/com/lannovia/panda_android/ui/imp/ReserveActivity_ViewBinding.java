/*
 * Connects a ReserveActivity to its layout. The constructor looks up seven required views by id
 * and stores them in the activity's fields. It then attaches debounced click listeners that call
 * onMaleClick, onFemaleClick and onCommitClick. unbind reverses both steps and can run only once
 * per binding. The three clickable views are kept in this object's fields only so that unbind can
 * detach their listeners.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;

/**
 * Binds the reservation form's views and its gender and commit click handlers.
 */
public class ReserveActivity_ViewBinding implements Unbinder {
  private ReserveActivity target;

  /**
   * Held only until unbind, which needs these views to remove their click listeners.
   */
  private View maleView;
  private View femaleView;
  private View commitView;

  @UiThread
  public ReserveActivity_ViewBinding(ReserveActivity target) {
    // Binding from the activity searches its whole window, starting at the decor view, so the
    // content must already be set and hold every id before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveActivity_ViewBinding(final ReserveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_reserve, "field 'topLayout'", TopLayout.class);
    target.checkMale = Utils.findRequiredViewAsType(source, R.id.check_gender_male_activity_reserve, "field 'checkMale'", SimpleCheck.class);
    target.checkFemale = Utils.findRequiredViewAsType(source, R.id.check_gender_female_activity_reserve, "field 'checkFemale'", SimpleCheck.class);
    target.nameCard = Utils.findRequiredViewAsType(source, R.id.card_name_activity_reserve, "field 'nameCard'", SimpleEditCard.class);
    target.phoneCard = Utils.findRequiredViewAsType(source, R.id.card_phone_activity_reserve, "field 'phoneCard'", SimpleEditCard.class);
    target.industryCard = Utils.findRequiredViewAsType(source, R.id.card_industry_activity_reserve, "field 'industryCard'", SimpleTextCard.class);
    target.liveTimeCard = Utils.findRequiredViewAsType(source, R.id.card_live_time_activity_reserve, "field 'liveTimeCard'", SimpleTextCard.class);
    view = Utils.findRequiredView(source, R.id.linear_gender_male_activity_reserve, "method 'onMaleClick'");
    maleView = view;
    // The debouncing listener drops a click that comes right after one it has already dispatched,
    // so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_gender_female_activity_reserve, "method 'onFemaleClick'");
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFemaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit_activity_reserve, "method 'onCommitClick'");
    commitView = view;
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
    ReserveActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.checkMale = null;
    target.checkFemale = null;
    target.nameCard = null;
    target.phoneCard = null;
    target.industryCard = null;
    target.liveTimeCard = null;

    // Each anonymous listener holds the activity, so leaving the listeners set would keep the
    // activity reachable from these views.
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
