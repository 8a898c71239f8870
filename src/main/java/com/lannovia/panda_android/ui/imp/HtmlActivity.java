package com.lannovia.panda_android.ui.imp;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows the web page of a url.
 */
public class HtmlActivity extends WebActivity {

    public static void Start(Activity activity, String url) {
        activity.startActivity(new Intent(activity, HtmlActivity.class).putExtra("url", url));
    }
}
