/*
 * Shows a sectioned list of projects with pull-to-refresh and acts as the view that
 * ProjectListPresenter reports to. When the view is created it binds the layout, builds the
 * presenter with itself as the view, sets up the header, the refresh spinner and the list, and
 * then starts a first load through onRefresh. The presenter hands results back through
 * onRefreshData or onUpdateData and then onComplete, which stops the spinner and shows a toast
 * when the list is still empty. dataList is shared with the adapter, so every update changes it in
 * place and then notifies the adapter.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ProjectListAdapter;
import com.lannovia.panda_android.model.api.bean.project.ProjectListRes;
import com.lannovia.panda_android.presenter.imp.ProjectListPresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.view.PinnedHeaderListView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment implements IListView<ProjectListRes.ProjectBean>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.top_layout_activity_project_list)
    TopLayout topLayout;
    @BindView(R.id.swipe_activity_project_list)
    SwipeRefreshLayout swipe;
    @BindView(R.id.pinned_header_list_project_activity_project_list)
    PinnedHeaderListView lvProjectList;

    private ProjectListPresenter presenter;

    private ProjectListAdapter adapter;
    private ArrayList<ProjectListRes.ProjectBean> dataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_project_list, container, false);
        ButterKnife.bind(this, rootView);

        // The presenter must exist before initData runs, because initData calls onRefresh, which
        // uses it at once.
        presenter = new ProjectListPresenter(this);

        // initView has to run before initData: onRefresh touches swipe, and the first results need
        // the adapter and dataList that initProjectList creates.
        initView();
        initData();

        return rootView;
    }

    private void initView() {
        initTopLayout();
        initRefresh();
        initProjectList();
    }

    private void initTopLayout() {
        // The back action casts the host activity to MainActivity, so this fragment may only be
        // hosted there; any other host throws ClassCastException on tap.
        topLayout.init(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).setCurrentItem(0);
            }
        });
    }

    private void initRefresh() {
        swipe.setOnRefreshListener(this);
        swipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initProjectList() {
        // This list object is handed to the adapter once; later updates clear or append to it
        // rather than replacing it, so the adapter keeps seeing the same data.
        dataList = new ArrayList<>();
        adapter = new ProjectListAdapter(getContext(), dataList);
        lvProjectList.setAdapter(adapter);
        PinnedHeaderListView.OnItemClickListener onItemClickListener = new PinnedHeaderListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {

            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
                // The section index is used directly as the index into dataList, so each project
                // is one section: tapping section 2 opens the project at dataList.get(2).
                Intent intent = new Intent(getContext(), ProjectDetailsActivity.class);
                intent.putExtra("projectID", dataList.get(section).getId());
                startActivity(intent);
            }
        };
        lvProjectList.setOnItemClickListener(onItemClickListener);
    }

    private void initData() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Runs both for the swipe gesture and for the first load from initData; the spinner is
        // shown here and turned off in onComplete.
        swipe.setRefreshing(true);
        presenter.getProjectList(null);
    }

    @Override
    public void onRefreshData(@NonNull List<ProjectListRes.ProjectBean> data, String lastID) {
        // A refresh replaces the whole list, whereas onUpdateData below only appends a further
        // page.
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<ProjectListRes.ProjectBean> data, String lastID) {
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onComplete() {
        // Stops the spinner only if it is showing, since onComplete follows loads of either kind.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Checked after every completed load, so an empty result also gives feedback and not just
        // a blank list.
        if (dataList.size() == 0) {
            MakeToast.create(getContext(), R.string.toast_data_is_empty);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter so later results are not delivered to a destroyed fragment.
        presenter.detachView(this);
    }
}
