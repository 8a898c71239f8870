/*
 * Runs a goods market screen with three tabs, one each for types "1", "2" and "3". onCreate reads
 * the type, project ID and category ID from the intent, builds the tab labels and both dialogs,
 * then asks GoodsFetchAddressPresenter for the pickup addresses. The fragments, currentFragment
 * and mSelectAddress are only set up once onGetInitAddressSuccess runs. Picking another store in
 * the address dialog hands the new address to every fragment, clears them and saves the choice
 * through the presenter. The details dialog and the search screen send quantity changes and search
 * picks back into currentFragment.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;
import com.lannovia.panda_android.model.api.bean.goods.Goods;
import com.lannovia.panda_android.presenter.imp.GoodsFetchAddressPresenter;
import com.lannovia.panda_android.ui.IChooseAddressView;
import com.lannovia.panda_android.ui.IShoppingCardView;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.view.TabSelectButton;
import com.lannovia.panda_android.view.pop.ChooseAddressDialog;
import com.lannovia.panda_android.view.pop.GoodsDetailsDialog;

import java.util.ArrayList;
import java.util.List;

public class FunctionMarketActivity extends LoadingActivity implements
        IShoppingCardView, IChooseAddressView {

    @BindView(R.id.tab_select_title)
    TabSelectButton selectButton;
    @BindView(R.id.image_search_market)
    ImageView searchImage;
    @BindView(R.id.text_store_name)
    TextView storeNameText;

    private static final String TAG = "FunctionMarketActivity";
    /**
     * Lets onActivityResult tell a result from SearchGoodsActivity apart from any other result.
     */
    private static final int REQUEST_CODE_SEARCH = 0x81;

    /**
     * Holds the fragments for types "1", "2" and "3", in that order, so a tab position is also the
     * list index; stays null until initFragment runs.
     */
    private List<GoodsFragment> fragments;
    /**
     * The fragment now on screen, and the one that receives details-dialog changes and search
     * results; null until the first showFragment call.
     */
    private GoodsFragment currentFragment;

    // 超市列表默认进入Type（1超市 2水果 3夜宵）
    private String defaultType = "1";
    /**
     * Passed unchanged to every GoodsFragment.
     */
    private String mCateID;
    /**
     * Set from the presenter callback and replaced on each store switch; it supplies the project
     * ID sent to search.
     */
    private FetchAddress mSelectAddress;

    // 切换地址IPresenter
    private GoodsFetchAddressPresenter presenter;
    private ChooseAddressDialog addressDialog;
    private GoodsDetailsDialog goodsDetailsDialog;

    /**
     * Hands the superclass the view_background view from this layout.
     */
    @Override
    protected View getBackgroundView() {
        return findViewById(R.id.view_background);
    }

    @OnClick(R.id.arrow_back_navigation)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.text_store_name)
    public void onSwitchStoreClick() {
        addressDialog.show();
    }

    @OnClick(R.id.image_search_market)
    public void onSearchClick() {
        Intent intent = new Intent(this, SearchGoodsActivity.class);
        // The search screen gets the current store's project ID and the goods already picked in
        // the current fragment; its result returns under REQUEST_CODE_SEARCH.
        intent.putExtra("projectID", mSelectAddress.getProjects_id());
        intent.putParcelableArrayListExtra("selectList", currentFragment.getSelectData());
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
        overridePendingTransition(R.anim.open_enter_vertical, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_market);
        ButterKnife.bind(this);

        // The intent extra replaces the field's default of "1".
        defaultType = getIntent().getStringExtra("type");
        String projectID = getIntent().getStringExtra("projectID");
        mCateID = getIntent().getStringExtra("cateID");

        // initView must run before the presenter call, because onGetInitAddressSuccess needs
        // addressDialog to exist.
        initView();

        presenter = new GoodsFetchAddressPresenter(this);
        presenter.getFetchAddress(projectID);
    }

    private void initView() {
        initTopLayout();
        initDialog();
    }

    private void initTopLayout() {
        // The label order matches the fragment order in initFragment: types "1", "2", "3".
        String[] itemTexts = {getString(R.string.function_text_market),
                getString(R.string.function_text_fruit),
                getString(R.string.function_text_midnight)};
        selectButton.setTexts(itemTexts);
    }

    private void initFragment(FetchAddress address) {
        fragments = new ArrayList<>();
        fragments.add(GoodsFragment.newInstance(address, "1", mCateID));
        fragments.add(GoodsFragment.newInstance(address, "2", mCateID));
        fragments.add(GoodsFragment.newInstance(address, "3", mCateID));

        selectButton.setOnItemClickedListener(new TabSelectButton.OnItemClickedListener() {
            @Override
            public void onItemClicked(int pos) {
                showFragment(fragments.get(pos));
                // The search icon shows only on the first tab (type "1"), the only type that
                // onActivityResult gives search results to.
                searchImage.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
            }
        });
        int pos = 0;
        // Turns the type string into a tab index; for example, "3" gives pos 2, and any other
        // string leaves pos at 0.
        switch (defaultType) {
            case "1":
                pos = 0;
                break;
            case "2":
                pos = 1;
                break;
            case "3":
                pos = 2;
                break;
        }
        selectButton.setSelectPosition(pos);
        // The initial tab's search icon and fragment are set here directly, using the same rule as
        // the click listener.
        searchImage.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        showFragment(fragments.get(pos));
    }

    /**
     * 切换商铺和商品详情弹窗
     */
    private void initDialog() {
        addressDialog = new ChooseAddressDialog(this);
        goodsDetailsDialog = new GoodsDetailsDialog(this, new GoodsDetailsDialog.OnItemAmountChangedListener() {
            @Override
            public void onItemAmountChanged(Goods goods, String count, int type, View view, int[] position, int index) {
                // Updates the shown count first, then adjusts the totals by the direction of the
                // change, passing both the regular and the promotional price.
                currentFragment.updateView(count);
                // type 1: amount increased, 0: amount decreased
                if (type == 1) {
                    currentFragment.addAmount(goods.getGood_price(), goods.getPromote_price());
                } else if (type == 0) {
                    currentFragment.minusAmount(goods.getGood_price(), goods.getPromote_price());
                }
            }
        });
    }

    @Override
    public void showDetailsDialog(Goods goods, String selectCount) {
        goodsDetailsDialog.show(goods, selectCount);
    }

    @Override
    public void onGetInitAddressSuccess(@NonNull List<FetchAddress> addresses, @NonNull FetchAddress address) {
        // The presenter supplies both the full address list and the one to start with; the dialog
        // shows the list with that one selected.
        mSelectAddress = address;
        addressDialog.initData(addresses, address);
        addressDialog.setOnSelectChangedListener(new ChooseAddressDialog.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(@NonNull FetchAddress select) {
                mSelectAddress = select;
                storeNameText.setText(select.getProjects_title());
                // 切换商铺后刷新商品列表
                for (GoodsFragment fragment : fragments) {
                    fragment.refreshAddress(select);
                    fragment.clear();
                }
                // 保存默认地址
                presenter.storageLocalDefaultID(select.getProjects_id());
                addressDialog.dismiss();
            }
        });
        storeNameText.setText(address.getProjects_title());
        // The fragments are created only now, after the address and the dialog listener are in
        // place.
        initFragment(address);
    }

    @Override
    public void onGetInitAddressFail(@NonNull String message) {
        // The screen cannot work without an address, so it shows the message and closes.
        MakeToast.create(this, message);
        finish();
    }

    /**
     * 切换显示的 fragment
     *
     * @param fragment 要显示的 fragment
     */
    private void showFragment(@NonNull GoodsFragment fragment) {
        // Selecting the tab already shown does nothing; on the first call currentFragment is null,
        // so the check fails and the fragment is added.
        if (fragment.equals(currentFragment)) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            transaction.add(R.id.frame_fragment_activity_market, fragment, fragment.getType());
        } else {
            // A fragment added for the first time is tagged with its type; one added earlier is
            // only shown again, so its state is kept across tab switches.
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment)
                        .add(R.id.frame_fragment_activity_market, fragment, fragment.getType());
            } else {
                transaction.hide(currentFragment).show(fragment);
            }
        }
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SEARCH) {
                // 处理搜索页面数据
                ArrayList<Goods> list = data.getParcelableArrayListExtra("SelectGoods");
                // Search picks are applied only when the current fragment is type "1".
                if ("1".equals(currentFragment.getType())) {
                    currentFragment.setSearchSelectGoods(list);
                }
            } else {
                // 清理购物车
                currentFragment.clear();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter once the screen is destroyed.
        presenter.detachView(this);
    }

}
