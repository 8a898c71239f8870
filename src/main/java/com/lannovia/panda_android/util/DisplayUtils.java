package com.lannovia.panda_android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen sizes and unit conversions. convertPixel maps a length from the 750 px wide design onto
 * this screen's width.
 */
public final class DisplayUtils {

    private static final float DESIGN_WIDTH = 750f;

    private DisplayUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float convertPixel(Context context, float designPixel) {
        return designPixel * getScreenWidth(context) / DESIGN_WIDTH;
    }

    public static float dip2px(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    /** True when the real display is taller than the area the app draws in, the rest being the bar. */
    public static boolean navigationBarExist(Activity activity) {
        return getNavigationBarHeight(activity) > 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Point real = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(real);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        View content = activity.getWindow().getDecorView();
        return Math.max(0, real.y - Math.max(metrics.heightPixels, content.getHeight()));
    }
}
