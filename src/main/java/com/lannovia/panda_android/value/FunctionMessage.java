/*
 * Lists the app's function entries, where each constant ties together a short code string, a
 * string resource for its label, a mipmap icon and the BaseActivity subclass it opens. Code
 * outside reads these through the getters, so one constant supplies both what is drawn and which
 * screen to start. All 22 codes are distinct, but several entries share a screen class. The class
 * alone therefore cannot tell which entry was picked; the code or the constant has to travel with
 * it.
 */
package com.lannovia.panda_android.value;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.CurrencyActivity;
import com.lannovia.panda_android.ui.imp.FunctionLaboratoryActivity;
import com.lannovia.panda_android.ui.imp.FunctionListActivity;
import com.lannovia.panda_android.ui.imp.FunctionMarketActivity;
import com.lannovia.panda_android.ui.imp.FunctionWashActivity;
import com.lannovia.panda_android.ui.imp.LiveActivity;
import com.lannovia.panda_android.ui.imp.WebActivity;
import com.lannovia.panda_android.ui.imp.ammeter.AmmeterActivity;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionBreakfastActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionCleanActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionExpressActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionFixActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionLeaveMessageActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionOpenDoorActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionSnacksActivity;
import com.lannovia.panda_android.ui.imp.live.LivesActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;

/**
 * 功能
 */

public enum FunctionMessage {

    RENT("a",R.string.function_text_rent, R.mipmap.function_rent, LivesActivity.class),
    PAY_RENT("b",R.string.function_text_pay_rent, R.mipmap.function_pay, MyRentActivity.class),

    SNACKS("c",R.string.function_text_snacks, R.mipmap.function_snacks, FunctionSnacksActivity.class),
    BREAKFAST("d",R.string.function_text_breakfast, R.mipmap.function_breakfast, FunctionBreakfastActivity.class),
    EXPRESS("e",R.string.function_text_express, R.mipmap.function_express, FunctionExpressActivity.class),

    CLEAN("f",R.string.function_text_clean, R.mipmap.function_clean, FunctionCleanActivity.class),
    MOVE("g",R.string.function_text_move, R.mipmap.function_move, WebActivity.class),
    OPEN_DOOR("h",R.string.function_text_open_door, R.mipmap.function_open_door, FunctionOpenDoorActivity.class),
    FIX("i",R.string.function_text_fix, R.mipmap.function_repair, FunctionFixActivity.class),
    LEAVE_MESSAGE("j",R.string.function_text_leave_message, R.mipmap.function_leave_message, FunctionLeaveMessageActivity.class),

    LIVE_BILL("k",R.string.function_text_live_bill, R.mipmap.function_ele, AmmeterActivity.class),
    CURRENCY("l",R.string.function_text_currency, R.mipmap.function_currency, CurrencyActivity.class),


    /**
     * DINNER opens the same class as BREAKFAST, and the next three entries all open
     * FunctionMarketActivity, so those screens serve more than one entry.
     */
    DINNER("m",R.string.function_text_dinner, R.mipmap.function_dinner, FunctionBreakfastActivity.class),
    MIDNIGHT("n",R.string.function_text_midnight, R.mipmap.function_midnight, FunctionMarketActivity.class),
    MARKET("o",R.string.function_text_market, R.mipmap.function_market, FunctionMarketActivity.class),
    FRUIT("p",R.string.function_text_fruit, R.mipmap.function_fruit, FunctionMarketActivity.class),
    WASH("q",R.string.function_text_wash, R.mipmap.function_wash, FunctionWashActivity.class),
    LABORATORY("r",R.string.function_text_laboratory, R.mipmap.function_laboratory, FunctionLaboratoryActivity.class),
    MORE("z",R.string.function_text_more, R.mipmap.function_more, FunctionListActivity.class),
    /**
     * From here on, codes are words rather than single letters. GUIDE shares WebActivity with
     * MOVE, and VIP shares FunctionOpenDoorActivity with OPEN_DOOR.
     */
    GUIDE("navigation",R.string.function_text_guide, R.mipmap.function_guide, WebActivity.class),
    VIP("member",R.string.function_text_vip, R.mipmap.function_vip, FunctionOpenDoorActivity.class),
    CIRCLE("circle",R.string.function_text_circle, R.mipmap.function_circle, LiveActivity.class);


    /**
     * Not final, so setCode can replace it, and nothing here keeps the codes distinct after such a
     * change.
     */
    private String code;
    private int nameRes;
    private int iconRes;
    /**
     * The bounded wildcard means only BaseActivity subclasses can be stored, checked at compile
     * time.
     */
    private Class<? extends BaseActivity> functionActivity;

    /**
     * Runs once for each constant when the enum class is initialised, so the declared values hold
     * until a setter runs.
     */
    FunctionMessage(String code,int nameRes, int iconRes, Class<? extends BaseActivity> functionActivity) {
        this.code = code;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.functionActivity = functionActivity;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each constant is a single instance shared across the process, so this and the other setters
     * change the value for every reader, not for a copy.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public Class<? extends BaseActivity> getFunctionActivity() {
        return functionActivity;
    }

    public void setFunctionActivity(Class<? extends BaseActivity> functionActivity) {
        this.functionActivity = functionActivity;
    }
}
