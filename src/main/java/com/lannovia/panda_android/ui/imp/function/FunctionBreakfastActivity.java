/*
 * A breakfast screen with a title bar only; the public no-argument constructor lets the system
 * create it.
 */
package com.lannovia.panda_android.ui.imp.function;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 早餐.
 */
public class FunctionBreakfastActivity extends SimpleTitleActivity {

    public FunctionBreakfastActivity() {
        super(R.string.title_activity_function_breakfast);
    }
}
