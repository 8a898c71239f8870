package com.lannovia.panda_android.app;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 身份认证.
 */
public class IndefyActivity extends SimpleTitleActivity {

    public IndefyActivity() {
        super(R.string.title_activity_indefy);
    }
}
