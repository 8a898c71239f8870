/*
 * An activity that adds nothing to SimpleTitleActivity except the title string resource it passes
 * up.
 */
package com.lannovia.panda_android.ui.imp.function;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 开门.
 */
public class FunctionOpenDoorActivity extends SimpleTitleActivity {

    public FunctionOpenDoorActivity() {
        super(R.string.title_activity_function_open_door);
    }
}
