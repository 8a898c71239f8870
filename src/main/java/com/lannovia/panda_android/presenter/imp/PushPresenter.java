/*
 * Reads this device's push registration ID through the app context and the login token from
 * AppCacheModel, then sends both with Constant.OS_TYPE_ANDROID to MineService. The reply body is
 * not used, and onPushComplete is the only call the view receives.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IPushView;
import com.lannovia.panda_android.value.Constant;

import standin.PushRegistration;

/**
 * Registers this device's push ID for the logged-in user; the view is told when that is done,
 * whether it worked or not.
 */
public class PushPresenter extends BasePresenter<IPushView> {

    public PushPresenter(IPushView view) {
        attachView(view);
    }

    public void initRegistrationID() {
        String token = AppCacheModel.getValue("token");
        // The ID is read when registration runs, so a value the push library obtained since
        // start-up is the one sent.
        String registrationID = PushRegistration.getRegistrationID(PandaApp.getContext());
        addApiSubScribe(ServiceFactory.getMineService().setRegistrationID(token, registrationID,
                Constant.OS_TYPE_ANDROID), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("PushPresenter", "initRegistrationID", code, msg);
            }

            @Override
            protected void requestComplete() {
                // Completion, not success, is what the view waits for, so it can go on even after
                // a failed registration.
                attachedView.onPushComplete();
            }
        });
    }
}
