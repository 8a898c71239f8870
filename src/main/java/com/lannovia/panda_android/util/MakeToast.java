/*
 * Shows a short toast at once, from either a string resource id or a text; nothing is kept between
 * calls.
 */
package com.lannovia.panda_android.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from a string resource or a text.
 */
public final class MakeToast {

    private MakeToast() {
    }

    public static void create(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    public static void create(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
