/*
 * Two flows share the login token. getUserInfo fetches the profile, stores it under the current
 * token, caches three service-phone values and hands the profile to the view. updateAvatar is a
 * chain: it gets an upload token, uploads the file with FileStore, then saveAvatar sends the new
 * address with the stored mobile number, so it relies on a profile stored earlier by getUserInfo
 * under the same token. showLoading opens the chain; the failure paths and the save's completion
 * call closeLoading.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.mine.UpdateAvatar;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.api.bean.mine.UserInfoRes;
import com.lannovia.panda_android.model.api.bean.other.GetUploadTokenRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ISettingsView;

import java.io.File;
import java.io.IOException;

import standin.FileStore;

/**
 * Loads the user's info and changes the avatar. The info is kept in UserInfoModel, and the service
 * phone it carries in AppCacheModel ("service_phone", "service_phone_time", "is_phone").
 */
public class SettingsPresenter extends BasePresenter<ISettingsView> {

    public SettingsPresenter(ISettingsView view) {
        attachView(view);
    }

    public void getUserInfo() {
        // final because the subscriber uses it later, to key the stored profile.
        final String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().getUserInfo(token), new ResponseSubscriber<UserInfoRes>() {
            @Override
            protected void requestSuccess(UserInfoRes response) {
                UserInfo userInfo = response.getData();
                // The profile is stored under the token it was fetched with, which is the key
                // saveAvatar later looks it up by.
                UserInfoModel.updateUserInfo(token, userInfo);
                // These three values are copied out of the profile so they can be read from
                // AppCacheModel apart from it.
                AppCacheModel.updateValue("service_phone", userInfo.getService_phone());
                AppCacheModel.updateValue("service_phone_time", userInfo.getService_phone_time());
                AppCacheModel.updateValue("is_phone", userInfo.getIs_phone());
                // The profile is stored before the view is told, so anything the view reads from
                // the cache on this call is already current.
                attachedView.initUserInfo(userInfo);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("SettingsPresenter", "getUserInfo", code, msg);
            }

            @Override
            protected void requestComplete() {
                attachedView.onRefreshComplete();
            }
        });
    }

    /**
     * Uploads the picture to the file store with an upload token, then saves its address as the
     * user's avatar.
     */
    public void updateAvatar(final String picturePath) {
        // Loading is shown before the first request; each later path decides when it closes.
        attachedView.showLoading();
        final String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getOtherService().getUploadToken(token), new ResponseSubscriber<GetUploadTokenRes>() {
            @Override
            protected void requestSuccess(GetUploadTokenRes response) {
                try {
                    // The upload runs here, between the two server requests, and the address it
                    // returns is what saveAvatar stores.
                    saveAvatar(token, FileStore.upload(response.getData(), new File(picturePath)));
                } catch (IOException e) {
                    // The exception's class name is logged in the code slot, for example
                    // "IOException" with its message.
                    failLog("SettingsPresenter", "updateAvatar", e.getClass().getSimpleName(), e.getMessage());
                    // Loading is closed here because saveAvatar, which would close it, is never
                    // reached.
                    attachedView.closeLoading();
                }
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("SettingsPresenter", "getUploadToken", code, msg);
                attachedView.closeLoading();
            }

            @Override
            protected void requestComplete() {
            }
        });
    }

    private void saveAvatar(String token, final String avatarUrl) {
        // The mobile number comes from the profile stored for this token, not from a fresh
        // request.
        String mobile = UserInfoModel.getUserInfo(token).getMobile();
        addApiSubScribe(ServiceFactory.getMineService().setUserAvatar(token, avatarUrl, mobile), new ResponseSubscriber<UpdateAvatar>() {
            @Override
            protected void requestSuccess(UpdateAvatar response) {
                // avatarUrl is final so the callback hands over the address just uploaded, letting
                // the view show it without reloading the profile.
                attachedView.updateAvatarSuccess(avatarUrl);
            }

            @Override
            protected void requestFail(String code, String msg) {
                // A refused save is only logged; the uploaded file's address is then not stored as
                // the avatar.
                failLog("SettingsPresenter", "setUserAvatar", code, msg);
            }

            @Override
            protected void requestComplete() {
                attachedView.closeLoading();
            }
        });
    }
}
