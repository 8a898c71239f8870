/*
 * Base for screens that let the user pick a picture and upload it. A subclass calls pickPicture,
 * which asks for the camera permission through AndPermission. Once the permission is granted, the
 * picture pop-up is shown; it is created on first use and reused afterwards. The pick comes back
 * in onActivityResult, where PicturePop turns it into a file path that is handed to the upload
 * presenter. The presenter made in onCreate reports back through the IUploadView methods, which a
 * subclass has to provide.
 */
package com.lannovia.panda_android.ui.imp;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lannovia.panda_android.presenter.imp.UploadPresenter;
import com.lannovia.panda_android.ui.IUploadView;
import com.lannovia.panda_android.view.pop.PicturePop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * A screen that uploads pictures to the file store: pickPicture() asks for the camera permission,
 * then offers the picture chooser; the chosen picture is uploaded and its address handed to
 * uploadSuccess.
 */
public abstract class PictureUploadActivity extends PermissionActivity implements IUploadView {

    private UploadPresenter uploadPresenter;
    private PicturePop picturePop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadPresenter = new UploadPresenter(this);
    }

    protected void pickPicture() {
        // The request is tagged with REQUEST_PHOTO_PERMISSION_CODE. On denial, onFailed does
        // nothing, so the pop-up simply does not appear.
        AndPermission.with(this)
                .requestCode(REQUEST_PHOTO_PERMISSION_CODE)
                .permission(Manifest.permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // The pop-up is built lazily on the first granted request and then kept
                        // for later picks.
                        if (picturePop == null) {
                            picturePop = new PicturePop(PictureUploadActivity.this);
                        }
                        picturePop.showPop();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                    }
                })
                .send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result passes through here. A result other than RESULT_OK skips the path
        // lookup, and a null path, whatever its cause, means no upload.
        String path = resultCode == RESULT_OK ? PicturePop.getPicturePath(this, requestCode, data) : null;
        if (path != null) {
            uploadPresenter.upload(path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching unhooks this activity from the presenter made in onCreate.
        uploadPresenter.detachView(this);
    }
}
