/*
 * An activity whose only code passes its title string resource to the SimpleTitleActivity
 * constructor.
 */
package com.lannovia.panda_android.ui.imp.function;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 留言.
 */
public class FunctionLeaveMessageActivity extends SimpleTitleActivity {

    public FunctionLeaveMessageActivity() {
        super(R.string.title_activity_function_leave_message);
    }
}
