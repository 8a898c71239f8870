package com.lannovia.panda_android.util;

import android.graphics.Rect;
import android.view.View;

/**
 * State of the device as the screens see it.
 */
public final class SystemState {

    private SystemState() {
    }

    /** True when the soft keyboard covers more than 100 dp of the window of the root view. */
    public static boolean isKeyboardShown(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int covered = rootView.getBottom() - visible.bottom;
        return covered > 100 * rootView.getResources().getDisplayMetrics().density;
    }
}
