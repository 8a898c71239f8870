package com.lannovia.panda_android.model.api.bean.model;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * 房间信息
 */
public class GetModelDisplayRes extends BaseResponse {

    public static class ModelDisplay {
    }
}
