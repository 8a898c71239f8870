/*
 * Saves the user's chosen services to the server as one comma-joined string of codes. On success
 * it hands the same string back to the view. Failures are only logged.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IFunctionListView;

/**
 * Saves the user's services (my services).
 */
public class FunctionListPresenter extends BasePresenter<IFunctionListView> {

    public FunctionListPresenter(IFunctionListView view) {
        attachView(view);
    }

    /**
     * codes are the services' codes joined with ",". Once saved the view gets them back.
     */
    public void updateFunctionList(final String codes) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().setUserNav(token, codes), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                // codes is final so the callback can return exactly what was sent; for example,
                // "3,7,12" comes back as "3,7,12". The answer body is not read.
                attachedView.updateSuccess(codes);
            }

            @Override
            protected void requestFail(String code, String msg) {
                // The view is not told of a failure; updateSuccess is simply never called.
                failLog("FunctionListPresenter", "updateFunctionList", code, msg);
            }

            @Override
            protected void requestComplete() {
            }
        });
    }
}
