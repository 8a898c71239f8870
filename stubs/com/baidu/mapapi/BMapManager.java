// Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Holds the application context; the first map view created sets it, as the SDK's start does.
 */
public class BMapManager {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
