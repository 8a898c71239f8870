/*
 * Stand-in for the UMeng social SDK (a sign-in and share service that is not served): the
 * platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
