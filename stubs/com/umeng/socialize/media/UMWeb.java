// Stand-in for the UMeng share SDK (not served by any registry): only the members the app calls.
package com.umeng.socialize.media;

/** A web page to share: its url, title, thumbnail and description. */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
