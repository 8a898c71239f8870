/*
 * An activity that only gives SimpleTitleActivity its title string resource through the
 * constructor.
 */
package com.lannovia.panda_android.ui.imp.function;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 休闲零食.
 */
public class FunctionSnacksActivity extends SimpleTitleActivity {

    public FunctionSnacksActivity() {
        super(R.string.title_activity_function_snacks);
    }
}
