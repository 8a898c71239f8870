/*
 * Builds a two-tab screen. It sets the layout and initialises the top bar with this activity. It
 * then pairs the tab titles with their fragments and hands both to a ViewPager, whose tabs come
 * from the TabLayout.
 */
package com.lannovia.panda_android.ui.imp.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.SimpleFragmentAdapter;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预定: the unpaid and the paid reservations, a tab each.
 */
public class MyReserveActivityV2 extends LoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reserve);
        ((TopLayout) findViewById(R.id.top_layout_activity_my_reserve)).init(this);

        // The title list and the fragment list are filled in the same order, unpaid first and then
        // paid, so a new tab must be added to both at the same place.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.text_tab_un_paid_activity_my_reserve));
        titles.add(getString(R.string.text_tab_paid_activity_my_reserve));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UnPaidFragment());
        fragments.add(new PaidFragment());

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager_activity_my_reserve);
        // The adapter is set before setupWithViewPager runs on the next line, because the tabs are
        // built from the pager's adapter at that point.
        viewPager.setAdapter(new SimpleFragmentAdapter(this, getSupportFragmentManager(), titles, fragments));
        ((TabLayout) findViewById(R.id.tab_activity_my_reserve)).setupWithViewPager(viewPager);
    }
}
