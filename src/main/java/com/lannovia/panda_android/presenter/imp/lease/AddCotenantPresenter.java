/*
 * Submits a cotenant for a lease order, identified by mobile number and SMS code, and shows the
 * result on a details view. addLease sends the cached token with the three values to the lease
 * service. The parsed AddLeaseRes goes to getHomeData, and a failure is logged and then reported
 * through onError.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.lease.AddLeaseRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

public class AddCotenantPresenter extends BasePresenter<IDetailsView<AddLeaseRes>> {

    public AddCotenantPresenter(IDetailsView<AddLeaseRes> detailsView) {
        attachView(detailsView);
    }

    public void addLease(String orderId, String mobile, String smsCode) {
        // The token is read at call time from the app cache under the key "token".
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMyLeaseService().addLease(token, orderId, mobile, smsCode), new ResponseSubscriber<AddLeaseRes>() {
            @Override
            protected void requestSuccess(AddLeaseRes response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("AddCotenantPresenter", "addLease", code, msg);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
