/*
 * Shows loading, gets an upload token from OtherService, uploads the file at picturePath with
 * FileStore.upload and passes the returned address to uploadSuccess. closeLoading runs when the
 * token request completes. Unlike the avatar flow in SettingsPresenter, nothing is saved to the
 * server after the upload.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.other.GetUploadTokenRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IUploadView;

import java.io.File;
import java.io.IOException;

import standin.FileStore;

/**
 * Uploads a picture to the file store with an upload token, as the avatar is uploaded, and hands
 * its address to the view.
 */
public class UploadPresenter extends BasePresenter<IUploadView> {

    public UploadPresenter(IUploadView view) {
        attachView(view);
    }

    public void upload(final String picturePath) {
        // Loading is shown before the token request, so it covers both the request and the upload.
        attachedView.showLoading();
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getOtherService().getUploadToken(token), new ResponseSubscriber<GetUploadTokenRes>() {
            @Override
            protected void requestSuccess(GetUploadTokenRes response) {
                try {
                    // uploadSuccess is called only after FileStore.upload has returned an address.
                    attachedView.uploadSuccess(FileStore.upload(response.getData(), new File(picturePath)));
                } catch (IOException e) {
                    // On an upload error, uploadSuccess is not called and the failure is only
                    // logged, with the exception's class name as the code.
                    failLog("UploadPresenter", "upload", e.getClass().getSimpleName(), e.getMessage());
                }
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("UploadPresenter", "getUploadToken", code, msg);
            }

            @Override
            protected void requestComplete() {
                // Loading is closed in one place, at completion, rather than in each branch.
                attachedView.closeLoading();
            }
        });
    }
}
