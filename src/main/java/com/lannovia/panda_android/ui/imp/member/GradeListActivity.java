/*
 * Shows the grade list in one list that has no pull-to-refresh or paging. onCreate binds the
 * views, sets up the title bar, the list and its adapter over gradeList, then shows a loading
 * state and asks GradeListPresenter for the data; the result comes back through getListInfo.
 */
package com.lannovia.panda_android.ui.imp.member;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.member.GradeListRes;
import com.lannovia.panda_android.presenter.imp.member.GradeListPresenter;
import com.lannovia.panda_android.ui.ISimpleListView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.member.adapter.GradeDetailsAdapter;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

public class GradeListActivity extends LoadingActivity implements ISimpleListView<List<GradeListRes.DataBean>> {

    /* 控件 */
    @BindView(R.id.top_layout_activity_list)
    TopLayout topLayout;
    @BindView(R.id.recycler_activity_list)
    SwipeRecyclerView recyclerList;

    private GradeListPresenter presenter;
    private GradeDetailsAdapter adapter;
    private List<GradeListRes.DataBean> gradeList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        // initView runs before the request so the adapter and gradeList already exist when
        // getListInfo is called.
        initView();
        presenter = new GradeListPresenter(this);
        showLoading();
        presenter.description();
    }

    private void initView() {
        topLayout.init(this);
        topLayout.setTitle("等级及有效期");
        gradeList = new ArrayList<>();
        recyclerList.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        recyclerList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are both turned off, so the list is filled only by the single
        // request made in onCreate.
        recyclerList.setRefreshEnable(false);
        recyclerList.setLoadMoreEnable(false);

        adapter = new GradeDetailsAdapter(this, gradeList);
        recyclerList.setAdapter(adapter);
    }

    @Override
    public void getListInfo(List<GradeListRes.DataBean> list) {
        closeLoading();
        // The adapter was built over this same list object, so it is cleared and refilled in place
        // rather than replaced; an empty result leaves an empty list.
        gradeList.clear();
        gradeList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {

    }
}
