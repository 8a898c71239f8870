/*
 * Sends the given type with the login token to MineService's limitAreaNationality check and
 * reports the outcome: reqSuccess when it is accepted, or reqError with the server's code and
 * message when it is refused, so the view can act on the code.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ISimpleViewTwo;

/**
 * @desc:身份证、国籍及境内外信息校验 接口实现
 */
public class SubmitIDCardPresenter extends BasePresenter<ISimpleViewTwo> {

    public SubmitIDCardPresenter(ISimpleViewTwo simpleView) {
        attachView(simpleView);
    }

    public void limitAreaNationality(String type) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().limitAreaNationality(token, type),
                new ResponseSubscriber<BaseResponse>() {
                    @Override
                    protected void requestSuccess(BaseResponse response) {
                        // The reply body is not read; acceptance alone is reported.
                        attachedView.reqSuccess();
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("SubmitIDCardPresenter", "limitAreaNationality", code, msg);
                        // Both code and message are passed, so the view can tell refusals apart by
                        // code.
                        attachedView.reqError(code, msg);
                    }

                    @Override
                    protected void requestComplete() {

                    }
                });
    }
}
