/*
 * Binds the message settings screen's top bar and four switch views onto the activity's fields,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each view by id and casts it to the field's type, and
 * fails if a view is absent. unbind may run only once after binding.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;
import com.suke.widget.SwitchButton;

public class MessageSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value marks the bindings as already cleared.
   */
  private MessageSettingsActivity target;

  @UiThread
  public MessageSettingsActivity_ViewBinding(MessageSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingsActivity_ViewBinding(MessageSettingsActivity target, View source) {
    this.target = target;

    // The field name passed with each lookup lets a missing or wrongly typed view fail with a
    // message naming that field.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_message_settings, "field 'topLayout'", TopLayout.class);
    target.acceptSwitch = Utils.findRequiredViewAsType(source, R.id.switch_accept, "field 'acceptSwitch'", SwitchButton.class);
    target.detailsSwitch = Utils.findRequiredViewAsType(source, R.id.switch_message_details, "field 'detailsSwitch'", SwitchButton.class);
    target.soundsSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sounds, "field 'soundsSwitch'", SwitchButton.class);
    target.vibrationSwitch = Utils.findRequiredViewAsType(source, R.id.switch_vibration, "field 'vibrationSwitch'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.acceptSwitch = null;
    target.detailsSwitch = null;
    target.soundsSwitch = null;
    target.vibrationSwitch = null;
  }
}
