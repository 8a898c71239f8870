/*
 * Share content of a page: title, description and link, read through getters and Serializable so
 * it can travel in an Intent or Bundle.
 */
package com.lannovia.panda_android.model.api.bean;

import java.io.Serializable;

/**
 * 分享内容
 */
public class Share implements Serializable {

    private String share_title;
    private String share_desc;
    private String share_url;

    public String getShare_title() {
        return share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_url() {
        return share_url;
    }
}
