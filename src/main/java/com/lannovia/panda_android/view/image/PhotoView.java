/*
 * Shows an image enlarged over an attached view and animates it back again. showScaleImage records
 * where the source image sits, hides the attached view, shows the overlay frame, sets the activity
 * full screen, fades the background in and animates the scale image out from that recorded place.
 * hideScaleView animates back to the same recorded info, and only then fades the background out,
 * restores the attached view, hides the overlay and leaves full screen. setAttachActivity and
 * setAttachView must be called before any show, and a tap on the enlarged image hides it.
 */
package com.lannovia.panda_android.view.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;

public class PhotoView extends FrameLayout {

    @BindView(R.id.scale_view_photo_scale_image)
    ScaleImageView mScaleIv;
    @BindView(R.id.frame_view_photo_scale)
    FrameLayout mFlScale;
    @BindView(R.id.image_view_photo_scale_background)
    ImageView mIvScaleBg;

    private Activity mAttachActivity;
    private View mAttachView;
    /**
     * Fade length in milliseconds for both background animations; it is applied in initView, and
     * setDuration changes all three at once.
     */
    private long mDuration = 300L;
    private AlphaAnimation scaleIn = new AlphaAnimation(0.0f, 1.0f);
    private AlphaAnimation scaleOut = new AlphaAnimation(1.0f, 0.0f);
    private OnScaleListener listener;
    /**
     * Position info of the last shown source image; hideScaleView animates back to it, so it is
     * null until a show has run.
     */
    private ImageInfo mImageInfo;
    private Context mContext;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void setAttachActivity(Activity attachActivity) {
        this.mAttachActivity = attachActivity;
    }

    public void setAttachView(View attachView) {
        this.mAttachView = attachView;
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
        scaleIn.setDuration(duration);
        scaleOut.setDuration(duration);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_photo_scale,this);
        ButterKnife.bind(this,view);
        mScaleIv.enable();
        // The fades start with the default duration; setDuration changes both.
        scaleIn.setDuration(mDuration);
        scaleOut.setDuration(mDuration);
    }

    public ImageView getScaleImage() {
        return mScaleIv;
    }

    public void setImageBitmap(Bitmap bitmap) {
        mScaleIv.setImageBitmap(bitmap);
    }

    public void setImageResource(int resource) {
        mScaleIv.setImageResource(resource);
    }

    /**
     * Throws RuntimeException unless both setAttachActivity and setAttachView were called; the
     * listener hears beforeShowScaleView before any view or window change.
     */
    public void showScaleImage(ScaleImageView scaleImageView) {
        if (mAttachActivity == null) {
            throw new RuntimeException("you need to set attach activity");
        }
        if (mAttachView == null) {
            throw new RuntimeException("you need to set attach view");
        }
        if (listener!=null) {
            listener.beforeShowScaleView();
        }
        mImageInfo = scaleImageView.getInfo();
        // The attached view stays invisible until the hide animation's Runnable makes it visible
        // again.
        mAttachView.setVisibility(INVISIBLE);
        mFlScale.setVisibility(VISIBLE);
        setFullScreen(true);
        mIvScaleBg.startAnimation(scaleIn);
        mScaleIv.animFrom(mImageInfo);
    }

    /**
     * Same steps as the other overload, except the start info is read from a plain ImageView
     * through getImageViewInfo.
     */
    public void showScaleImage(ImageView imageView) {
        if (mAttachActivity == null) {
            throw new RuntimeException("you need to set attach activity");
        }
        if (mAttachView == null) {
            throw new RuntimeException("you need to set attach view");
        }
        if (listener!=null) {
            listener.beforeShowScaleView();
        }
        mImageInfo = ScaleImageView.getImageViewInfo(imageView);
        mAttachView.setVisibility(INVISIBLE);
        mFlScale.setVisibility(VISIBLE);
        setFullScreen(true);
        mIvScaleBg.startAnimation(scaleIn);
        mScaleIv.animFrom(mImageInfo);
    }

    public void hideScaleView() {
        // The background fade-out, view restore and leaving full screen all wait until animTo has
        // finished and runs this Runnable.
        mScaleIv.animTo(mImageInfo, new Runnable() {
            @Override
            public void run() {
                mIvScaleBg.startAnimation(scaleOut);
                mAttachView.setVisibility(VISIBLE);
                mFlScale.setVisibility(INVISIBLE);
                setFullScreen(false);
            }
        });
        // afterHideScaleView fires only when the background fade-out ends, which comes after the
        // image animation has finished.
        scaleOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener!=null) {
                    listener.afterHideScaleView();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Adds or clears FLAG_FULLSCREEN on the attached activity's window.
     */
    private void setFullScreen(boolean needFullScreen) {
        if (needFullScreen) {
            mAttachActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mAttachActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setOnScaleListener(OnScaleListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.scale_view_photo_scale_image)
    public void onScaleImageClick() {
        hideScaleView();
    }

    /**
     * True from a show until the hide animation ends, because the overlay frame is hidden only in
     * the animTo Runnable.
     */
    public boolean isScale() {
        return mFlScale.getVisibility() == VISIBLE;
    }

    public interface OnScaleListener {
        void beforeShowScaleView();
        void afterHideScaleView();
    }

}
