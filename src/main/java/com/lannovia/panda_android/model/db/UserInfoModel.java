package com.lannovia.panda_android.model.db;

import com.google.gson.Gson;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;

/**
 * The logged-in user's info, kept on the device under the token it belongs to.
 */
public final class UserInfoModel {

    private static final String KEY = "user_info_";

    private UserInfoModel() {
    }

    public static UserInfo getUserInfo() {
        return getUserInfo(AppCacheModel.getValue("token"));
    }

    /** The info kept for this token; an empty one when none is kept. */
    public static UserInfo getUserInfo(String token) {
        String json = AppCacheModel.getValue(KEY + token);
        UserInfo userInfo = json.isEmpty() ? null : new Gson().fromJson(json, UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public static void updateUserInfo(String token, UserInfo userInfo) {
        AppCacheModel.updateValue(KEY + token, new Gson().toJson(userInfo));
    }
}
