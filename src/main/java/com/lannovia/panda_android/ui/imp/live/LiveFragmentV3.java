/*
 * Builds a two-page tabbed screen: a ViewPager holding LiveTypeFragment and DecentralizedFragment,
 * linked to a custom TabLayout whose tabs use custom views from SimpleFragmentAdapter. Views are
 * bound before initView runs, because initView uses every bound field. The search icon shows on
 * every page but the first, and its click opens DispersionSearchActivity. The back icon closes the
 * host activity and is shown only under LivesActivity.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.SimpleFragmentAdapter;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.view.tabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveFragmentV3 extends BaseFragment{


    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.searchImg)
    ImageView searchImg;
    @BindView(R.id.tabLayout_live)
    TabLayout tabLayoutLive;
    @BindView(R.id.viewPager_live)
    ViewPager viewPagerLive;
    private List<String> tabList;
    // fragment列表
    private List<BaseFragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_v3, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Under any other host, the back icon keeps the visibility the layout gives it.
        if (getActivity() instanceof LivesActivity) {
            backImg.setVisibility(View.VISIBLE);
        }
        // 标题列表
        tabList = new ArrayList<>();
        tabList.add("公寓");
        tabList.add("分散式");
        // fragment列表
        fragments = new ArrayList<>();
        fragments.add(new LiveTypeFragment());
        fragments.add(new DecentralizedFragment());
        // 标题适配器
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getActivity(), getChildFragmentManager(), tabList, fragments);
        // 设置适配器
        viewPagerLive.setAdapter(adapter);
        // With only two pages, a limit of 4 keeps both alive once created, so switching tabs does
        // not rebuild either one.
        viewPagerLive.setOffscreenPageLimit(4);
        tabLayoutLive.setupWithViewPager(viewPagerLive);
        // 设置标题
        for (int i = 0; i < tabLayoutLive.getTabCount(); i++) {
            // setupWithViewPager creates one tab per adapter page, and each tab gets the adapter's
            // view for the same index.
            TabLayout.Tab tab = tabLayoutLive.getTabAt(i);
            if (tab != null)
                tab.setCustomView(adapter.getTabView(i));
        }

        // The listener is attached after setAdapter, so the first page shown does not trigger
        // onPageSelected. The search icon starts with whatever visibility the layout sets.
        viewPagerLive.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    searchImg.setVisibility(View.GONE);
                } else {
                    searchImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.backImg, R.id.searchImg})
    public void onViewClicked(View view) {
        // The view id picks the action; any id other than the two bound icons does nothing.
        switch (view.getId()) {
            case R.id.backImg:
                getActivity().finish();
                break;
            case R.id.searchImg:
                Intent intent = new Intent(getActivity(), DispersionSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

}
