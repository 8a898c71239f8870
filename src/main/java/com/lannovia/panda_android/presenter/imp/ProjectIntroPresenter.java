/*
 * One request to ModelService fetches the project's introduction, keyed by projectID alone; it
 * carries no login token, unlike most presenters beside it. The data goes to
 * updateProjectIntroduce as received.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.project.ProjectIntroduceRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IProjectIntroView;

/**
 * Loads a project's introduction; a failure is only logged.
 */
public class ProjectIntroPresenter extends BasePresenter<IProjectIntroView> {

    public ProjectIntroPresenter(IProjectIntroView view) {
        attachView(view);
    }

    public void getProjectIntroduce(String projectID) {
        // Only the project id is sent, so this call does not depend on what AppCacheModel holds.
        addApiSubScribe(ServiceFactory.getModelService().getProjectIntroduce(projectID),
                new ResponseSubscriber<ProjectIntroduceRes>() {
                    @Override
                    protected void requestSuccess(ProjectIntroduceRes response) {
                        // The introduction is passed on unchanged; on failure this is not reached
                        // and the view keeps what it shows.
                        attachedView.updateProjectIntroduce(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ProjectIntroPresenter", "getProjectIntroduce", code, msg);
                    }

                    @Override
                    protected void requestComplete() {

                    }
                });
    }
}
