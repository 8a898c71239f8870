package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 生活圈.
 */
public class LiveActivity extends SimpleTitleActivity {

    public LiveActivity() {
        super(R.string.title_activity_live);
    }
}
