package com.lannovia.panda_android.model.api.bean.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class CotenantListRes extends BaseResponse {
}
