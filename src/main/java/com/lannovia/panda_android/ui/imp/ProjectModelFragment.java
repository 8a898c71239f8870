/*
 * Shows a project's floor-plan models in a vertical RecyclerView. onCreateView binds the view,
 * creates a ProjectModelPresenter and sets up the adapter over modelDataList. The load starts
 * later, in onActivityCreated, using the project ID stored by newInstance. updateModelList
 * replaces the adapter's data and passes the same list to the host activity, so the fragment must
 * be hosted by ProjectDetailsActivity. Tapping a model opens ModelDetailsActivity for that model.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ProjectDetailModelListAdapter;
import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;
import com.lannovia.panda_android.presenter.imp.ProjectModelPresenter;
import com.lannovia.panda_android.ui.IProjectModelView;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目户型设计页面
 */
public class ProjectModelFragment extends BaseFragment implements IProjectModelView {

    @BindView(R.id.recycler_model_fragment_project_model)
    RecyclerView rcModelList;

    private ProjectDetailModelListAdapter modelAdapter;
    /**
     * The same list object the adapter holds; it is changed in place, never reassigned.
     */
    private ArrayList<ProjectModelRes.ProjectModel> modelDataList;

    private ProjectModelPresenter presenter;

    public static ProjectModelFragment newInstance(String pid) {
        ProjectModelFragment fragment = new ProjectModelFragment();
        Bundle args = new Bundle();
        args.putString("projectID", pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_model, container, false);
        ButterKnife.bind(this, view);

        // The presenter must exist before onActivityCreated calls initModelList.
        presenter = new ProjectModelPresenter(this);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The load waits until the activity is created, because updateModelList calls into the
        // host activity.
        initModelList();
    }

    private void initView() {
        //垂直列表控件
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcModelList.setLayoutManager(layoutManager);
        modelDataList = new ArrayList<>();
        modelAdapter = new ProjectDetailModelListAdapter(getContext(), modelDataList);
        rcModelList.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener(new ProjectDetailModelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ProjectModelRes.ProjectModel model) {
                // The tapped model's ID goes under "modelID".
                startActivity(new Intent(getActivity(), ModelDetailsActivity.class)
                        .putExtra("modelID", model.getId()));
            }
        });
    }

    /**
     * 加载楼盘样板列表
     */
    private void initModelList() {
        // Reads the ID that newInstance stored under "projectID".
        presenter.getProjectModelList(getArguments().getString("projectID"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void updateModelList(@NonNull List<ProjectModelRes.ProjectModel> modelList) {
        modelDataList.clear();
        modelDataList.addAll(modelList);
        // The host is cast to ProjectDetailsActivity so it gets the same models the list shows;
        // any other host makes the cast fail.
        modelAdapter.notifyDataSetChanged();

        ((ProjectDetailsActivity) getActivity()).initModelList(modelList);
    }
}
