/*
 * Lists the entries of the personal center, each tying a string resource for its label and a
 * mipmap icon to the BaseActivity subclass it opens. Unlike FunctionMessage, the entries carry no
 * code string, so they can only be told apart by constant name or ordinal. Callers read the three
 * values through getters, and getActivity can return null.
 */
package com.lannovia.panda_android.value;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.CouponsActivity;
import com.lannovia.panda_android.ui.imp.CurrencyActivity;
import com.lannovia.panda_android.ui.imp.FunctionListActivity;
import com.lannovia.panda_android.ui.imp.LiveOrderActivity;
import com.lannovia.panda_android.ui.imp.MyLiveCircleActivity;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.ui.imp.home.HousekeeperActivity;
import com.lannovia.panda_android.ui.imp.member.MemberHomeActivity;
import com.lannovia.panda_android.ui.imp.mine.MyAppointmentActivity;
import com.lannovia.panda_android.ui.imp.mine.MyFavoriteActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.ui.imp.mine.MyReserveActivityV2;

/**
 * 个人中心功能入口
 */

public enum PersonalFunctionMessage {

    LIVE_ORDER(R.string.personal_function_live_order, R.mipmap.personal_live_order, LiveOrderActivity.class),
    RENT(R.string.personal_function_rent, R.mipmap.personal_rent, MyRentActivity.class),
    APPOINTMENT(R.string.personal_function_appointment, R.mipmap.personal_appointment, MyAppointmentActivity.class),
    CURRENCY(R.string.personal_function_currency, R.mipmap.personal_currency, CurrencyActivity.class),
    /**
     * The only entry with a null activity, so getActivity returns null here, and anything that
     * starts a screen from an entry must handle that case.
     */
    DEPOSIT(R.string.personal_function_deposit, R.mipmap.personal_deposit, null),
    EARNEST(R.string.personal_function_earnest, R.mipmap.personal_earnest, MyReserveActivityV2.class),
    PANDA_CIRCLE(R.string.personal_function_panda_circle, R.mipmap.personal_panda_circle, MyLiveCircleActivity.class),
    FAVORITES(R.string.personal_function_favorites, R.mipmap.personal_favorites, MyFavoriteActivity.class),
    COUPONS(R.string.personal_function_coupons, R.mipmap.personal_coupons, CouponsActivity.class),
    HOUSEKEEPER(R.string.personal_function_housekeeper, R.mipmap.personal_housekeeper, HousekeeperActivity.class),
    /**
     * Opens FunctionListActivity, the same class that FunctionMessage.MORE uses.
     */
    SERVICE(R.string.personal_function_service, R.mipmap.personal_service, FunctionListActivity.class),
    MEMBER(R.string.personal_function_member, R.mipmap.personal_vip, MemberHomeActivity.class);

    private int nameRes;
    private int iconRes;
    /**
     * Nullable, as the DEPOSIT entry shows; when not null, it is limited to BaseActivity
     * subclasses.
     */
    private Class<? extends BaseActivity> activity;

    PersonalFunctionMessage(int nameRes, int iconRes, Class<? extends BaseActivity> activity) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.activity = activity;
    }

    public int getNameRes() {
        return nameRes;
    }

    /**
     * Each constant is a single shared instance, so every setter here changes the value for all
     * readers in the process.
     */
    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public Class<? extends BaseActivity> getActivity() {
        return activity;
    }

    public void setActivity(Class<? extends BaseActivity> activity) {
        this.activity = activity;
    }
}
