/*
 * Groups the app's fixed settings and the string codes it uses for fields such as order type,
 * status, login method and jump target as static fields, with no behavior of their own. Almost
 * every code is a short digit string, and the same digits recur from group to group with different
 * meanings. A value such as "2" therefore only makes sense alongside the group it was taken from.
 * Being strings, they must be compared with equals rather than ==, and numeric ordering does not
 * hold for them.
 */
package com.lannovia.panda_android.value;

/**
 * 常量值
 */

public final class Constant {

    public static final String DOMAIN = "files.cdn.example";

    /**
     * Not final, unlike most fields here, so any class can change it at run time; the new value is
     * seen by all code in the process and goes back to false only when the class is loaded again.
     */
    public static boolean IS_SWITCH = false;

    // 客服正常服务时间
    public static String SERVICE_TIME = "周一至周五 9:00 - 18:00";

    // 京东Android链接
    public static String URL_JD="https://click.k.jd.com/union?&mtm_source=kepler-m&mtm_subsource=YOUR_KEPLER_SUBSOURCE_ID&returl=http%3A%2F%2Fwww.jd.com%3Fad_od%3D1";

    // 性别
    public static final String GENDER_MALE = "1"; // 男
    public static final String GENDER_FEMALE = "2"; // 女

    public static final String FILE_DIR = "PandaFile"; //缓存文件
    /**
     * A bare file name with no directory part; FILE_DIR above is likewise a single folder name, so
     * a full path needs a base directory supplied elsewhere.
     */
    public static final String APK_NAME = "PandaApartment.apk";

    // 接口数据
    public static final String FALSE = "0";
    /**
     * Boolean flags travel as the strings "0" and "1", so test them with equals against these two
     * fields rather than parsing them as a boolean.
     */
    public static final String TRUE = "1";

    // 订单类型
    public static final String ORDER_EARNEST = "1";//订金
    public static final String ORDER_DEPOSIT = "2";//押金
    public static final String ORDER_RENT = "3";//房租
    public static final String ORDER_BILL = "5";//缴费账单
    public static final String ORDER_SNACK = "6";//休闲零食
    public static final String ORDER_ACTIVITY = "7";//活动报名
    public static final String ORDER_TOP_UP = "8";//金额充值
    /**
     * Order type codes are not contiguous: cleaning is "31" and buying a membership is "44". They
     * cannot serve as an index range, and as strings they do not sort by number, since "13" sorts
     * before "5".
     */
    public static final String ORDER_CLEAN = "31";//保洁

    public static final String ORDER_FRUIT = "13";//百果园
    public static final String ORDER_MARKET = "12";//罗森
    public static final String ORDER_CLOTHES = "17";
    public static final String ORDER_DINNER = "15";
    public static final String ORDER_BREAKFAST = "14";
    public static final String ORDER_MIDNIGHT = "16";

    public static final String ORDER_MEMBER = "44";//购买会员

    // 直播（买买买）提交订单OrderExpend字段区分
    public static final String LIVE_ORDER_MARKET = "1";
    /**
     * These OrderExpend codes use the digits 1–6 with a different mapping from the ORDER_ types
     * above: fruit is "13" there but "2" here, and market is "12" there but "1" here.
     */
    public static final String LIVE_ORDER_FRUIT = "2";
    public static final String LIVE_ORDER_MIDNIGHT = "3";
    public static final String LIVE_ORDER_BREAKFAST = "4";
    public static final String LIVE_ORDER_DINNER = "5";
    public static final String LIVE_ORDER_WASH_CLOTHES = "6";

    // 直播（买买买）订单状态查询区分
    public static final String LIVE_ORDER_STATUS_ALL = "0";
    public static final String LIVE_ORDER_STATUS_NOT_PAY = "1";
    public static final String LIVE_ORDER_STATUS_NOT_CONFIRM = "2";

    /**
     * Negative, so it cannot collide with the status codes "0" to "2" just above.
     */
    public static final String LIVE_ORDER_SEARCH = "-1";

    // 直播（买买买）订单操作类型
    public static final String LIVE_ORDER_OPERATION_DELETE = "1";
    public static final String LIVE_ORDER_OPERATION_CANCEL = "2";
    public static final String LIVE_ORDER_OPERATION_REFUND = "3";
    public static final String LIVE_ORDER_OPERATION_CONFIRM = "4";

    // 房模款式
    public static final String MODEL_MESSAGE_TYPE_SIMPLE = "1";
    public static final String MODEL_MESSAGE_TYPE_DETAILS = "2";

