/*
 * Submits a membership purchase for a grade id and reports only success or failure to a simple
 * view, with no response data. The cached token and grade_id go to the mine service; success calls
 * reqSuccess, failure logs the code and message and then calls reqError, and the completion
 * callback does nothing.
 */
package com.lannovia.panda_android.presenter.imp.member;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.ISimpleView;

public class ReceiveMemberPresenter extends BasePresenter<ISimpleView> {

    public ReceiveMemberPresenter(ISimpleView view) {
        attachView(view);
    }

    /**
     * 购买决策
     */
    public void buyMember(String grade_id) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().buyMember(token, grade_id), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                // The BaseResponse is not read; reaching requestSuccess is enough for the view to
                // be told of success.
                attachedView.reqSuccess();
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("ReceiveMemberPresenter", "buyMember", errorCode, message);
                attachedView.reqError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
