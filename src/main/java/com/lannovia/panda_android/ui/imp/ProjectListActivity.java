/*
 * Shows a pinned-header list of projects with pull-to-refresh. onCreate binds the views, creates a
 * ProjectListPresenter, sets up the top bar, the refresh colours and the list, then starts the
 * first load through onRefresh. The presenter replaces the data through onRefreshData, appends
 * through onUpdateData and ends the spinner through onComplete. dataList is the same list the
 * adapter was given, so it is changed in place and followed by notifyDataSetChanged. A tap on a
 * section header opens ProjectDetailsActivity for that project.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ProjectListAdapter;
import com.lannovia.panda_android.model.api.bean.project.ProjectListRes;
import com.lannovia.panda_android.presenter.imp.ProjectListPresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.view.PinnedHeaderListView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表页面
 */
public class ProjectListActivity extends LoadingActivity
        implements IListView<ProjectListRes.ProjectBean>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_layout_activity_project_list)
    TopLayout topLayout;
    @BindView(R.id.swipe_activity_project_list)
    SwipeRefreshLayout swipe;
    @BindView(R.id.pinned_header_list_project_activity_project_list)
    PinnedHeaderListView lvProjectList;

    /**
     * Shared with the adapter; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private ArrayList<ProjectListRes.ProjectBean> dataList;
    private ProjectListAdapter adapter;

    private ProjectListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_list);
        ButterKnife.bind(this);

        // Created before initData, because onRefresh sends its request through the presenter.
        presenter = new ProjectListPresenter(this);
        initView();
        initData();
    }

    private void initView() {
        initTopLayout();
        initRefresh();
        initProjectList();
    }

    private void initTopLayout() {
        topLayout.init(this);
    }

    private void initRefresh() {
        swipe.setOnRefreshListener(this);
        swipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initProjectList() {
        dataList = new ArrayList<>();
        adapter = new ProjectListAdapter(this, dataList);
        lvProjectList.setAdapter(adapter);

        //条目点击事件
        PinnedHeaderListView.OnItemClickListener itemClickListener = new PinnedHeaderListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
                // DO nothing
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
                // The section index is used directly as the index into dataList, so each section
                // must correspond to the dataList entry at its index.
                startActivity(new Intent(ProjectListActivity.this, ProjectDetailsActivity.class)
                        .putExtra("projectID", dataList.get(section).getId()));
            }
        };
        lvProjectList.setOnItemClickListener(itemClickListener);
    }

    private void initData() {
        // The first load goes through the same path as a pull, so the spinner shows while it runs.
        onRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so no later presenter callback reaches this destroyed
        // activity.
        presenter.detachView(this);
    }

    @Override
    public void onRefresh() {
        // Turned on by hand because a call from code, unlike a user's pull, does not show the
        // spinner on its own.
        swipe.setRefreshing(true);
        presenter.getProjectList(null);
    }

    @Override
    public void onRefreshData(@NonNull List<ProjectListRes.ProjectBean> list, String extraInfo) {
        // Clearing and refilling keeps the adapter's list object. If 5 items are loaded and then
        // onUpdateData adds 3, the list holds 8, and the next refresh puts it back to the new
        // count.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<ProjectListRes.ProjectBean> list, String extraInfo) {
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        // Stops only a running spinner, for both refresh and append callbacks.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onNoMoreData() {

    }
}
