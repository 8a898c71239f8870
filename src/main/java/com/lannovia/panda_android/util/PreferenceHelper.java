/*
 * Opens the private preferences file named preference once, in the constructor, and reads string
 * sets from it.
 */
package com.lannovia.panda_android.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Sets of strings kept on the device, by key.
 */
public class PreferenceHelper {

    private static final String FILE = "preference";

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public Set<String> getPreferenceSetString(String key, Set<String> defValue) {
        // Gives back defValue when the key holds no value.
        return preferences.getStringSet(key, defValue);
    }
}
