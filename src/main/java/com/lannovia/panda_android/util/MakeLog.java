/*
 * Joins the method, reason and detail into one message. create logs it at the priority it is
 * given; createError logs it at error level with the throwable's stack.
 */
package com.lannovia.panda_android.util;

import android.util.Log;

/**
 * Log lines in one form: "method: reason, detail".
 */
public final class MakeLog {

    private MakeLog() {
    }

    public static void create(int priority, String tag, String method, String reason, String detail) {
        Log.println(priority, tag, method + ": " + reason + ", " + detail);
    }

    public static void createError(String tag, String method, String reason, String detail, Throwable throwable) {
        Log.e(tag, method + ": " + reason + ", " + detail, throwable);
    }
}
