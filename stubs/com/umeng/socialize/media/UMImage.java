// Stand-in for the UMeng share SDK (not served by any registry): only the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, from a resource. */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
