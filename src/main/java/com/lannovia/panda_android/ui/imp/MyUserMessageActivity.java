/*
 * A screen with only a title: its title resource is passed to SimpleTitleActivity's constructor.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 我的消息.
 */
public class MyUserMessageActivity extends SimpleTitleActivity {

    public MyUserMessageActivity() {
        super(R.string.title_activity_my_user_message);
    }
}
