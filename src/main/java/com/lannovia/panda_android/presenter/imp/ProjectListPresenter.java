package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.project.ProjectListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Apartment projects, paged by the id of the last project shown: a null lastID loads the first
 * page, which replaces the view's list; a later page is appended, and an empty one ends paging.
 * The view is handed the id to ask the next page with.
 */
public class ProjectListPresenter extends BasePresenter<IListView<ProjectListRes.ProjectBean>> {

    public ProjectListPresenter(IListView<ProjectListRes.ProjectBean> view) {
        attachView(view);
    }

    public void getProjectList(final String lastID) {
        addApiSubScribe(ServiceFactory.getModelService().getProjectList(lastID),
                new ResponseSubscriber<ProjectListRes>() {
                    @Override
                    protected void requestSuccess(ProjectListRes response) {
                        List<ProjectListRes.ProjectBean> list = response.getData() == null
                                ? new ArrayList<ProjectListRes.ProjectBean>() : response.getData();
                        String nextID = list.isEmpty() ? lastID : list.get(list.size() - 1).getId();
                        if (lastID == null) {
                            attachedView.onRefreshData(list, nextID);
                        } else if (list.size() > 0) {
                            attachedView.onUpdateData(list, nextID);
                        } else {
                            attachedView.onNoMoreData();
                        }
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ProjectListPresenter", "getProjectList", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        attachedView.onComplete();
                    }
                });
    }
}
