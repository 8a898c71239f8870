/*
 * Sends a phone, its SMS code and the new password in one request, with no token. The view hears
 * reqSuccess, or reqError after the failure is logged.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ISimpleView;

/**
 * Sets a new password for a phone, proven by the SMS code sent to it.
 */
public class ForgetPasswordPresenter extends BasePresenter<ISimpleView> {

    public ForgetPasswordPresenter(ISimpleView view) {
        attachView(view);
    }

    public void forgetPassword(String phone, String code, String password) {
        addApiSubScribe(ServiceFactory.getMineService().forgetPassword(phone, code, password),
                new ResponseSubscriber<BaseResponse>() {
                    @Override
                    protected void requestSuccess(BaseResponse response) {
                        attachedView.reqSuccess();
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ForgetPasswordPresenter", "forgetPassword", code, msg);
                        // No code or message reaches the view, so a wrong SMS code and a failed
                        // connection look the same to it.
                        attachedView.reqError();
                    }

                    // Nothing to do, because each outcome has already been reported.
                    @Override
                    protected void requestComplete() {
                    }
                });
    }
}
