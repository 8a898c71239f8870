/*
 * Wires a MineFragment to its view tree: the constructor finds each view by id under the given
 * root, stores it in the fragment's field, and gives the clickable ones a debouncing listener that
 * calls the matching fragment method. Clickable views are also kept in private fields, because
 * unbind needs them to remove those listeners after it has nulled the fragment's fields. Binding
 * must come after the fragment's views exist. unbind may run once only, since a second call
 * throws.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.EnterCard;

/**
 * Binds the mine page's views and its seven click targets (the bank card only as a click).
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment target;
  /**
   * Each view field from here on is kept only so unbind can clear its listener.
   * viewEnterCardBankCard is the one with no matching field on the fragment.
   */
  private View viewTextServicePhone;
  private View viewImageHead;
  private View viewEnterCardAboutPanda;
  private View viewEnterCardReportSuggestion;
  private View viewFrameSettings;
  private View viewRelativeMessage;
  private View viewEnterCardBankCard;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_fragment_mine, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.text_name_fragment_mine, "field 'tvName'", TextView.class);
    // One lookup serves three uses: it is cast into the fragment's field, kept for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.text_service_phone_fragment_mine, "field 'tvPhoneNumber' and method 'onServicePhoneClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.text_service_phone_fragment_mine, "field 'tvPhoneNumber'", EnterCard.class);
    viewTextServicePhone = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
    // finished the previous one, so a quick double tap calls the handler once. The anonymous
    // listener holds the fragment through the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServicePhoneClick();
      }
    });
    target.messageImg = Utils.findRequiredViewAsType(source, R.id.image_message_fragment_mine, "field 'messageImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_head_fragment_mine, "field 'ivHead' and method 'onUserHeadClick'");
    target.ivHead = Utils.castView(view, R.id.image_head_fragment_mine, "field 'ivHead'", ImageView.class);
    viewImageHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserHeadClick();
      }
    });
    target.rcFunction = Utils.findRequiredViewAsType(source, R.id.recycler_function_list_fragment_mine, "field 'rcFunction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enter_card_about_panda_fragment_mine, "field 'ecAbout' and method 'onAboutUsClick'");
    target.ecAbout = Utils.castView(view, R.id.enter_card_about_panda_fragment_mine, "field 'ecAbout'", EnterCard.class);
    viewEnterCardAboutPanda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_card_report_suggestion_fragment_mine, "field 'ecSuggestion' and method 'onSuggestionClick'");
    target.ecSuggestion = Utils.castView(view, R.id.enter_card_report_suggestion_fragment_mine, "field 'ecSuggestion'", EnterCard.class);
    viewEnterCardReportSuggestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuggestionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_settings_fragment_mine, "field 'flSettings' and method 'onSettingsClick'");
    target.flSettings = Utils.castView(view, R.id.frame_settings_fragment_mine, "field 'flSettings'", FrameLayout.class);
    viewFrameSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    // This view is looked up under an id named for the settings screen, but it must still be
    // inside this fragment's view tree, or binding throws.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.text_version_activity_setting, "field 'versionText'", TextView.class);
    target.developerHintText = Utils.findRequiredViewAsType(source, R.id.text_developer_hint, "field 'developerHintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_message_fragment_mine, "field 'rlMessage' and method 'onMyMessageClick'");
    target.rlMessage = Utils.castView(view, R.id.relative_message_fragment_mine, "field 'rlMessage'", RelativeLayout.class);
    viewRelativeMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyMessageClick();
      }
    });
    target.imageNoticexiaoxi = Utils.findRequiredViewAsType(source, R.id.image_noticexiaoxi_fragment_mine, "field 'imageNoticexiaoxi'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    // The bank card view has no field on the fragment. It is only found and given a listener, so
    // its description names just the method.
    view = Utils.findRequiredView(source, R.id.enter_card_bank_card_fragment_mine, "method 'onBankCardClick'");
    viewEnterCardBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankCardClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object lives on. Any later use of these fields then gives a NullPointerException.
    target.swipe = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.messageImg = null;
    target.ivHead = null;
    target.rcFunction = null;
    target.ecAbout = null;
    target.ecSuggestion = null;
    target.flSettings = null;
    target.versionText = null;
    target.developerHintText = null;
    target.rlMessage = null;
    target.imageNoticexiaoxi = null;
    target.tvMemberName = null;

    // Each listener is an anonymous class holding the fragment. Removing it cuts the path from the
    // views back to the fragment.
    viewTextServicePhone.setOnClickListener(null);
    viewTextServicePhone = null;
    viewImageHead.setOnClickListener(null);
    viewImageHead = null;
    viewEnterCardAboutPanda.setOnClickListener(null);
    viewEnterCardAboutPanda = null;
    viewEnterCardReportSuggestion.setOnClickListener(null);
    viewEnterCardReportSuggestion = null;
    viewFrameSettings.setOnClickListener(null);
    viewFrameSettings = null;
    viewRelativeMessage.setOnClickListener(null);
    viewRelativeMessage = null;
    viewEnterCardBankCard.setOnClickListener(null);
    viewEnterCardBankCard = null;
  }
}
