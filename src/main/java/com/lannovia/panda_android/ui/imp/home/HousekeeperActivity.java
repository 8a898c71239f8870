/*
 * An activity that only passes its title string resource to SimpleTitleActivity's constructor.
 */
package com.lannovia.panda_android.ui.imp.home;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 我的管家.
 */
public class HousekeeperActivity extends SimpleTitleActivity {

    public HousekeeperActivity() {
        super(R.string.title_activity_housekeeper);
    }
}
