/*
 * Connects a ForgetPasswordActivity to its layout by id. The constructor fills five view fields
 * and attaches two click handlers that call the activity's methods, and unbind undoes each of
 * these assignments. Construction must come after the activity's content view is set, because
 * every lookup is required and fails otherwise. unbind may run only once.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept only so that unbind can remove the listener installed on the get-verify-code view.
   */
  private View getVerifyCodeClickView;

  private View loginClickView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_forget_password, "field 'topLayout'", TopLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.text_phone_number_activity_forget_password, "field 'phoneText'", TextView.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.edit_verify_activity_forget_password, "field 'verifyEdit'", EditText.class);
    target.newPassEdit = Utils.findRequiredViewAsType(source, R.id.edit_new_pass_activity_forget_password, "field 'newPassEdit'", EditText.class);
    // This view is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.text_get_verify_code_activity_forget_password, "field 'getVerifyText' and method 'onGetVerifyCodeClick'");
    target.getVerifyText = Utils.castView(view, R.id.text_get_verify_code_activity_forget_password, "field 'getVerifyText'", TextView.class);
    getVerifyCodeClickView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a quick double tap does not call onGetVerifyCodeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerifyCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_button_activity_forget_password, "method 'onLoginClick'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.phoneText = null;
    target.verifyEdit = null;
    target.newPassEdit = null;
    target.getVerifyText = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reach it.
    getVerifyCodeClickView.setOnClickListener(null);
    getVerifyCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
