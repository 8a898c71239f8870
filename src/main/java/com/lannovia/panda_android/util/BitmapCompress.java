package com.lannovia.panda_android.util;

import android.graphics.Bitmap;

/**
 * 图片压缩
 */
public class BitmapCompress {

    /** A copy of the bitmap scaled to w x h pixels. */
    public static Bitmap compressByWH(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
