package com.lannovia.panda_android.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.value.FunctionMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: holds the app context for the models and answers whether a user is logged in.
 */
public class PandaApp extends Application {

    private static Context context;
    private static Map<String, FunctionMessage> functionMap;
    private static final Map<String, Boolean> functionChooseMap = new HashMap<>();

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

    /** Every function by its code. */
    public static Map<String, FunctionMessage> getFunctionMap() {
        if (functionMap == null) {
            functionMap = new HashMap<>();
            for (FunctionMessage function : FunctionMessage.values()) {
                functionMap.put(function.getCode(), function);
            }
        }
        return functionMap;
    }

    /** Whether a function (by code) is among the user's services; the home page fills it. */
    public static Map<String, Boolean> getFunctionChooseMap() {
        return functionChooseMap;
    }

    /** Lives in an apartment: the kept user info says so (is_occu "1"). */
    public static boolean isLiveIn() {
        return "1".equals(UserInfoModel.getUserInfo().getIs_occu());
    }
}
