/*
 * A screen with only a title: the register title resource is passed to SimpleTitleActivity.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 注册.
 */
public class RegisterActivity extends SimpleTitleActivity {

    public RegisterActivity() {
        super(R.string.title_activity_register);
    }
}
