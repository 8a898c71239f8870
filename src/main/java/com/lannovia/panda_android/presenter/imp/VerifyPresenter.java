/*
 * Requests an SMS code for a phone through the mine service and tells the attached view only about
 * failures. A successful send and the request's end both do nothing, so a screen gets no callback
 * when the code is on its way.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IVerifyView;

/**
 * Asks the server to send an SMS code to a phone, for a purpose (Constant.VERIFY_TYPE_*). A
 * failure shows its message.
 */
public class VerifyPresenter<V extends IVerifyView> extends BasePresenter<V> {

    public VerifyPresenter(V view) {
        attachView(view);
    }

    /**
     * The request is handed to addApiSubScribe together with its subscriber; phone and type go to
     * the service unchanged.
     */
    public void getVerifyCode(String phone, String type) {
        addApiSubScribe(ServiceFactory.getMineService().getVerifyCode(phone, type),
                new ResponseSubscriber<BaseResponse>() {
                    @Override
                    protected void requestSuccess(BaseResponse response) {
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        // The failure's code and message are logged before the server's message is
                        // shown as a toast.
                        failLog("VerifyPresenter", "getVerifyCode", code, msg);
                        attachedView.showToast(msg);
                    }

                    @Override
                    protected void requestComplete() {
                    }
                });
    }
}
