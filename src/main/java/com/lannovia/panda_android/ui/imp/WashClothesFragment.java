package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;
import com.lannovia.panda_android.value.Constant;

/**
 * The washing goods of a store, in two categories: 0 charged, 1 free.
 */
public class WashClothesFragment extends GoodsFragment {

    public static WashClothesFragment newInstance(FetchAddress address, int type) {
        WashClothesFragment fragment = new WashClothesFragment();
        fragment.setArguments(arguments(address, Constant.LIVE_ORDER_WASH_CLOTHES, String.valueOf(type)));
        return fragment;
    }
}