    // 电费水费
    public static final String PAY_BILL_WATER = "4";
    public static final String PAY_BILL_ELECTRICITY = "5";

    // 直播间 钱包
    public static final String CURRENCY_RECORD_TOP_UP = "1";
    public static final String CURRENCY_RECORD_CONSUME = "2";

    // 系统类型
    public static final String OS_TYPE_IOS = "1";
    public static final String OS_TYPE_ANDROID = "2";

    // 全部支付
    public static final String MY_PAYS_RENT = "1";
    public static final String MY_PAYS_ELECTRICITY = "2";

    public static final String MY_ACTIVITY_STATUS_PROCESSING = "1";
    public static final String MY_ACTIVITY_STATUS_NOT_START = "2";
    public static final String MY_ACTIVITY_STATUS_COMPLETE = "3";

    public static final String ACTIVITY_STATUS_SIGN_UP = "1";
    public static final String ACTIVITY_STATUS_FINISH = "2";


    // 保洁订单状态
    public static final String CLEAN_STATUS_ALL = "0";
    public static final String CLEAN_STATUS_NOT_CONFIRM = "1";
    public static final String CLEAN_STATUS_APPOINTMENT_ALREADY = "2";
    public static final String CLEAN_STATUS_CANCEL_ALREADY = "3";
    public static final String CLEAN_STATUS_COMPLETE = "4";

    /**
     * Here delete is "-1", cancel "2" and confirm "3", while the live-order operations above use
     * "1", "2" and "4" for delete, cancel and confirm, so the two operation sets cannot be swapped
     * for each other.
     */
    public static final String CLEAN_ORDER_OPERATION_DELETE = "-1";
    public static final String CLEAN_ORDER_OPERATION_CANCEL = "2";
    public static final String CLEAN_ORDER_OPERATION_CONFIRM = "3";

    // 保洁，维修类型
    public static final String REMARK_CLEAN = "1";
    public static final String REMARK_FIX = "2";

    // 登录方式
    public static final String LOGIN_TYPE_PHONE = "0";
    /**
     * Login types start at "0" for phone, unlike most groups here, which start at "1".
     */
    public static final String LOGIN_TYPE_WECHAT = "1";
    public static final String LOGIN_TYPE_QQ = "2";
    public static final String LOGIN_TYPE_SINA = "3";

    // 公益圈发布类型
    public static final String PANDA_CIRCLE_TOPIC = "1";
    public static final String PANDA_CIRCLE_ACTIVITY = "2";
    public static final String PANDA_CIRCLE_STORY = "3";
    public static final String PANDA_CIRCLE_COMMENTS = "4";

    // 公益圈收藏类型
    public static final String FAVORITE_TYPE_TOPIC = "1";
    public static final String FAVORITE_TYPE_ACTIVITY = "2";
    public static final String FAVORITE_TYPE_ARTICAL = "3";
    public static final String FAVORITE_TYPE_MODEL = "5";
    public static final String FAVORITE_TYPE_DISPERSION = "6";

    // 公益圈活动状态
    public static final String TYPE_PUBLICATION = "1";
    public static final String TYPE_PARTICIPATE = "2";

    // 验证码类型
    public static final String VERIFY_TYPE_REGISTER = "1";

    public static final String VERIFY_TYPE_REVERT = "2";
    public static final String VERIFY_TYPE_BIND_PHONE = "3";
    public static final String VERIFY_TYPE_BIND_BANK = "4";
    public static final String VERIFY_TYPE_COTENANT="5";
    public static final String VERIFY_TYPE_LOCK="6";

    // 跳转类型
    public static final String SKIP_TYPE_WEB = "1";
    /**
     * Skip types 4–9 name store categories, but their digits match neither the ORDER_ nor the
     * LIVE_ORDER_ codes for the same category: fruit is "5" here, against "13" and "2" in those
     * groups.
     */
    public static final String SKIP_TYPE_PROJECT = "2";
    public static final String SKIP_TYPE_MODEL = "3";
    public static final String SKIP_TYPE_MARKET = "4";
    public static final String SKIP_TYPE_FRUIT = "5";
    public static final String SKIP_TYPE_MIDNIGHT = "6";
    public static final String SKIP_TYPE_BREAKFAST = "7";
    public static final String SKIP_TYPE_DINNER = "8";
    public static final String SKIP_TYPE_CLOTHES = "9";

}
