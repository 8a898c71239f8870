/*
 * A screen that only shows the phone-binding title.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 绑定手机.
 */
public class BindPhoneActivity extends SimpleTitleActivity {

    /**
     * Passes the title string to the base screen.
     */
    public BindPhoneActivity() {
        super(R.string.title_activity_bind_phone);
    }
}
