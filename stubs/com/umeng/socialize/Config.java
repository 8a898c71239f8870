// Stand-in for the UMeng share SDK (not served by any registry): only the members the app calls.
package com.umeng.socialize;

/** The SDK's switches. */
public class Config {

    public static boolean DEBUG = false;
}
