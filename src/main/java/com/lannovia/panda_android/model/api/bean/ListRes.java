package com.lannovia.panda_android.model.api.bean;

import java.util.List;

/**
 * An API answer whose data is a plain list.
 */
public class ListRes<T> extends BaseResponse {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

}
