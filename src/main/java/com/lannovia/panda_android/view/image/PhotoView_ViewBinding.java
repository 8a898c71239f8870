/*
 * Fills PhotoView's three view fields from its inflated layout and sends clicks on the scale image
 * to onScaleImageClick through a debouncing listener. unbind nulls those fields and removes the
 * listener, and can run only once.
 */
package com.lannovia.panda_android.view.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class PhotoView_ViewBinding implements Unbinder {
  private PhotoView target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View scaleImageView;

  @UiThread
  public PhotoView_ViewBinding(PhotoView target) {
    // The PhotoView itself is searched, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public PhotoView_ViewBinding(final PhotoView target, View source) {
    this.target = target;

    View view;
    target.mIvScaleBg = Utils.findRequiredViewAsType(source, R.id.image_view_photo_scale_background, "field 'mIvScaleBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scale_view_photo_scale_image, "field 'mScaleIv' and method 'onScaleImageClick'");
    target.mScaleIv = Utils.castView(view, R.id.scale_view_photo_scale_image, "field 'mScaleIv'", ScaleImageView.class);
    scaleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScaleImageClick();
      }
    });
    target.mFlScale = Utils.findRequiredViewAsType(source, R.id.frame_view_photo_scale, "field 'mFlScale'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoView target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvScaleBg = null;
    target.mScaleIv = null;
    target.mFlScale = null;

    scaleImageView.setOnClickListener(null);
    scaleImageView = null;
  }
}
