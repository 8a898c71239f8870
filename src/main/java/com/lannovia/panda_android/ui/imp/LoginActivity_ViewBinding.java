/*
 * Connects LoginActivity's fields and click handlers to its layout. The one-argument constructor
 * searches the window's decor view and passes it on, and the two-argument one finds the two
 * EditTexts and eight clickable views by id. Each clickable view gets a DebouncingOnClickListener
 * that calls the matching handler on the activity. unbind undoes all of this, and it may run only
 * once per binding.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses null to tell that the bindings
   * are already cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View closeClickView;

  private View qqLoginClickView;

  private View weChatClickView;

  private View forgetPasswordClickView;

  private View loginClickView;

  private View protocolClickView;

  private View privacyPolicyClickView;

  private View registerClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root of the window, so every id in the activity's content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // text names the field in the error.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_activity_login, "field 'etPhoneNumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.edit_password_activity_login, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_login_button_activity_login, "method 'onLogInClick'");
    loginClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables on the next
    // main-thread pass, so a double tap sends only one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_login_with_qq_activity_login, "method 'onQQLogInClick'");
    qqLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_login_with_we_chat_activity_login, "method 'onWeChatClick'");
    weChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register_activity_login, "method 'onNewUserRegisterClick'");
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewUserRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget_password_activity_login, "method 'onForgetPsdClick'");
    forgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPsdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_close_activity_login, "method 'onCloseClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_protocol_activity, "method 'onProtocolClick'");
    protocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProtocolClick();
      }
    });
    // A missing id here throws too, naming onPrivacyPolicyClick as the method that needed it.
    view = Utils.findRequiredView(source, R.id.text_protocol_activity1, "method 'onPrivacyPolicyClick'");
    privacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity's fields can
    // still be reset after this.
    LoginActivity target = this.target;
    // A second unbind throws instead of passing over the views silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the views it no longer owns.
    target.etPhoneNumber = null;
    target.etPassword = null;

    // Removing the listener stops a late click from calling into an activity that has been
    // unbound.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    qqLoginClickView.setOnClickListener(null);
    qqLoginClickView = null;
    weChatClickView.setOnClickListener(null);
    weChatClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    forgetPasswordClickView.setOnClickListener(null);
    forgetPasswordClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    protocolClickView.setOnClickListener(null);
    protocolClickView = null;
    privacyPolicyClickView.setOnClickListener(null);
    privacyPolicyClickView = null;
  }
}
