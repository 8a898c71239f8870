/*
 * Assigns the five view fields of FunctionListActivity from its layout by id and sets them back to
 * null on unbind. It attaches no click handlers; the activity installs its own listeners in
 * initTopLayout and initFunctionCard.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.FunctionCardView;
import com.lannovia.panda_android.view.TopLayout;

public class FunctionListActivity_ViewBinding implements Unbinder {
  private FunctionListActivity target;

  @UiThread
  public FunctionListActivity_ViewBinding(FunctionListActivity target) {
    // The decor view is the search root, so ButterKnife.bind(this) in onCreate must come after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionListActivity_ViewBinding(FunctionListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given type, and the
    // quoted text names the field in that error.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_function_list, "field 'topLayout'", TopLayout.class);
    target.functionCardMyService = Utils.findRequiredViewAsType(source, R.id.function_card_my_service_card_activity_function_list, "field 'functionCardMyService'", FunctionCardView.class);
    target.functionCardRentService = Utils.findRequiredViewAsType(source, R.id.function_card_rent_service_card_activity_function_list, "field 'functionCardRentService'", FunctionCardView.class);
    target.functionCardLiveService = Utils.findRequiredViewAsType(source, R.id.function_card_live_service_card_activity_function_list, "field 'functionCardLiveService'", FunctionCardView.class);
    target.functionCardOtherService = Utils.findRequiredViewAsType(source, R.id.function_card_other_service_card_activity_function_list, "field 'functionCardOtherService'", FunctionCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionListActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.functionCardMyService = null;
    target.functionCardRentService = null;
    target.functionCardLiveService = null;
    target.functionCardOtherService = null;
  }
}
