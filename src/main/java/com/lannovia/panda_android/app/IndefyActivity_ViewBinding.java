/*
 * Wires IndefyActivity's fields and click handlers to the views under a root view, and undoes that
 * in unbind. The constructor looks each view up by id and stores it in the matching field of the
 * target. It also puts a debouncing click listener on the two pictures and the commit button,
 * which calls the target's handler. The views that carry listeners are kept here as well, because
 * unbind must still reach them after the target's fields are cleared.
 */
package com.lannovia.panda_android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.TopLayout;

public class IndefyActivity_ViewBinding implements Unbinder {
  private IndefyActivity target;

  private View viewImageFront;

  private View viewImageBack;

  private View viewTextCommit;

  @UiThread
  public IndefyActivity_ViewBinding(IndefyActivity target) {
    // Uses the window's decor view as the root, so it only finds the views once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndefyActivity_ViewBinding(final IndefyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_indefy, "field 'topLayout'", TopLayout.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.text_tips_activity_indefy, "field 'tipsText'", TextView.class);
    target.nameCard = Utils.findRequiredViewAsType(source, R.id.card_name_activity_indefy, "field 'nameCard'", SimpleEditCard.class);
    target.numberCard = Utils.findRequiredViewAsType(source, R.id.card_number_activity_indefy, "field 'numberCard'", SimpleEditCard.class);
    target.nationalityCard = Utils.findRequiredViewAsType(source, R.id.card_nationality_activity_indefy, "field 'nationalityCard'", SimpleEditCard.class);
    target.startDateCard = Utils.findRequiredViewAsType(source, R.id.card_start_date_activity_indefy, "field 'startDateCard'", SimpleEditCard.class);
    target.endDateCard = Utils.findRequiredViewAsType(source, R.id.card_end_date_activity_indefy, "field 'endDateCard'", SimpleEditCard.class);
    target.addressCard = Utils.findRequiredViewAsType(source, R.id.card_address_activity_indefy, "field 'addressCard'", SimpleEditCard.class);
    view = Utils.findRequiredView(source, R.id.image_front_activity_indefy, "field 'frontImage' and method 'onFrontClick'");
    target.frontImage = Utils.castView(view, R.id.image_front_activity_indefy, "field 'frontImage'", ImageView.class);
    viewImageFront = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a handled one, until the
    // main thread runs again, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_activity_indefy, "field 'backImage' and method 'onBackClick'");
    target.backImage = Utils.castView(view, R.id.image_back_activity_indefy, "field 'backImage'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The commit button has no field; only its view is kept, so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.text_commit_activity_indefy, "method 'onCommitClick'");
    viewTextCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndefyActivity target = this.target;
    // A second unbind fails rather than clearing a binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.tipsText = null;
    target.nameCard = null;
    target.numberCard = null;
    target.nationalityCard = null;
    target.startDateCard = null;
    target.endDateCard = null;
    target.addressCard = null;
    target.frontImage = null;
    target.backImage = null;

    // Listeners are removed because each one holds a reference to the target activity.
    viewImageFront.setOnClickListener(null);
    viewImageFront = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextCommit.setOnClickListener(null);
    viewTextCommit = null;
  }
}
