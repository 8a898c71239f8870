package com.lannovia.panda_android.util;

import com.lannovia.panda_android.model.db.AppCacheModel;

/**
 * Texts the app keeps on the device by key, such as the search history, in the app's cache.
 */
public final class SpUtil {

    private SpUtil() {
    }

    /** The kept text, or "" when there is none. */
    public static String getString(String key) {
        return AppCacheModel.getValue(key);
    }

    public static void putString(String key, String value) {
        AppCacheModel.updateValue(key, value);
    }

    /** Forgets the text: it reads as "" again. */
    public static void remove(String key) {
        AppCacheModel.updateValue(key, "");
    }
}
