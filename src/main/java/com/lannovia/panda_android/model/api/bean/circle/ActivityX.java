package com.lannovia.panda_android.model.api.bean.circle;

/**
 * An activity of the life circle: title, picture and time.
 */
public class ActivityX {

    private String id;
    private String title;
    private String img_url;
    private String activity_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getActivity_time() {
        return activity_time;
    }
}
