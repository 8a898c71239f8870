package com.lannovia.panda_android.model.api.bean.other;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer: data is the number of unread messages.
 */
public class NoticeMsgTips extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
