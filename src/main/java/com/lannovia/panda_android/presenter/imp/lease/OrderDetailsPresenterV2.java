/*
 * Loads an order's details by order number and hands them to a details view. orderDetails sends
 * the cached token with orderSn through the lease service. The parsed OrderDetailsRes goes to
 * getHomeData, a failure is logged and then reported through onError, and completion does nothing
 * more.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.lease.OrderDetailsRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

/**
 * @desc:订单详情 接口实现
 */
public class OrderDetailsPresenterV2 extends BasePresenter<IDetailsView<OrderDetailsRes>> {

    public OrderDetailsPresenterV2(IDetailsView<OrderDetailsRes> detailsView) {
        attachView(detailsView);
    }

    public void orderDetails(String orderSn) {
        // Reading the token on each call keeps requests in step with the current cached login, not
        // one captured at construction.
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMyLeaseService().orderDetails(token, orderSn), new ResponseSubscriber<OrderDetailsRes>() {
            @Override
            protected void requestSuccess(OrderDetailsRes response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("OrderDetailsPresenterV2", "orderDetails", code, msg);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
