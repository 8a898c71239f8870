package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.mine.UserInfo;

/**
 * A screen showing the user's info and avatar: the info arrives in initUserInfo, a saved avatar in
 * updateAvatarSuccess, and onRefreshComplete ends a load either way.
 */
public interface ISettingsView {

    void initUserInfo(@NonNull UserInfo userInfo);

    void updateAvatarSuccess(@NonNull String headUrl);

    void onRefreshComplete();

    void showLoading();

    void closeLoading();
}
