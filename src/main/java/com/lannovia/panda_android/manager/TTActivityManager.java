package com.lannovia.panda_android.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the activities that register themselves, so a later screen can find and close one.
 */
public final class TTActivityManager {

    private static final TTActivityManager INSTANCE = new TTActivityManager();

    private final Stack<Activity> activities = new Stack<>();

    private TTActivityManager() {
    }

    public static TTActivityManager getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    /** Removes the activity and finishes it if it is still running. */
    public void popActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public boolean hasActivityInstance(Class<? extends Activity> cls) {
        return getActivityInstanceByClass(cls) != null;
    }

    public Activity getActivityInstanceByClass(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}
