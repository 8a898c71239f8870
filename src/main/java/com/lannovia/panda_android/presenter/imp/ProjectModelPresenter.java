/*
 * Asks ModelService for the room models of one project, by projectID and without a login token,
 * and hands the list to updateModelList. The list is never null when it reaches the view.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IProjectModelView;

import java.util.ArrayList;

/**
 * Loads a project's room models; a failure is only logged.
 */
public class ProjectModelPresenter extends BasePresenter<IProjectModelView> {

    public ProjectModelPresenter(IProjectModelView view) {
        attachView(view);
    }

    public void getProjectModelList(String projectID) {
        addApiSubScribe(ServiceFactory.getModelService().getProjectModelList(projectID),
                new ResponseSubscriber<ProjectModelRes>() {
                    @Override
                    protected void requestSuccess(ProjectModelRes response) {
                        // A null list becomes a new empty list, so the view always receives one it
                        // can iterate: a reply with no data shows zero models instead of failing
                        // on null.
                        attachedView.updateModelList(response.getData() == null
                                ? new ArrayList<ProjectModelRes.ProjectModel>() : response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        // On failure updateModelList is not called, so the view keeps the models
                        // it had before.
                        failLog("ProjectModelPresenter", "getProjectModelList", code, msg);
                    }

                    @Override
                    protected void requestComplete() {

                    }
                });
    }
}
