package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * Answer of User/userinfo: the user's info.
 */
public class UserInfoRes extends BaseResponse {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

}
