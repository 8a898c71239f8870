/*
 * A settings screen with a title bar only; the public no-argument constructor lets the system
 * create it.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 设置.
 */
public class SettingsActivity extends SimpleTitleActivity {

    public SettingsActivity() {
        super(R.string.title_activity_settings);
    }
}
