/*
 * Binds a PayRentActivity's view fields and click handlers to the widgets of its layout, and later
 * releases them. The constructor looks up each required view by id inside a source view, casts it
 * to the field's type and stores it directly in the activity's fields. It then wires four row
 * views to the activity's month, quarter, half-year and year click methods. Those four rows are
 * kept in fields so that unbind can detach their listeners. unbind may run only once; afterwards
 * the activity's view fields are null again and the binding holds no reference to the activity.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.PFRegularTextView;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;

public class PayRentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so a null here marks a
   * binding that has already been released.
   */
  private PayRentActivity target;

  /**
   * Row whose clicks call onMonthClick; it is kept only so unbind can remove its listener.
   */
  private View view7f0a019d;

  /**
   * Row whose clicks call onQuarterClick; it is kept only so unbind can remove its listener.
   */
  private View view7f0a019e;

  /**
   * Row whose clicks call onHalfYearClick; it is kept only so unbind can remove its listener.
   */
  private View view7f0a0175;

  /**
   * Row whose clicks call onYearClick; it is kept only so unbind can remove its listener.
   */
  private View view7f0a01ae;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content. The activity must already have set its content view, or the required lookups fail.
   */
  @UiThread
  public PayRentActivity_ViewBinding(PayRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any source view, such as an inflated layout root. Every id must exist below
   * source; if one is missing, Butter Knife throws an IllegalStateException whose message includes
   * the quoted field or method description.
   */
  @UiThread
  public PayRentActivity_ViewBinding(final PayRentActivity target, View source) {
    this.target = target;

    // Reused for each of the four click rows in turn, so each row is copied to its own field
    // before the next lookup overwrites this variable.
    View view;
    // Each lookup casts the found view to the given class. Changing a widget's type in the layout
    // without changing the matching activity field therefore breaks binding at runtime rather than
    // at build time.
    target.rootRelative = Utils.findRequiredViewAsType(source, R.id.activity_pay_rent, "field 'rootRelative'", RelativeLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_activity_pay_rent, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_pay_rent, "field 'topLayout'", TopLayout.class);
    target.totalCard = Utils.findRequiredViewAsType(source, R.id.total_card_activity_pay_rent, "field 'totalCard'", TextView.class);
    target.totalPrizeCard = Utils.findRequiredViewAsType(source, R.id.total_card_activity_pay_prize, "field 'totalPrizeCard'", TextView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.text_model_name_activity_pay_rent, "field 'tvModelName'", PFRegularTextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.text_room_name_activity_pay_rent, "field 'tvRoomName'", PFRegularTextView.class);
    target.rentPeriodCard = Utils.findRequiredViewAsType(source, R.id.card_rent_period_activity_pay_rent, "field 'rentPeriodCard'", SimpleTextCard.class);
    target.payTypeRelative = Utils.findRequiredViewAsType(source, R.id.relative_card_pay_type_activity_pay_rent, "field 'payTypeRelative'", RelativeLayout.class);
    target.tvRentPrice = Utils.findRequiredViewAsType(source, R.id.text_rent_price_activity_pay_rent, "field 'tvRentPrice'", PFRegularTextView.class);
    target.rlRentDeposit = Utils.findRequiredViewAsType(source, R.id.relative_rent_deposit, "field 'rlRentDeposit'", RelativeLayout.class);
    target.tvRentDeposit = Utils.findRequiredViewAsType(source, R.id.text_rent_deposit, "field 'tvRentDeposit'", PFRegularTextView.class);
    target.checkForQuarter = Utils.findRequiredViewAsType(source, R.id.check_pay_for_quarter_activity_pay_rent, "field 'checkForQuarter'", SimpleCheck.class);
    target.checkForMonth = Utils.findRequiredViewAsType(source, R.id.check_pay_for_month_activity_pay_rent, "field 'checkForMonth'", SimpleCheck.class);
    target.checkForHalfAYear = Utils.findRequiredViewAsType(source, R.id.check_pay_for_half_a_year_activity_pay_rent, "field 'checkForHalfAYear'", SimpleCheck.class);
    target.checkForYear = Utils.findRequiredViewAsType(source, R.id.check_pay_for_year_activity_pay_rent, "field 'checkForYear'", SimpleCheck.class);
    target.llMonthType = Utils.findRequiredViewAsType(source, R.id.linear_month_type, "field 'llMonthType'", LinearLayout.class);
    target.llQuarterType = Utils.findRequiredViewAsType(source, R.id.linear_quarter_type, "field 'llQuarterType'", LinearLayout.class);
    target.llHalfYearType = Utils.findRequiredViewAsType(source, R.id.linear_half_a_year_type, "field 'llHalfYearType'", LinearLayout.class);
    target.llYearType = Utils.findRequiredViewAsType(source, R.id.linear_year_type, "field 'llYearType'", LinearLayout.class);
    target.rcQuarterRentDetails = Utils.findRequiredViewAsType(source, R.id.recycler_quarter_rent_details, "field 'rcQuarterRentDetails'", RecyclerView.class);
    target.rcMonthRentDetails = Utils.findRequiredViewAsType(source, R.id.recycler_month_rent_details, "field 'rcMonthRentDetails'", RecyclerView.class);
    target.rcHalfRentDetails = Utils.findRequiredViewAsType(source, R.id.recycler_half_a_year_rent_details, "field 'rcHalfRentDetails'", RecyclerView.class);
    target.rcYearRentDetails = Utils.findRequiredViewAsType(source, R.id.recycler_year_rent_details, "field 'rcYearRentDetails'", RecyclerView.class);
    target.couponsLinear = Utils.findRequiredViewAsType(source, R.id.linear_coupons_activity_pay_rent, "field 'couponsLinear'", LinearLayout.class);
    target.couponsCard = Utils.findRequiredViewAsType(source, R.id.card_coupons_activity_pay_rent, "field 'couponsCard'", SimpleTextCard.class);
    target.couponsEmptyCard = Utils.findRequiredViewAsType(source, R.id.card_coupons_empty_activity_pay_rent, "field 'couponsEmptyCard'", SimpleTextCard.class);
    target.phoneCard = Utils.findRequiredViewAsType(source, R.id.text_phone_view_card_title, "field 'phoneCard'", SimpleTextCard.class);
    target.nameCard = Utils.findRequiredViewAsType(source, R.id.text_name_view_card_title, "field 'nameCard'", SimpleTextCard.class);
    // A Butter Knife DebouncingOnClickListener ignores further clicks on any debounced view until
    // shortly after the current one is handled, so a double tap calls onMonthClick only once.
    view = Utils.findRequiredView(source, R.id.linear_pay_for_month_activity_pay_rent, "method 'onMonthClick'");
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pay_for_quarter_activity_pay_rent, "method 'onQuarterClick'");
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuarterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pay_for_half_a_year_activity_pay_rent, "method 'onHalfYearClick'");
    view7f0a0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHalfYearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pay_for_year_activity_pay_rent, "method 'onYearClick'");
    view7f0a01ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearClick();
      }
    });
  }

  /**
   * Nulls the activity's view fields and detaches the four row listeners. Each anonymous listener
   * captures the final target parameter, so a listener left on a view would keep the activity
   * reachable. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayRentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any repeated call fails the check above.
    this.target = null;

    target.rootRelative = null;
    target.mSwipe = null;
    target.topLayout = null;
    target.totalCard = null;
    target.totalPrizeCard = null;
    target.tvModelName = null;
    target.tvRoomName = null;
    target.rentPeriodCard = null;
    target.payTypeRelative = null;
    target.tvRentPrice = null;
    target.rlRentDeposit = null;
    target.tvRentDeposit = null;
    target.checkForQuarter = null;
    target.checkForMonth = null;
    target.checkForHalfAYear = null;
    target.checkForYear = null;
    target.llMonthType = null;
    target.llQuarterType = null;
    target.llHalfYearType = null;
    target.llYearType = null;
    target.rcQuarterRentDetails = null;
    target.rcMonthRentDetails = null;
    target.rcHalfRentDetails = null;
    target.rcYearRentDetails = null;
    target.couponsLinear = null;
    target.couponsCard = null;
    target.couponsEmptyCard = null;
    target.phoneCard = null;
    target.nameCard = null;

    // Each listener is removed before the field is dropped. Only the binding knows these views, so
    // afterwards nothing here can detach them.
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
    view7f0a0175.setOnClickListener(null);
    view7f0a0175 = null;
    view7f0a01ae.setOnClickListener(null);
    view7f0a01ae = null;
  }
}
