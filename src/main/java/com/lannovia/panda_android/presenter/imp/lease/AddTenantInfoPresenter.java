/*
 * Submits tenant and contract details for an order and reports only success or failure to a simple
 * view. addOrderInfo sends the cached token and its ten string arguments, in the same order, to
 * the lease service. The response body is not read: a success calls reqSuccess, and a failure is
 * logged and then reported through reqError.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.ISimpleView;

public class AddTenantInfoPresenter extends BasePresenter<ISimpleView> {

    public AddTenantInfoPresenter(ISimpleView simpleView) {
        attachView(simpleView);
    }

    public void addOrderInfo(String orderId, String expireStart, String orderType, String salesName, String salesUid, String emergencyContactName, String emergencyContactPhone, String relationship, String dealChannel, String leaseId) {
        String token = AppCacheModel.getValue("token");
        // The argument order must match the service method's parameter order. All ten are strings,
        // so a swap would still compile.
        addApiSubScribe(ServiceFactory.getMyLeaseService().addOrderInfo(token, orderId, expireStart, orderType, salesName, salesUid, emergencyContactName, emergencyContactPhone, relationship, dealChannel, leaseId), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                attachedView.reqSuccess();
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("AddTenantInfoPresenter", "addOrderInfo", code, msg);
                attachedView.reqError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
