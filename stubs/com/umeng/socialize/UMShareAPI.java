/*
 * Stand-in for the UMeng social SDK (a sign-in service, not rebuilt). getPlatformInfo answers with
 * the identity configured for the platform in the run's settings: the system property
 * "umeng.<PLATFORM>" (e.g. umeng.WEIXIN) in query form, such as "openid=o-1&name=Tom&iconurl=u".
 * The value "cancel" answers as a user cancel; no setting answers with an error. deleteOauth
 * reports the platform's authorisation removed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String identity = System.getProperty("umeng." + platform.name());
        if (identity == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable("错误信息：" + platform + "未授权"));
        } else if ("cancel".equals(identity)) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        } else {
            Map<String, String> data = new HashMap<>();
            for (String pair : identity.split("&")) {
                String[] keyValue = pair.split("=", 2);
                data.put(keyValue[0], keyValue.length > 1 ? Uri.decode(keyValue[1]) : "");
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onComplete(platform, ACTION_DELETE, null);
    }

    /** The stand-in opens no screen of its own, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
