/*
 * Creates a rent payment order through the lease service and hands the created order to
 * commitSuccess. The six values reach the server as given, bonusId included, so the caller decides
 * what to send when no bonus applies. A failure is only logged, and the view gets no callback for
 * it.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.function.PayRentRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IPayRentView;

/**
 * @desc:创建房租支付单 接口实现
 */
public class PayRentPresenter extends BasePresenter<IPayRentView> {

    public PayRentPresenter(IPayRentView payRentView) {
        attachView(payRentView);
    }

    public void createPayment(String orderId, String roomId, String orderType, String orderOtherId,
                              String payType, String bonusId) {
        // The login token is read when the order is created, not when the presenter is built.
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMyLeaseService().createPayment(token, orderId, roomId,
                orderType, orderOtherId, payType, bonusId), new ResponseSubscriber<PayRentRes>() {
            @Override
            protected void requestSuccess(PayRentRes response) {
                // The created order goes to the view as the server returned it.
                attachedView.commitSuccess(response.getData());
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("PayRentPresenter", "createPayment", code, msg);
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
