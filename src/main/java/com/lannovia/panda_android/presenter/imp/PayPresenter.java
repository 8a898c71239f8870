/*
 * Sends one request that pays an order from the coin balance and maps the outcome to one of three
 * view calls: paySuccess with the texts to show, needTopUp when the answer code says the balance
 * is short, or payFail with the code and message for any other failure.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.mine.PayRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IPayView;

/**
 * Pays an order with the user's panda coins.
 */
public class PayPresenter extends BasePresenter<IPayView> {

    /** The answer code when the coins do not cover the order. */
    private static final String CODE_NEED_TOP_UP = "402";

    public PayPresenter(IPayView view) {
        attachView(view);
    }

    public void pay(String orderType, String orderNumber) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().payByCurrency(token, orderType, orderNumber), new ResponseSubscriber<PayRes>() {
            @Override
            protected void requestSuccess(PayRes response) {
                // A missing data block becomes an empty DataBean, so paySuccess is still called,
                // with that bean's default values.
                PayRes.DataBean data = response.getData() == null ? new PayRes.DataBean() : response.getData();
                attachedView.paySuccess(data.getTitle(), data.getDesc(), data.getExtra());
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("PayPresenter", "pay", code, msg);
                // The code is compared as a string: "402" goes to needTopUp and, for example,
                // "500" to payFail; the failure is logged first in both cases.
                if (CODE_NEED_TOP_UP.equals(code)) {
                    attachedView.needTopUp();
                } else {
                    attachedView.payFail(code, msg);
                }
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
