/*
 * Laundry screen for the community features, with two tabs ("charge" and "free") over a ViewPager.
 * onCreate sets up the tab strip and the address dialog, then asks GoodsFetchAddressPresenter for
 * the pickup addresses. The pager adapter and the two WashClothesFragments are created only in
 * onGetInitAddressSuccess, so fragments stays null until then. The tab strip's built-in indicator
 * is hidden, and two separate indicator views are shown or hidden as tabs change. Switching store
 * pushes the new address to both fragments, clears them and saves the choice through the
 * presenter.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.SimpleFragmentAdapter;
import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;
import com.lannovia.panda_android.model.api.bean.goods.Goods;
import com.lannovia.panda_android.presenter.imp.GoodsFetchAddressPresenter;
import com.lannovia.panda_android.ui.IChooseAddressView;
import com.lannovia.panda_android.ui.IShoppingCardView;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.view.pop.ChooseAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人功能：社区-洗衣 activity
 */

public class FunctionWashActivity extends LoadingActivity implements
        IChooseAddressView, IShoppingCardView {

    @BindView(R.id.text_store_name)
    TextView storeNameText;
    @BindView(R.id.tab_title_activity_function_wash)
    TabLayout tabLayout;

    /**
     * Index 0 belongs to the charge tab and index 1 to the free tab, matching the tab positions.
     */
    @BindView(R.id.indicator_tab_charge_activity_function_wash)
    View chargeIndicator;
    @BindView(R.id.indicator_tab_free_activity_function_wash)
    View freeIndicator;

    @BindView(R.id.view_pager_fragment_activity_function_wash)
    ViewPager fragmentViewPager;

    private ChooseAddressDialog addressDialog;
    private GoodsFetchAddressPresenter presenter;

    /**
     * Fragment at index 0 is built with 0 and the one at index 1 with 1, in the same order as
     * titles.
     */
    private List<WashClothesFragment> fragments;
    /**
     * Filled in initTab and later used both for the adapter and as the tab count when custom tab
     * views are set.
     */
    private List<String> titles;

    @OnClick(R.id.arrow_back_navigation)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.linear_store_location)
    public void onSwitchStoreClick() {
        addressDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_wash);
        ButterKnife.bind(this);

        String projectID = getIntent().getStringExtra("projectID");

        // Runs before the presenter call so addressDialog exists when onGetInitAddressSuccess uses
        // it.
        initView();

        presenter = new GoodsFetchAddressPresenter(this);
        presenter.getFetchAddress(projectID);
    }

    private void initView() {
        initTab();
        addressDialog = new ChooseAddressDialog(this);
    }

    private void initTab() {
        titles = new ArrayList<>();
        titles.add(getString(R.string.text_tab_charge_activity_function_wash));
        titles.add(getString(R.string.text_tab_free_activity_function_wash));

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A height of 0 hides the built-in underline; the chargeIndicator and freeIndicator views
        // are used instead.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setupWithViewPager(fragmentViewPager);
        final View[] indicators = new View[]{chargeIndicator, freeIndicator};
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // pos indexes the two-element indicators array, so it must stay within the two
                // tabs built here.
                indicators[pos].setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                indicators[pos].setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFragment(FetchAddress fetchAddress) {
        fragments = new ArrayList<>();
        fragments.add(WashClothesFragment.newInstance(fetchAddress, 0));
        fragments.add(WashClothesFragment.newInstance(fetchAddress, 1));

        SimpleFragmentAdapter fragmentAdapter = new SimpleFragmentAdapter(this, getSupportFragmentManager(), titles, fragments);
        fragmentViewPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        fragmentViewPager.setOffscreenPageLimit(1);

        // Custom tab views are set after the adapter is attached; getTabAt can return null, hence
        // the check.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(fragmentAdapter.getTabView(i));
            }
        }
    }

    /**
     * Left empty; this screen opens no goods details dialog.
     */
    @Override
    public void showDetailsDialog(Goods goods, String selectCount) {

    }

    @Override
    public void onGetInitAddressSuccess(@NonNull List<FetchAddress> addresses, @NonNull FetchAddress address) {
        addressDialog.initData(addresses, address);
        addressDialog.setOnSelectChangedListener(new ChooseAddressDialog.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(@NonNull FetchAddress select) {
                storeNameText.setText(select.getProjects_title());
                // 切换商铺后刷新商品列表
                for (WashClothesFragment fragment : fragments) {
                    fragment.refreshAddress(select);
                    fragment.clear();
                }
                // 保存默认地址
                presenter.storageLocalDefaultID(select.getProjects_id());
                addressDialog.dismiss();
            }
        });
        storeNameText.setText(address.getProjects_title());
        // The pager is filled only after the dialog listener is set and the first address is
        // known.
        initFragment(address);
    }

    @Override
    public void onGetInitAddressFail(@NonNull String message) {
        // The screen cannot work without an address, so it shows the message and closes.
        MakeToast.create(this, message);
        finish();
    }

}
