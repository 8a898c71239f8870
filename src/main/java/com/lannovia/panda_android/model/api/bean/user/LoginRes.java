package com.lannovia.panda_android.model.api.bean.user;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;

/**
 * Answer of a login: the token and the user's info. A third-party account with no phone bound yet
 * comes back with is_bind_phone "0" and no token.
 */
public class LoginRes extends BaseResponse {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public static class LoginData {

        private String access_token;
        private String is_bind_phone;
        private UserInfo userinfo;

        public String getAccess_token() {
            return access_token;
        }

        public String getIs_bind_phone() {
            return is_bind_phone;
        }

        public UserInfo getUserinfo() {
            return userinfo;
        }
    }
}
