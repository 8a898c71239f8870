package com.lannovia.panda_android.model.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannovia.panda_android.app.PandaApp;

/**
 * Small values the app keeps on the device (token, service phone, switches), by key.
 */
public final class AppCacheModel {

    private static final String FILE = "app_cache";

    private AppCacheModel() {
    }

    private static SharedPreferences preferences() {
        return PandaApp.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The kept value, or "" when there is none. */
    public static String getValue(String key) {
        return preferences().getString(key, "");
    }

    public static void updateValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
