package com.lannovia.panda_android.ui;

/**
 * A screen that uploads a picture to the file store; uploadSuccess hands the picture's address.
 */
public interface IUploadView {

    void uploadSuccess(String url);

    void showLoading();

    void closeLoading();
}
