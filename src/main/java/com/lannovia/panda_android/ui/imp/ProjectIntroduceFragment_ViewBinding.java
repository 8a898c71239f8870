/*
 * ButterKnife binding for ProjectIntroduceFragment. The constructor finds each required view by ID
 * in the inflated root, checks its type, stores it in the fragment's fields, and puts a debouncing
 * click listener on the map location area that calls onMapClick. unbind clears those fields and
 * the listener, and a second call throws.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class ProjectIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProjectIntroduceFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View relativeMapLocationView;

  @UiThread
  public ProjectIntroduceFragment_ViewBinding(final ProjectIntroduceFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.rootScroll = Utils.findRequiredViewAsType(source, R.id.scroll_fragment_project_introduce, "field 'rootScroll'", NestedScrollView.class);
    target.surroundingInfoLinear = Utils.findRequiredViewAsType(source, R.id.linear_surrounding_fragment_project_introduce, "field 'surroundingInfoLinear'", LinearLayout.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_simple_description_fragment_project_introduce, "field 'descriptionText'", TextView.class);
    target.mapCardText = Utils.findRequiredViewAsType(source, R.id.text_map_card_fragment_project_introduce, "field 'mapCardText'", TextView.class);
    View view;
    // Looked up as a plain View because only its click is needed, not a typed field.
    view = Utils.findRequiredView(source, R.id.relative_map_location_fragment_project_introduce, "method 'onMapClick'");
    relativeMapLocationView = view;
    // DebouncingOnClickListener drops taps that come right after one it has just handled, so a
    // double tap does not open the map twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectIntroduceFragment target = this.target;
    // Calling unbind a second time is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootScroll = null;
    target.surroundingInfoLinear = null;
    target.descriptionText = null;
    target.mapCardText = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    relativeMapLocationView.setOnClickListener(null);
    relativeMapLocationView = null;
  }
}
