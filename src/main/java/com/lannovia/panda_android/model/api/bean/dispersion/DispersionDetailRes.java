package com.lannovia.panda_android.model.api.bean.dispersion;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class DispersionDetailRes extends BaseResponse {
}
