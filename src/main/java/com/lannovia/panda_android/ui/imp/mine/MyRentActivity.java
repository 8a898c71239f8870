/*
 * Passes the rent title string resource to SimpleTitleActivity and adds no behaviour of its own.
 */
package com.lannovia.panda_android.ui.imp.mine;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 我的租房.
 */
public class MyRentActivity extends SimpleTitleActivity {

    public MyRentActivity() {
        super(R.string.title_activity_my_rent);
    }
}
