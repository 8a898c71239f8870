package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.ui.IListView;

import java.util.List;

/**
 * Hands a page of a list paged by a cursor to its view: with no cursor (lastID null) the page is
 * the first and replaces the list; a later page appends, and an empty later page ends paging.
 */
final class ListPages {

    private ListPages() {
    }

    /** nextID is the cursor of the page's last item. */
    static <T> void deliver(IListView<T> view, String lastID, List<T> page, String nextID) {
        if (lastID == null) {
            view.onRefreshData(page, nextID);
        } else if (page.isEmpty()) {
            view.onNoMoreData();
        } else {
            view.onUpdateData(page, nextID);
        }
    }
}
