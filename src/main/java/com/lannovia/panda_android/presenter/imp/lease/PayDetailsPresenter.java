/*
 * Fetches the details of one rent payment and shows them on a details view. paymentDetails
 * forwards the cached token and the payment order number to the lease service. The response goes
 * to getHomeData and a failure is logged and then reported through onError. requestComplete is
 * empty, so the view gets no completion call.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.lease.PaymentDetailsRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

/**
 * @desc:租金支付详情 接口实现
 */
@SuppressWarnings("unchecked")
public class PayDetailsPresenter extends BasePresenter<IDetailsView<PaymentDetailsRes>> {
    public PayDetailsPresenter(IDetailsView<PaymentDetailsRes> detailsView) {
        attachView(detailsView);
    }

    /**
     * Loads one rent payment's details by its qc_order_sn, using the token cached at call time.
     */
    public void paymentDetails(String qcOrderSn) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMyLeaseService().paymentDetails(token, qcOrderSn), new ResponseSubscriber<PaymentDetailsRes>() {
            @Override
            protected void requestSuccess(PaymentDetailsRes response) {
                // The whole response object is handed over, and the view, not this presenter,
                // picks out the fields it needs.
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("PayDetailsPresenter","paymentDetails", code, msg);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
