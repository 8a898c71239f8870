/*
 * Base for a page fragment that consists of one paged list and needs no layout file. onCreateView
 * builds a SwipeRecyclerView in code, wraps it in a PagedList with the subclass's adapter,
 * orientation and empty text, and returns it as the whole view. Pulls go to getRefreshData and
 * getLoadMoreData. The presenter answers through the IListView callbacks.
 */
package com.lannovia.panda_android.ui.imp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A page holding one paged list. A refresh asks for the first page; the presenter's pages keep
 * mLastID, the id the next page follows.
 */
public abstract class SimpleListFragment<T> extends BaseFragment implements IListView<T> {

    /**
     * Lives as long as the fragment rather than its view, so a rebuilt view is given the same
     * list.
     */
    protected List<T> mDataList = new ArrayList<>();
    protected String mLastID;
    private PagedList<T> pagedList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeRecyclerView listView = new SwipeRecyclerView(getContext(), null);
        // Each new view gets a fresh PagedList, and that PagedList starts refreshing at once.
        pagedList = new PagedList<>(listView, mDataList, getAdapter(), getLinearOrientation(), getEmptyDescription(),
                new SwipeRecyclerView.OnLoadListener() {
                    @Override
                    public void onRefresh() {
                        getRefreshData();
                    }

                    @Override
                    public void onLoadMore() {
                        getLoadMoreData();
                    }
                });
        return listView;
    }

    protected abstract int getLinearOrientation();

    @StringRes
    protected abstract int getEmptyDescription();

    protected abstract <A extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> A getAdapter();

    protected abstract void getRefreshData();

    protected abstract void getLoadMoreData();

    @Override
    public void onRefreshData(List<T> data, String lastID) {
        // Stores the presenter's lastID before showing the page, so the next load-more can read it
        // from mLastID.
        mLastID = lastID;
        pagedList.show(data, true);
    }

    @Override
    public void onUpdateData(List<T> data, String lastID) {
        mLastID = lastID;
        pagedList.show(data, false);
    }

    @Override
    public void onNoMoreData() {
        pagedList.noMore();
    }

    @Override
    public void onComplete() {
        pagedList.complete();
    }
}
