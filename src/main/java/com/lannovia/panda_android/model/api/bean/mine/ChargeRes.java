package com.lannovia.panda_android.model.api.bean.mine;

import com.google.gson.JsonObject;
import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer: the Ping++ charge made for an order, handed to Ping++ as it is.
 */
public class ChargeRes extends BaseResponse {

    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
