package com.lannovia.panda_android.model.api.bean;

import java.io.Serializable;

/**
 * One titled line of a details answer.
 */
public class KeyValue implements Serializable {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
