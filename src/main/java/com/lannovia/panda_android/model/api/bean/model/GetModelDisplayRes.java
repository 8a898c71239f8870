package com.lannovia.panda_android.model.api.bean.model;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class GetModelDisplayRes extends BaseResponse {
}
