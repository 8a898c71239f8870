package com.lannovia.panda_android.model.db;

import com.google.gson.Gson;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;

/**
 * The info of the last user who logged in, kept on the device with the token it came with.
 */
public final class UserInfoModel {

    private static final String KEY_INFO = "user_info";
    private static final String KEY_TOKEN = "user_info_token";

    private UserInfoModel() {
    }

    /** The kept info; an empty one when none is kept. */
    public static UserInfo getUserInfo() {
        String json = AppCacheModel.getValue(KEY_INFO);
        UserInfo userInfo = json.isEmpty() ? null : new Gson().fromJson(json, UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /** The kept info if it belongs to this token; an empty one otherwise. */
    public static UserInfo getUserInfo(String token) {
        return AppCacheModel.getValue(KEY_TOKEN).equals(token) ? getUserInfo() : new UserInfo();
    }

    public static void updateUserInfo(String token, UserInfo userInfo) {
        AppCacheModel.updateValue(KEY_TOKEN, token);
        AppCacheModel.updateValue(KEY_INFO, new Gson().toJson(userInfo));
    }
}
