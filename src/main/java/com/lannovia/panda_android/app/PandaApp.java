package com.lannovia.panda_android.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lannovia.panda_android.model.db.AppCacheModel;

/**
 * The application: holds the app context for the models and answers whether a user is logged in.
 */
public class PandaApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Logged in while a token is kept. */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(AppCacheModel.getValue("token"));
    }

    /** Development builds check their inputs and show the developer hint; this build is a release. */
    public static boolean isDev() {
        return false;
    }
}
