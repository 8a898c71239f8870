package com.lannovia.panda_android.model.api.bean.other;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * Answer of Uploads/getuploadToken: data is the token a file is uploaded to the file store with.
 */
public class GetUploadTokenRes extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
