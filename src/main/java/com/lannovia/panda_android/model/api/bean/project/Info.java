package com.lannovia.panda_android.model.api.bean.project;

/**
 * One kind of facility around a project (transport, shops...) and what there is.
 */
public class Info {

    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
