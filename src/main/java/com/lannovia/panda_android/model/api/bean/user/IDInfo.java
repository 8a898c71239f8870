package com.lannovia.panda_android.model.api.bean.user;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class IDInfo extends BaseResponse {
}
