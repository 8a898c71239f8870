package com.lannovia.panda_android.ui;

import com.lannovia.panda_android.model.api.bean.goods.Goods;

/**
 * A shop screen hosting goods lists: shows a goods' details.
 */
public interface IShoppingCardView {

    /** selectCount: how many of the goods are chosen, as text. */
    void showDetailsDialog(Goods goods, String selectCount);
}
