package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.ui.IListView;

import java.util.ArrayList;
import java.util.List;

/**
 * How a page of a paged list reaches its view: the first page replaces the list (a missing list
 * counts as empty), a later page is appended, and an empty later page ends paging.
 */
final class PagedList {

    private PagedList() {
    }

    static <T> void deliver(IListView<T> view, boolean firstPage, List<T> page, String info) {
        List<T> list = page == null ? new ArrayList<T>() : page;
        if (firstPage) {
            view.onRefreshData(list, info);
        } else if (list.size() > 0) {
            view.onUpdateData(list, info);
        } else {
            view.onNoMoreData();
        }
    }
}
