/*
 * Wraps one Laboratory object as the data payload of a BaseResponse, stored and handed back
 * unchanged through its getter and setter.
 */
package com.lannovia.panda_android.model.api.bean.laboratory;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

public class LaboratoryDetailsRes extends BaseResponse {

    private Laboratory data;

    public Laboratory getData() {
        return data;
    }

    public void setData(Laboratory data) {
        this.data = data;
    }
}
