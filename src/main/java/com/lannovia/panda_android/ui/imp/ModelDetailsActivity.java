package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 户型详情.
 */
public class ModelDetailsActivity extends SimpleTitleActivity {

    public ModelDetailsActivity() {
        super(R.string.title_activity_model_details);
    }
}
