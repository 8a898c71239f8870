/*
 * Its only logic is handing the title string to SimpleTitleActivity through the constructor.
 */
package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 生活订单.
 */
public class LiveOrderActivity extends SimpleTitleActivity {

    public LiveOrderActivity() {
        super(R.string.title_activity_live_order);
    }
}
