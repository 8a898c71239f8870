package com.lannovia.panda_android.model.api.bean;

/**
 * One row of a price list: its title, its amount text, and is_color "1" when the amount is shown
 * in the highlight colour.
 */
public class PriceType {

    private String title;
    private String content;
    private String is_color;

    public PriceType(String title, String content, String is_color) {
        this.title = title;
        this.content = content;
        this.is_color = is_color;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIs_color() {
        return is_color;
    }
}
