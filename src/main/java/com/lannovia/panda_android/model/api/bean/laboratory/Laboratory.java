/*
 * A laboratory product shown in a list, with getters only and Serializable so it can be passed
 * whole between screens.
 */
package com.lannovia.panda_android.model.api.bean.laboratory;

import java.io.Serializable;

/**
 * A product of the laboratory: picture, title, subtitle and price.
 */
public class Laboratory implements Serializable {

    private String id;
    private String img_url;
    private String title;
    private String sub_title;
    /**
     * The price is text as given; parse it before any arithmetic.
     */
    private String good_price;

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getGood_price() {
        return good_price;
    }
}
