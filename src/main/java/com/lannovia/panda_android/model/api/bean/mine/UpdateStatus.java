package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class UpdateStatus extends BaseResponse {
}
