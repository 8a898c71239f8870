/*
 * Shows a five-tab ViewPager with tab views from SimpleFragmentAdapter, where each tab holds one
 * LiveFragmentV2 created with a string index from 0 to 4. Inside MainActivity, the top bar is
 * hidden and the fragment hands itself to MainActivity as an OnTypeListener. MainActivity can then
 * call setType to switch the visible tab from outside.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.SimpleFragmentAdapter;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.tabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 子界面：全部、长租、短租、日租、宿舍
 */
public class LiveTypeFragment extends BaseFragment implements MainActivity.OnTypeListener {

    @BindView(R.id.top_layout_activity_live)
    TopLayout topLayout;
    @BindView(R.id.tabLayout_live)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_live)
    ViewPager viewPager;

    private List<String> tabList;
    private List<BaseFragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_type, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The top bar is initialised for every host, and only MainActivity hides it afterwards.
        topLayout.init(getActivity());

        if (getActivity() instanceof MainActivity) {
            topLayout.setBackHide();
            // Registration follows on the next line and comes after binding, so viewPager is
            // already set before MainActivity can call setType.
            topLayout.setVisibility(View.GONE);
            ((MainActivity) getActivity()).getType(this);
        }

        // 标题列表
        tabList = new ArrayList<>();
        tabList.add("全部");
        tabList.add("长租");
        tabList.add("短租");
        tabList.add("日租");
        tabList.add("宿舍");
        // fragment列表
        fragments = new ArrayList<>();
        // Each argument matches the tab's index in tabList; for example, "2" goes with the third
        // title.
        fragments.add(LiveFragmentV2.newInstance("0"));
        fragments.add(LiveFragmentV2.newInstance("1"));
        fragments.add(LiveFragmentV2.newInstance("2"));
        fragments.add(LiveFragmentV2.newInstance("3"));
        fragments.add(LiveFragmentV2.newInstance("4"));
        // 标题适配器
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getActivity(), getChildFragmentManager(), tabList, fragments);
        // 设置适配器
        viewPager.setAdapter(adapter);
        // With five pages, a limit of 4 on each side keeps all of them alive once created.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // 设置标题
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
    }

    @Override
    public void setType(int position) {
        // position is a page index from 0 to 4 in tabList order, and ViewPager clamps values
        // outside that range to the nearest page.
        viewPager.setCurrentItem(position);
    }

}
