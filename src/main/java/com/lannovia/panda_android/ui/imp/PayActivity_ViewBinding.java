/*
 * Finds every view PayActivity works with under a given root and writes each into the activity's
 * field. Three of the views also get debouncing click listeners. Those three are kept in private
 * fields, because unbind needs them to remove the listeners after it has nulled the activity's
 * fields. The one-argument constructor uses the activity's decor view as the root, so it must run
 * after the content view is set. unbind may run once, and the second call throws.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.PFRegularTextView;
import com.lannovia.panda_android.view.ScrollRecyclerView;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.TotalCardView;

/**
 * Binds PayActivity's views by id and routes taps on the WeChat row, the Alipay row and the total
 * bar to onWeChatClick, onAlipayClick and onCommitPayClick.
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PayActivity target;

  /**
   * This field and the two below hold the clickable views only so unbind can clear their
   * listeners.
   */
  private View viewAliPay;

  private View viewWeChat;

  private View viewConfirm;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view is the root, so every id below must be somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw IllegalStateException
    // naming the field. The pay layout must contain all of these views.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_pay, "field 'topLayout'", TopLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number_activity_pay, "field 'tvOrderNumber'", PFRegularTextView.class);
    target.payDepositLinear = Utils.findRequiredViewAsType(source, R.id.linear_pay_deposit, "field 'payDepositLinear'", LinearLayout.class);
    // The three dividers are bound as plain View, so any view class in the layout satisfies them.
    target.payDepositDivider1 = Utils.findRequiredView(source, R.id.divider_between_rent_and_deposit, "field 'payDepositDivider1'");
    target.payDepositDivider2 = Utils.findRequiredView(source, R.id.divider_between_deposit_and_service, "field 'payDepositDivider2'");
    target.payDepositDivider3 = Utils.findRequiredView(source, R.id.divider_between_service_and_earnest, "field 'payDepositDivider3'");
    target.paySingleItemCard = Utils.findRequiredViewAsType(source, R.id.text_pay_single_item, "field 'paySingleItemCard'", SimpleTextCard.class);
    target.payDepositRentCard = Utils.findRequiredViewAsType(source, R.id.text_rent_activity_pay, "field 'payDepositRentCard'", SimpleTextCard.class);
    target.payDepositDepositCard = Utils.findRequiredViewAsType(source, R.id.text_deposit_activity_pay, "field 'payDepositDepositCard'", SimpleTextCard.class);
    target.payDepositServiceCard = Utils.findRequiredViewAsType(source, R.id.text_service_activity_pay, "field 'payDepositServiceCard'", SimpleTextCard.class);
    target.payDepositEarnestCard = Utils.findRequiredViewAsType(source, R.id.text_earnest_activity_pay, "field 'payDepositEarnestCard'", SimpleTextCard.class);
    target.textWeiyue = Utils.findRequiredViewAsType(source, R.id.text_weiyue_activity_pay, "field 'textWeiyue'", SimpleTextCard.class);
    target.priceRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_price, "field 'priceRecycler'", ScrollRecyclerView.class);
    // No listener is set on the three checks here. The only pay-method views that receive taps
    // through this binding are the two rows.
    target.checkAliPay = Utils.findRequiredViewAsType(source, R.id.check_alipay_activity_pay, "field 'checkAliPay'", SimpleCheck.class);
    target.checkWeChat = Utils.findRequiredViewAsType(source, R.id.check_weixin_activity_pay, "field 'checkWeChat'", SimpleCheck.class);
    target.checkPandaCurrency = Utils.findRequiredViewAsType(source, R.id.check_panda_currency_activity_pay, "field 'checkPandaCurrency'", SimpleCheck.class);
    // One lookup both fills payByAliPayLinear and gets the listener. Its description names the
    // field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.linear_pay_by_alipay_activity_pay, "field 'payByAliPayLinear' and method 'onAlipayClick'");
    target.payByAliPayLinear = Utils.castView(view, R.id.linear_pay_by_alipay_activity_pay, "field 'payByAliPayLinear'", LinearLayout.class);
    viewAliPay = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished the
    // previous one, so a double tap calls onAlipayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlipayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pay_by_we_chat_activity_pay, "field 'payByWeChatLinear' and method 'onWeChatClick'");
    target.payByWeChatLinear = Utils.castView(view, R.id.linear_pay_by_we_chat_activity_pay, "field 'payByWeChatLinear'", LinearLayout.class);
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatClick();
      }
    });
    // The currency row is only bound; this binding gives it no listener.
    target.payByCurrencyRelative = Utils.findRequiredViewAsType(source, R.id.relative_pay_by_panda_currency_activity_pay, "field 'payByCurrencyRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_confirm_pay_activity_pay, "field 'payTotalCard' and method 'onCommitPayClick'");
    // The total card is typed as TotalCardView, and the whole card is the tap target that calls
    // onCommitPayClick.
    target.payTotalCard = Utils.castView(view, R.id.text_confirm_pay_activity_pay, "field 'payTotalCard'", TotalCardView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty view fields are nulled, so the activity drops its references to the old view
    // tree.
    target.topLayout = null;
    target.tvOrderNumber = null;
    target.payDepositLinear = null;
    target.payDepositDivider1 = null;
    target.payDepositDivider2 = null;
    target.payDepositDivider3 = null;
    target.paySingleItemCard = null;
    target.payDepositRentCard = null;
    target.payDepositDepositCard = null;
    target.payDepositServiceCard = null;
    target.payDepositEarnestCard = null;
    target.textWeiyue = null;
    target.priceRecycler = null;
    target.checkAliPay = null;
    target.checkWeChat = null;
    target.checkPandaCurrency = null;
    target.payByAliPayLinear = null;
    target.payByWeChatLinear = null;
    target.payByCurrencyRelative = null;
    target.payTotalCard = null;

    // The anonymous listeners hold the activity. Clearing them cuts the path from the views back
    // to it.
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
