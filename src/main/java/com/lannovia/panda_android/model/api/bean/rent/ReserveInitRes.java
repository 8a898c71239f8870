package com.lannovia.panda_android.model.api.bean.rent;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * Answer of the reservation form's start data.
 */
public class ReserveInitRes extends BaseResponse {

    public static class ReserveInit {
    }
}
