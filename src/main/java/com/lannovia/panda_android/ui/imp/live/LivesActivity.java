/*
 * Hosts a single LiveFragmentV3 in a ViewPager; LiveFragmentV3 checks for this activity to decide
 * whether to show its back icon.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LivesActivity extends BaseActivity {

    @BindView(R.id.viewPager_live)
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The adapter reads the fragments list on each call rather than holding a copy, so it sees the
     * fragment added later in initView.
     */
    FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The fragment is added before setAdapter, so the pager sees a count of one when it first
        // populates.
        fragments.add(new LiveFragmentV3());
        viewPager.setAdapter(adapter);
    }

}
