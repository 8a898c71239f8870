/*
 * Handles the cleaning booking form in two calls. initCleanForm fetches the data the form starts
 * from and gives it to the view. commitCleanForm sends the filled-in fields with the token. A
 * failure of either call is logged and its message shown as a toast, and neither call has anything
 * to do on completion.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.function.CleanInitRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IFunctionCleanView;

/**
 * 保洁预约：取初始数据、提交
 */
public class FunctionCleanPresenter extends BasePresenter<IFunctionCleanView> {

    public FunctionCleanPresenter(IFunctionCleanView view) {
        attachView(view);
    }

    /**
     * The view fills the form in initForm once the answer arrives on the main thread.
     */
    public void initCleanForm() {
        addApiSubScribe(ServiceFactory.getMineService().initClean(AppCacheModel.getValue("token")),
                new ResponseSubscriber<CleanInitRes>() {
                    @Override
                    protected void requestSuccess(CleanInitRes response) {
                        attachedView.initForm(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("FunctionCleanPresenter", "initCleanForm", code, msg);
                        // msg is the server's message for a failure answer, or the throwable's
                        // message for a failed request, which may be null.
                        attachedView.showToast(msg);
                    }

                    @Override
                    protected void requestComplete() {

                    }
                });
    }

    public void commitCleanForm(String startTime, String endTime, String name, String phone,
                                String allowClean, String message) {
        String token = AppCacheModel.getValue("token");
        // Fields go in the service's order: times, contact name and phone, the allow-clean choice,
        // then the message. They are passed on as strings without any check here.
        addApiSubScribe(ServiceFactory.getMineService().commitClean(token, startTime, endTime, name, phone,
                allowClean, message), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                // Only a success answer gets here. commitSuccess gets no data from the answer.
                attachedView.commitSuccess();
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("FunctionCleanPresenter", "commitCleanForm", code, msg);
                attachedView.showToast(msg);
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
