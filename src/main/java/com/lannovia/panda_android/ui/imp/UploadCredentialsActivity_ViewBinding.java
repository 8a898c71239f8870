/*
 * Connects an UploadCredentialsActivity to its layout. Three views are looked up into the
 * activity's fields. The picture view is looked up once and serves both as the pictureImage field
 * and as the click target for onPictureClick. The commit text gets a listener for onCommitClick.
 * unbind clears all four fields and both listeners, and refuses a second call.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

public class UploadCredentialsActivity_ViewBinding implements Unbinder {
  private UploadCredentialsActivity target;

  /**
   * Stored so that unbind can remove the listeners; viewImagePicture is the same object as
   * target.pictureImage.
   */
  private View viewImagePicture;

  private View viewTextCommit;

  @UiThread
  public UploadCredentialsActivity_ViewBinding(UploadCredentialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCredentialsActivity_ViewBinding(final UploadCredentialsActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_upload_credentials, "field 'topLayout'", TopLayout.class);
    target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.text_order_number_activity_upload_credentials, "field 'orderNumberText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.text_amount_activity_upload_credentials, "field 'amountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_picture_activity_upload_credentials, "field 'pictureImage' and method 'onPictureClick'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the click binding.
    target.pictureImage = Utils.castView(view, R.id.image_picture_activity_upload_credentials, "field 'pictureImage'", ImageView.class);
    viewImagePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit_activity_upload_credentials, "method 'onCommitClick'");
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
    UploadCredentialsActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here before anything else is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.orderNumberText = null;
    target.amountText = null;
    target.pictureImage = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // activity.
    viewImagePicture.setOnClickListener(null);
    viewImagePicture = null;
    viewTextCommit.setOnClickListener(null);
    viewTextCommit = null;
  }
}
