/*
 * An activity that only passes its title string resource to SimpleTitleActivity's constructor.
 */
package com.lannovia.panda_android.ui.imp.function;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 报修.
 */
public class FunctionFixActivity extends SimpleTitleActivity {

    public FunctionFixActivity() {
        super(R.string.title_activity_function_fix);
    }
}
