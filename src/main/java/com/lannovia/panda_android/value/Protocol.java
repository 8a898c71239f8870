/*
 * Holds the web addresses of the agreement and help pages as a shared domain plus relative paths.
 * A page's address is its path appended to one of the two domains.
 */
package com.lannovia.panda_android.value;

/**
 * 协议链接
 */

public class Protocol {
    public static final String DEV_DOMAIN = "http://app.example/"; // 开发域名
    /**
     * Both domains hold the same value. Each path below has no leading slash, which fits the
     * trailing slash here, so joining domain and path leaves exactly one slash between them.
     */
    public static final String RELEASE_DOMAIN = "http://app.example/"; // 发布域名

    public static final String REGISTER = "xmapi.php?s=/User/reg_agreement.html";//注册协议
    public static final String REGISTER1 = "xmapi.php?s=/User/panda_privacy.html";//隐私政策
    public static final String RESERVE = "xmapi.php?s=/User/res_agreement.html";//定金协议
    public static final String RETURN_EARNEST = "xmapi.php?s=/User/refund_deposit_agree.html";//退定金协议
    public static final String RETURN_RENT = "xmapi.php?s=/User/refund_order_agree.html";//退房租协议
    public static final String ORDER_CONTACT = "xmapi.php?s=/User/order_contact.html";//联系客服
    public static final String ABOUT_US = "xmapi.php?s=/User/about_us.html"; // 关于我们
    public static final String INSTRUCTIONS = "apiv4.php?s=/DoorLock/gate_lock_instruction.html"; // 门锁使用说明
    public static final String GUIDE = "index.php?s=/Home/Guide/index.html";//新功能介绍
}
