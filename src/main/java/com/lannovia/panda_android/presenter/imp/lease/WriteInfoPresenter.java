/*
 * Fetches the existing tenant details for a room under an order and hands them to a details view.
 * orderDetailsInit sends the cached token and both ids to the lease service. The TenantDetails
 * response goes to getHomeData, a failure is logged and then reported through onError, and
 * requestComplete does nothing.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.rent.TenantDetails;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

/**
 * @desc:租客信息详情 接口实现
 */
@SuppressWarnings("unchecked")
public class WriteInfoPresenter extends BasePresenter<IDetailsView<TenantDetails>> {
    public WriteInfoPresenter(IDetailsView<TenantDetails> detailsView) {
        attachView(detailsView);
    }

    /**
     * Loads the tenant details for an order's room. Both ids are passed through as given.
     */
    public void orderDetailsInit(String orderId, String roomId) {
        String token = AppCacheModel.getValue("token");
        // The log tags name this class and method, so a failure in the log can be traced to this
        // request.
        addApiSubScribe(ServiceFactory.getMyLeaseService().orderDetailsInit(token, orderId, roomId), new ResponseSubscriber<TenantDetails>() {
            @Override
            protected void requestSuccess(TenantDetails response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("WriteInfoPresenter", "orderDetailsInit", code, msg);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
