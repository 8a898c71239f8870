/*
 * Wires four text views of a picture popup to the PicturePop target. The constructor looks up each
 * required view in the source hierarchy, stores it in the target's field, and attaches a debounced
 * click listener that calls the matching target method. Each view is also kept here so that unbind
 * can detach its listener later. unbind may run only once; a second call throws
 * IllegalStateException because the target reference is cleared first.
 */
package com.lannovia.panda_android.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.PFRegularTextView;

public class PicturePop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks that the bindings have been cleared.
   */
  private PicturePop target;

  /**
   * Holds the same view object as target.tvTakePhoto, so unbind can still remove its listener
   * after the target field is nulled.
   */
  private View takePhotoButton;
  private View selectPictureButton;
  private View savePictureButton;
  private View cancelButton;

  @UiThread
  public PicturePop_ViewBinding(final PicturePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the id is absent from
    // source; a layout missing any of the four ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.text_take_photo_pop_picture, "field 'tvTakePhoto' and method 'onTakePhotoClick'");
    target.tvTakePhoto = Utils.castView(view, R.id.text_take_photo_pop_picture, "field 'tvTakePhoto'", PFRegularTextView.class);
    takePhotoButton = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls onTakePhotoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_picture_pop_picture, "field 'tvSelectPicture' and method 'onSelectPictureClick'");
    target.tvSelectPicture = Utils.castView(view, R.id.text_select_picture_pop_picture, "field 'tvSelectPicture'", PFRegularTextView.class);
    selectPictureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_save_picture_pop_picture, "field 'tvSavePicture' and method 'onSavePictureClick'");
    target.tvSavePicture = Utils.castView(view, R.id.text_save_picture_pop_picture, "field 'tvSavePicture'", PFRegularTextView.class);
    savePictureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cancel_pop_picture, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.text_cancel_pop_picture, "field 'tvCancel'", PFRegularTextView.class);
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are touched, so any later call to unbind fails the
    // check above.
    this.target = null;

    target.tvTakePhoto = null;
    target.tvSelectPicture = null;
    target.tvSavePicture = null;
    target.tvCancel = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the views
    // no longer keep the popup reachable.
    takePhotoButton.setOnClickListener(null);
    takePhotoButton = null;
    selectPictureButton.setOnClickListener(null);
    selectPictureButton = null;
    savePictureButton.setOnClickListener(null);
    savePictureButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
