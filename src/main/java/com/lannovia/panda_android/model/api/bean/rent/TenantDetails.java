package com.lannovia.panda_android.model.api.bean.rent;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class TenantDetails extends BaseResponse {
}
