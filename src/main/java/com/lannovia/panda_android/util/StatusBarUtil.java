package com.lannovia.panda_android.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Status bar looks.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** A white status bar with dark icons (Android 6 and later; older ones keep their bar). */
    public static void statusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
