/*
 * Loads the list of membership grade descriptions for a simple list view. Unlike the other member
 * requests, this call carries no token, so the app cache is not read. The response data goes to
 * getListInfo, onComplete is sent from the completion callback, and a failure is only logged.
 */
package com.lannovia.panda_android.presenter.imp.member;

import com.lannovia.panda_android.model.api.bean.member.GradeListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.ISimpleListView;

import java.util.List;

public class GradeListPresenter extends BasePresenter<ISimpleListView<List<GradeListRes.DataBean>>> {

    public GradeListPresenter(ISimpleListView<List<GradeListRes.DataBean>> view) {
        attachView(view);
    }

    public void description() {
        addApiSubScribe(ServiceFactory.getMineService().description(), new ResponseSubscriber<GradeListRes>() {
            @Override
            protected void requestSuccess(GradeListRes response) {
                attachedView.getListInfo(response.getData());
            }

            @Override
            protected void requestComplete() {
                attachedView.onComplete();
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                // The view is not told of the failure from here.
                failLog("GradeListPresenter", "description", errorCode, message);

            }
        });

    }
}
