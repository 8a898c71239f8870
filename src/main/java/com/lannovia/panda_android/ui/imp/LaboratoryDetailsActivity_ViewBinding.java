/*
 * Finds the five views of LaboratoryDetailsActivity by id and stores them in its fields, and
 * clears those fields on unbind. The one-argument constructor searches the window's decor view;
 * the two-argument one searches any given root view. unbind may run only once.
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
import com.lannovia.panda_android.view.TopLayout;

/**
 * Binds the laboratory details screen's title bar, picture and texts.
 */
public class LaboratoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private LaboratoryDetailsActivity target;

  @UiThread
  public LaboratoryDetailsActivity_ViewBinding(LaboratoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaboratoryDetailsActivity_ViewBinding(LaboratoryDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_laboratory_details, "field 'topLayout'", TopLayout.class);
    target.displayImage = Utils.findRequiredViewAsType(source, R.id.image_display_activity_laboratory_details, "field 'displayImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title_activity_laboratory_details, "field 'titleText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.text_price_activity_laboratory_details, "field 'priceText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.text_sub_title_activity_laboratory_details, "field 'subTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaboratoryDetailsActivity target = this.target;
    // A second call throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object lives on.
    target.topLayout = null;
    target.displayImage = null;
    target.titleText = null;
    target.priceText = null;
    target.subTitleText = null;
  }
}
