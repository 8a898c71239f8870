/*
 * Base for screens that have only a title bar. Each subclass passes a title string from its
 * no-argument constructor, and onCreate shows that title on the TopLayout of the shared simple
 * layout.
 */
package com.lannovia.panda_android.ui.imp.base;

import android.os.Bundle;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.view.TopLayout;

/**
 * A screen that shows its title bar only, titled by its purpose.
 */
public class SimpleTitleActivity extends LoadingActivity {

    private final int titleRes;

    protected SimpleTitleActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        TopLayout topLayout = (TopLayout) findViewById(R.id.top_layout_activity_simple);
        topLayout.init(this);
        topLayout.setTitle(titleRes);
    }
}
