package com.lannovia.panda_android.ui.imp.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import java.util.List;

/**
 * The list of SimpleListActivity and SimpleListFragment: pulls and pages through the listener,
 * shows the data pages, and shows the empty text while there is no data. It starts with a refresh.
 */
final class PagedList<T> {

    private final SwipeRecyclerView listView;
    private final List<T> dataList;
    private final RecyclerView.Adapter adapter;

    PagedList(SwipeRecyclerView listView, List<T> dataList, RecyclerView.Adapter adapter, int orientation,
              int emptyRes, SwipeRecyclerView.OnLoadListener listener) {
        this.listView = listView;
        this.dataList = dataList;
        this.adapter = adapter;
        Context context = listView.getContext();
        listView.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        listView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, orientation, false));
        listView.setAdapter(adapter);
        TextView emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setText(emptyRes);
        listView.setEmptyView(emptyText);
        listView.setOnLoadListener(listener);
        listView.setRefreshing(true);
    }

    /** Shows a page: the first replaces the data, a later one is appended. */
    void show(List<T> data, boolean first) {
        if (first) {
            dataList.clear();
        }
        dataList.addAll(data);
        listView.stopLoadingMore();
        adapter.notifyDataSetChanged();
    }

    void noMore() {
        listView.stopLoadingMore();
        listView.onNoMore("-- 无更多数据 --");
    }

    void complete() {
        listView.getSwipeRefreshLayout().setRefreshing(false);
        listView.stopLoadingMore();
    }
}
