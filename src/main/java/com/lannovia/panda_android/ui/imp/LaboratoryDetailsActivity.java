package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 实验室详情.
 */
public class LaboratoryDetailsActivity extends SimpleTitleActivity {

    public LaboratoryDetailsActivity() {
        super(R.string.title_activity_laboratory_details);
    }
}
