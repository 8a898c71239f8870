package com.lannovia.panda_android.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks a view bound by a _ViewBinding. Its listener takes one click per main-looper turn (a
 * static flag set again by a posted task); a test that ends right after a click leaves the flag
 * down, so it is put up first.
 */
final class BoundClick {

    private BoundClick() {
    }

    static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
