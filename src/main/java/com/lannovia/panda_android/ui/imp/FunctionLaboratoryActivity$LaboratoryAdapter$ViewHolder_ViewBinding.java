/*
 * Fills a laboratory list row's view fields from the row's item view and clears them again on
 * unbind. It attaches no listeners, so binding consists only of five required id lookups.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class FunctionLaboratoryActivity$LaboratoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionLaboratoryActivity.LaboratoryAdapter.ViewHolder target;

  /**
   * There is no activity-only constructor, because a view holder has no window; the row's own item
   * view must be passed as the search root.
   */
  @UiThread
  public FunctionLaboratoryActivity$LaboratoryAdapter$ViewHolder_ViewBinding(FunctionLaboratoryActivity.LaboratoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or the view has another type, so
    // item_laboratory_list must contain all five views with these types.
    target.rootRelative = Utils.findRequiredViewAsType(source, R.id.relative_root_item_laboratory_list, "field 'rootRelative'", PercentRelativeLayout.class);
    target.displayImage = Utils.findRequiredViewAsType(source, R.id.image_display_item_laboratory_list, "field 'displayImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title_item_laboratory_list, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.text_sub_title_item_laboratory_list, "field 'subTitleText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.text_price_item_laboratory_list, "field 'priceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionLaboratoryActivity.LaboratoryAdapter.ViewHolder target = this.target;
    // target is set to null on the first call, so calling unbind a second time fails here with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRelative = null;
    target.displayImage = null;
    target.titleText = null;
    target.subTitleText = null;
    target.priceText = null;
  }
}
