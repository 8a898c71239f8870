package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 预定.
 */
public class ReserveActivity extends SimpleTitleActivity {

    public ReserveActivity() {
        super(R.string.title_activity_reserve);
    }
}
