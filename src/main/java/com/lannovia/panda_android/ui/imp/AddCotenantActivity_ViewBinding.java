/*
 * Binds AddCotenantActivity's views for ButterKnife.bind. It looks up each view by ID and assigns
 * it to the matching activity field. It attaches debouncing click listeners that call
 * onGetVerifyClick and onConfirmClick. unbind clears both the fields and the listeners.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

public class AddCotenantActivity_ViewBinding implements Unbinder {
  private AddCotenantActivity target;

  private View getVerifyClickView;

  private View confirmClickView;

  @UiThread
  public AddCotenantActivity_ViewBinding(AddCotenantActivity target) {
    // Uses the window's decor view as the search root, so every ID is looked up across the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCotenantActivity_ViewBinding(final AddCotenantActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_add_cotenant, "field 'topLayout'", TopLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.text_phone_activity_add_cotenant, "field 'phoneEdit'", EditText.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.edit_verify_activity_add_cotenant, "field 'verifyEdit'", TextView.class);
    // This view is used both as the getVerifyText field and as the click target. The description
    // string names both, and it is used in the error that a missing view raises.
    view = Utils.findRequiredView(source, R.id.text_get_verify_code_activity_add_cotenant, "field 'getVerifyText' and method 'onGetVerifyClick'");
    target.getVerifyText = Utils.castView(view, R.id.text_get_verify_code_activity_add_cotenant, "field 'getVerifyText'", TextView.class);
    // Kept so unbind can detach the listener, because the anonymous listener holds a reference to
    // target.
    getVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerifyClick();
      }
    });
    // The confirm view is bound only for its click, so it sets no field.
    view = Utils.findRequiredView(source, R.id.text_confirm_add_activity_add_cotenant, "method 'onConfirmClick'");
    confirmClickView = view;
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
    AddCotenantActivity target = this.target;
    // A second unbind throws because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.phoneEdit = null;
    target.verifyEdit = null;
    target.getVerifyText = null;

    // Both click views are non-null here, because the constructor either set them both or threw.
    getVerifyClickView.setOnClickListener(null);
    getVerifyClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
