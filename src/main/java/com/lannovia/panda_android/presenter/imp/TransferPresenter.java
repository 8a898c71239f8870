package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ISimpleViewTwo;

/**
 * 上传凭证: sends the address of an offline order's transfer receipt.
 */
public class TransferPresenter extends BasePresenter<ISimpleViewTwo> {

    public TransferPresenter(ISimpleViewTwo view) {
        attachView(view);
    }

    public void upTransfer(String orderNumber, String transfer) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getOtherService().upTransfer(token, orderNumber, transfer),
                new ResponseSubscriber<BaseResponse>() {
                    @Override
                    protected void requestSuccess(BaseResponse response) {
                        attachedView.reqSuccess();
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("TransferPresenter", "upTransfer", code, msg);
                        attachedView.reqError(code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                    }
                });
    }
}
