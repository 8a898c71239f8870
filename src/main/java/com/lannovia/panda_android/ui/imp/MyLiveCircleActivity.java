/*
 * A screen with only a title: its title resource is passed to SimpleTitleActivity's constructor.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 我的生活圈.
 */
public class MyLiveCircleActivity extends SimpleTitleActivity {

    public MyLiveCircleActivity() {
        super(R.string.title_activity_my_live_circle);
    }
}
