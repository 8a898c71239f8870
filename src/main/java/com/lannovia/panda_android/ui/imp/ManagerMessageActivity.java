/*
 * Shows a paged list of manager messages in a SwipeRecyclerView fed by ManagerMessagePresenter.
 * Pull-to-refresh asks for the first page and load-more asks for the page after lastID, with a
 * page size of ten. The presenter answers through onRefreshData, which replaces the list, and
 * onUpdateData, which appends to it. It calls onNoMoreData at the end of the list and onComplete
 * to stop the indicators.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ManagerMessageAdapter;
import com.lannovia.panda_android.model.api.bean.mine.ManagerMessageRes;
import com.lannovia.panda_android.presenter.imp.ManagerMessagePresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerMessageActivity extends LoadingActivity implements IListView<ManagerMessageRes.ManagerMessage> {

    @BindView(R.id.top_layout_activity_list)
    TopLayout topLayout;
    @BindView(R.id.recycler_activity_list)
    SwipeRecyclerView rcMessageList;

    /**
     * Cursor for load-more: the id returned with the latest page, sent back to fetch the next one.
     */
    private String lastID;

    /**
     * Given to the adapter and changed in place; every change is followed by notifyDataSetChanged.
     */
    private ArrayList<ManagerMessageRes.ManagerMessage> dataList;
    private ManagerMessageAdapter adapter;
    private ManagerMessagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        presenter = new ManagerMessagePresenter(this);

        initView();
    }

    private void initView() {
        initTopLayout();
        initMessageList();
    }

    private void initTopLayout() {
        topLayout.init(this);
        topLayout.setTitle(R.string.text_title_activity_manager_message);
    }

    private void initMessageList() {
        dataList = new ArrayList<>();

        rcMessageList.getSwipeRefreshLayout()
                .setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rcMessageList.getRecyclerView().setLayoutManager(manager);
        adapter = new ManagerMessageAdapter(this, dataList);
        rcMessageList.setAdapter(adapter);
        rcMessageList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A null cursor means start from the first page; the page size is passed as the
                // string "10".
                presenter.getMessageList("10", null);
            }

            @Override
            public void onLoadMore() {
                presenter.getMessageList("10", lastID);
            }
        });

        // Shows the refresh spinner at start; onComplete turns it off.
        rcMessageList.setRefreshing(true);

        // The list shows this view when it has no items, with a hint specific to manager messages.
        View empty = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null, false);
        TextView description = (TextView) empty.findViewById(R.id.text_description_view_empty_list);
        description.setText(R.string.text_blank_hint_activity_manager_message);
        rcMessageList.setEmptyView(empty);
    }

    @Override
    public void onComplete() {
        // Stops whichever indicator is running, so the same callback serves both refresh and
        // load-more.
        if (rcMessageList.getSwipeRefreshLayout().isRefreshing()) {
            rcMessageList.getSwipeRefreshLayout().setRefreshing(false);
        }
        rcMessageList.stopLoadingMore();
    }

    @Override
    public void onRefreshData(@NonNull List<ManagerMessageRes.ManagerMessage> data, String lastID) {
        // A refresh replaces everything: if 25 items are shown and the new first page holds 10,
        // only those 10 remain.
        dataList.clear();
        dataList.addAll(data);
        this.lastID = lastID;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<ManagerMessageRes.ManagerMessage> data, String lastID) {
        // Appends the page, so 10 shown items plus a page of 10 gives 20; the stored cursor moves
        // to the new page.
        dataList.addAll(data);
        this.lastID = lastID;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreData() {
        rcMessageList.stopLoadingMore();
        // Ends paging and shows a fixed end-of-list text.
        rcMessageList.onNoMore("-- 无更多数据 --");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this view from the presenter when the screen is destroyed.
        presenter.detachView(this);
    }
}
