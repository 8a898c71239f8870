/*
 * Extends LoadingActivity and holds four distinct request codes shared for photo, call and storage
 * permission requests and for a settings screen.
 */
package com.lannovia.panda_android.ui.imp;

/**
 * 权限activity
 */

public class PermissionActivity extends LoadingActivity {

    public static final int REQUEST_PHOTO_PERMISSION_CODE = 160;
    public static final int REQUEST_CALL_PERMISSION_CODE = 161;
    public static final int REQUEST_STORAGE_PERMISSION_CODE = 162;
    public static final int REQUEST_CODE_SETTING = 176;
}
