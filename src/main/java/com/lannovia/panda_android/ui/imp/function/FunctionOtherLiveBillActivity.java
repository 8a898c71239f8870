/*
 * An activity whose only code hands its title string resource to the SimpleTitleActivity
 * constructor, nothing more.
 */
package com.lannovia.panda_android.ui.imp.function;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 生活账单.
 */
public class FunctionOtherLiveBillActivity extends SimpleTitleActivity {

    public FunctionOtherLiveBillActivity() {
        super(R.string.title_activity_function_other_live_bill);
    }
}
