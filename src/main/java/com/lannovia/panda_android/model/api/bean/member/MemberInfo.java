package com.lannovia.panda_android.model.api.bean.member;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class MemberInfo extends BaseResponse {
}
