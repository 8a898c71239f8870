package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.util.MakeLog;
import com.lannovia.panda_android.view.PFRegularTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picture chooser at the bottom of the screen: take a photo, select a picture, or cancel. The
 * camera or the gallery answers the attached activity under REQUEST_TAKE_PHOTO or
 * REQUEST_SELECT_PICTURE, and getPicturePath turns that answer into a picture file.
 */
public class PicturePop extends PopupWindow {

    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_SELECT_PICTURE = 2;

    PFRegularTextView tvTakePhoto;
    PFRegularTextView tvSelectPicture;
    PFRegularTextView tvSavePicture;
    PFRegularTextView tvCancel;

    private final Activity mAttachActivity;

    public PicturePop(Activity activity) {
        super(activity);
        mAttachActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_picture, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showPop() {
        showAtLocation(mAttachActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    void onTakePhotoClick() {
        dismiss();
        mAttachActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    void onSelectPictureClick() {
        dismiss();
        mAttachActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_SELECT_PICTURE);
    }

    /**
     * The chooser has no picture of its own to save; its row stays hidden.
     */
    void onSavePictureClick() {
        dismiss();
    }

    void onCancelClick() {
        dismiss();
    }

    /**
     * The file holding the picture of a camera or gallery answer (the camera's photo, or a copy
     * of the selected picture, in the cache folder); null for other answers or when it cannot be
     * read.
     */
    public static String getPicturePath(Context context, int requestCode, Intent data) {
        if (data == null || (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_SELECT_PICTURE)) {
            return null;
        }
        File file = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            MakeLog.createError("PicturePop", "getPicturePath", "unreadable picture", String.valueOf(data), e);
            return null;
        }
        return file.getPath();
    }
}
