package com.lannovia.panda_android.model.api.bean;

import java.io.Serializable;

/**
 * Common part of every API answer: a result code ("200" is success) and a message.
 */
public class BaseResponse implements Serializable {

    public static final String CODE_SUCCESS = "200";

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return CODE_SUCCESS.equals(code);
    }
}
