/*
 * Shows the life-circle screen: it sets up the title bar and puts one ActivityListFragment in the
 * content frame.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

/**
 * 生活圈: the life circle's activities.
 */
public class LiveActivity extends LoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_circle);
        TopLayout topLayout = (TopLayout) findViewById(R.id.top_layout_activity_life_circle);
        topLayout.init(this);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the old one, and adding again would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_fragment_activity_life_circle, new ActivityListFragment())
                    .commit();
        }
    }
}
