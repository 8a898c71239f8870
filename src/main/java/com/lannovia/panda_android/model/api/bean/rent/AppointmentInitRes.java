package com.lannovia.panda_android.model.api.bean.rent;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * Answer of the appointment form's start: the form's values and the industries to choose from.
 */
public class AppointmentInitRes extends BaseResponse {

    public static class AppointmentInit {

        public static class Industry {
        }
    }
}
