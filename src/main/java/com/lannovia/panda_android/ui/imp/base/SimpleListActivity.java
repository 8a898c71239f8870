/*
 * Base for a screen that shows one paged list under a title bar. onCreate sets the shared layout
 * and the title, then asks the subclass for its presenter, adapter, orientation and empty text. It
 * hands these to PagedList with a load listener that forwards pulls to getRefreshData and
 * getLoadMoreData. The presenter answers through the IListView callbacks, which store the next
 * lastID and pass each page to PagedList.
 */
package com.lannovia.panda_android.ui.imp.base;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled screen holding one paged list. A refresh starts again with no mLastID; the presenter's
 * pages keep mLastID, the id the next page follows.
 */
public abstract class SimpleListActivity<T> extends LoadingActivity implements IListView<T> {

    protected List<T> mDataList = new ArrayList<>();
    protected String mLastID;
    private PagedList<T> pagedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TopLayout topLayout = (TopLayout) findViewById(R.id.top_layout_activity_list);
        topLayout.init(this);
        topLayout.setTitle(getTopLayoutTitleRes());
        // initPresenter runs before PagedList is built, because building PagedList sets the list
        // refreshing, so the presenter is ready once loading starts.
        initPresenter();
        pagedList = new PagedList<>((SwipeRecyclerView) findViewById(R.id.recycler_activity_list), mDataList,
                getAdapter(), getLinearOrientation(), getEmptyDescription(), new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Cleared first so that a refresh does not carry over the position of the old
                // pages.
                mLastID = null;
                getRefreshData();
            }

            @Override
            public void onLoadMore() {
                getLoadMoreData();
            }
        });
    }

    protected abstract void initPresenter();

    protected abstract void getRefreshData();

    protected abstract void getLoadMoreData();

    protected abstract <A extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> A getAdapter();

    @StringRes
    protected abstract int getEmptyDescription();

    @StringRes
    protected abstract int getTopLayoutTitleRes();

    protected abstract int getLinearOrientation();

    protected int getDataListSize() {
        return mDataList.size();
    }

    @Override
    public void onRefreshData(List<T> data, String lastID) {
        // mLastID is updated before the page is shown, so any load-more requested afterwards sees
        // the new id.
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
