package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.project.ProjectListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

/**
 * Apartment projects, paged by the id of the last project shown: a null lastID loads the first
 * page (see PagedList). The view is handed the id to ask the next page with.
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
                        List<ProjectListRes.ProjectBean> list = response.getData();
                        String nextID = list == null || list.isEmpty() ? lastID : list.get(list.size() - 1).getId();
                        PagedList.deliver(attachedView, lastID == null, list, nextID);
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
