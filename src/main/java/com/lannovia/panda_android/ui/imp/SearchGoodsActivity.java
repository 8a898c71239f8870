package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 搜索商品.
 */
public class SearchGoodsActivity extends SimpleTitleActivity {

    public SearchGoodsActivity() {
        super(R.string.title_activity_search_goods);
    }
}
