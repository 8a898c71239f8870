package com.lannovia.panda_android.model.api.bean.member;

/**
 * One equity or service of a member grade: its name and icon.
 */
public class ServiceRes {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
