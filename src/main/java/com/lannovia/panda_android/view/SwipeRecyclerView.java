/*
 * Wraps a SwipeRefreshLayout, a vertical RecyclerView, a footer text and an empty-view holder, all
 * inflated from one layout, and drives paging through OnLoadListener. A pull or
 * setRefreshing(true) goes through refresh, which clears the paging flags before calling
 * onRefresh. Scrolling to the last item goes through loadMore, which sets loadingMore until
 * stopLoadingMore or a refresh clears it. noMore, set by onNoMore, blocks further pages until the
 * next refresh, and an observer on the adapter keeps the empty view in step with the item count.
 */
package com.lannovia.panda_android.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.footerView.FooterViewListener;

/**
 * A list with pull to refresh and load more. Pulling, or setRefreshing(true), asks the listener
 * for a refresh; scrolling to the last item asks it for the next page, until onNoMore ends paging
 * (a refresh starts it again). The footer line below the list shows the paging state, and the
 * empty view shows whenever the adapter has no items.
 */
public class SwipeRecyclerView extends FrameLayout implements FooterViewListener {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView footerText;
    private final FrameLayout emptyContainer;

    private OnLoadListener onLoadListener;
    private RecyclerView.Adapter adapter;
    /**
     * True from a load-more request until stopLoadingMore or refresh clears it; it blocks repeat
     * requests in the meantime.
     */
    private boolean loadingMore;
    /**
     * Set by onNoMore; it keeps the footer message showing and stops paging until refresh clears
     * it.
     */
    private boolean noMore;
    private boolean loadMoreEnable = true;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_swipe_recycler, this, true);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_view_swipe_recycler);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_swipe_recycler);
        footerText = (TextView) findViewById(R.id.text_footer_view_swipe_recycler);
        emptyContainer = (FrameLayout) findViewById(R.id.frame_empty_view_swipe_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // A call with a dy of 0 while the list is at its top, as after a layout, does not
                // ask for a page. A downward scroll, or any position away from the top, does ask
                // once the last item shows.
                if ((dy > 0 || view.canScrollVertically(-1)) && isLastItemVisible()) {
                    loadMore();
                }
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Only whole-set changes, inserts and removals update the empty view; item changes and
        // moves keep the item count the same, so they need no update.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyView();
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /** Shows or hides the refresh circle; showing it starts a refresh. */
    public void setRefreshing(boolean refreshing) {
        // Setting the circle in code does not fire the layout's own refresh listener, so refresh
        // is called here directly.
        swipeRefreshLayout.setRefreshing(refreshing);
        if (refreshing) {
            refresh();
        }
    }

    public void setRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void setEmptyView(View emptyView) {
        // Only one empty view is held; the container shows only while the adapter is empty and the
        // container has a child.
        emptyContainer.removeAllViews();
        emptyContainer.addView(emptyView);
        updateEmptyView();
    }

    public void stopLoadingMore() {
        loadingMore = false;
        // After onNoMore the footer keeps its message; otherwise it is hidden once the page has
        // arrived.
        if (!noMore) {
            footerText.setVisibility(GONE);
        }
    }

    @Override
    public void onLoadingMore() {
        showFooter(getContext().getString(R.string.text_loading_more));
    }

    @Override
    public void onError(CharSequence exceptionMessage) {
        showFooter(exceptionMessage);
    }

    @Override
    public void onNetChange(boolean isNetAvailable) {
        if (!isNetAvailable) {
            showFooter(getContext().getString(R.string.text_net_unavailable));
        } else if (!noMore && !loadingMore) {
            footerText.setVisibility(GONE);
        }
    }

    /** Ends paging and shows the message at the bottom. */
    @Override
    public void onNoMore(CharSequence noMoreMessage) {
        noMore = true;
        showFooter(noMoreMessage);
    }

    private void refresh() {
        // Clearing both flags lets paging start again after onNoMore, or after a page request that
        // never called stopLoadingMore.
        noMore = false;
        loadingMore = false;
        footerText.setVisibility(GONE);
        if (onLoadListener != null) {
            onLoadListener.onRefresh();
        }
    }

    private void loadMore() {
        // No page is requested while paging is off, a page is already in flight, the end has been
        // reached, a refresh is running or no listener is set.
        if (!loadMoreEnable || loadingMore || noMore || swipeRefreshLayout.isRefreshing()
                || onLoadListener == null) {
            return;
        }
        // The flag is set before the listener is called, so scroll events that arrive during the
        // request do not ask again.
        loadingMore = true;
        onLoadingMore();
        onLoadListener.onLoadMore();
    }

    private boolean isLastItemVisible() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager can report its last visible position; with no adapter or no
        // items, no item counts as the last.
        if (!(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        // Example: with 20 items and position 19 on screen, 19 >= 19 gives true.
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    private void showFooter(CharSequence text) {
        footerText.setText(text);
        footerText.setVisibility(VISIBLE);
    }

    private void updateEmptyView() {
        // With no adapter, the list counts as empty.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyContainer.setVisibility(empty && emptyContainer.getChildCount() > 0 ? VISIBLE : GONE);
    }
}
