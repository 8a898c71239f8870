package com.lannovia.panda_android.model.api.bean.function;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class PayRentRes extends BaseResponse {
}
