/*
 * A top-up screen with a title bar only; the public no-argument constructor lets the system create
 * it.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 充值.
 */
public class TopUpActivity extends SimpleTitleActivity {

    public TopUpActivity() {
        super(R.string.title_activity_top_up);
    }
}
