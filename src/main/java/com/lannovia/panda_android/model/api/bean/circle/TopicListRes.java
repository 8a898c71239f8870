package com.lannovia.panda_android.model.api.bean.circle;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer.
 */
public class TopicListRes extends BaseResponse {
}
