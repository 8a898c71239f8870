/*
 * Serves a fixed list of fragments to a ViewPager, with the title at the same index of titles,
 * which must be at least as long as the fragment list. FragmentPagerAdapter keeps the fragments it
 * has added in the FragmentManager, so getItem is asked for a page only when no fragment for it
 * exists there yet.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannovia.panda_android.R;

import java.util.List;

/**
 * Pages of fragments, each with the title at the same position; getTabView gives a tab showing
 * that title (highlighted while its tab is selected).
 */
public class SimpleFragmentAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public SimpleFragmentAdapter(Context context, FragmentManager fm, List<String> titles,
                                 List<? extends Fragment> fragments) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the layout's root layout_ attributes are dropped and the
        // caller decides the tab's size.
        TextView tab = (TextView) LayoutInflater.from(context).inflate(R.layout.view_tab_simple_fragment, null);
        tab.setText(titles.get(position));
        return tab;
    }
}
