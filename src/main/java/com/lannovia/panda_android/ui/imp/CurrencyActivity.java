/*
 * A screen that only shows the panda coins title.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 熊猫币.
 */
public class CurrencyActivity extends SimpleTitleActivity {

    /**
     * Passes the title string to the base screen.
     */
    public CurrencyActivity() {
        super(R.string.title_activity_currency);
    }
}
