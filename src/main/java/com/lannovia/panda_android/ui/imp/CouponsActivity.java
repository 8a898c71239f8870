/*
 * A screen that only shows the coupons title.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 优惠券.
 */
public class CouponsActivity extends SimpleTitleActivity {

    /**
     * Passes the title string to the base screen.
     */
    public CouponsActivity() {
        super(R.string.title_activity_coupons);
    }
}
