/*
 * Loads the rent payment information for a room under an order and shows it on a details view.
 * rentPayment adds the cached token to the two ids and calls the lease service. The response goes
 * to getHomeData, a failure is logged and then reported through onError, and completion does
 * nothing more.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.lease.RentPayInfoRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

public class RentPayInfoPresenter extends BasePresenter<IDetailsView<RentPayInfoRes>> {

    public RentPayInfoPresenter(IDetailsView<RentPayInfoRes> detailsView) {
        attachView(detailsView);
    }

    /**
     * Requests rent payment info for an order's room; both ids are passed through as given.
     */
    public void rentPayment(String orderId, String roomId) {
        // The token is read from the app cache on every call and is not stored in the presenter.
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMyLeaseService().rentPayment(token, orderId, roomId), new ResponseSubscriber<RentPayInfoRes>() {
            @Override
            protected void requestSuccess(RentPayInfoRes response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("RentPayInfoPresenter", "rentPayment", code, msg);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
