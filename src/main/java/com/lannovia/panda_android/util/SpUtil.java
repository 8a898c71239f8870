package com.lannovia.panda_android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannovia.panda_android.app.PandaApp;

/**
 * Texts the app keeps on the device by key, such as the search history.
 */
public final class SpUtil {

    private static final String FILE = "sp_util";

    private SpUtil() {
    }

    private static SharedPreferences preferences() {
        return PandaApp.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The kept text, or "" when there is none. */
    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
