package com.lannovia.panda_android.model.api.bean.other;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class UpdateRes extends BaseResponse {
}
