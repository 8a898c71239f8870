package com.lannovia.panda_android.ui;

import java.util.List;

/**
 * A paged list: a refresh replaces the data, a later page appends it, an empty later page ends
 * paging, and onComplete follows each load.
 */
public interface IListView<T> {

    void onRefreshData(List<T> data, String lastID);

    void onUpdateData(List<T> data, String lastID);

    void onNoMoreData();

    void onComplete();
}
