/*
 * Two steps run in order. getChargeObject gets a charge from the server for the chosen channel and
 * order and starts the Ping++ payment on the given activity. Once Ping++ reports back to that
 * activity, getChargeStatus asks the server about the same order. A failed step reports
 * onPayCurrencyFail, and only a confirmed status reports onPayCurrencySuccess with the title,
 * description and extra text to show.
 */
package com.lannovia.panda_android.presenter.imp;

import android.app.Activity;

import com.lannovia.panda_android.model.api.bean.mine.ChargeRes;
import com.lannovia.panda_android.model.api.bean.mine.PayRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IPayCurrencyView;
import com.pingplusplus.android.Pingpp;

/**
 * Pays an order through WeChat or Alipay: the server makes the Ping++ charge, Ping++ runs the
 * payment and answers the activity, which then asks the server whether the order is paid.
 */
public class PayCurrencyPresenter extends BasePresenter<IPayCurrencyView> {

    public PayCurrencyPresenter(IPayCurrencyView view) {
        attachView(view);
    }

    /**
     * activity is final because the subscriber reads it later, when the charge arrives; the Ping++
     * result comes back to that same activity.
     */
    public void getChargeObject(String channel, String orderType, String orderNumber, final Activity activity) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().getCharge(token, channel, orderType, orderNumber), new ResponseSubscriber<ChargeRes>() {
            @Override
            protected void requestSuccess(ChargeRes response) {
                // Ping++ takes the charge as a string, which is what toString of the response data
                // supplies here.
                Pingpp.createPayment(activity, response.getData().toString());
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("PayCurrencyPresenter", "getChargeObject", code, msg);
                // A charge the server refuses never reaches Ping++, so this call is the only way
                // the view hears of it.
                attachedView.onPayCurrencyFail();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }

    public void getChargeStatus(String orderNumber, String orderType) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().getChargeStatus(token, orderNumber, orderType), new ResponseSubscriber<PayRes>() {
            @Override
            protected void requestSuccess(PayRes response) {
                // A missing data block becomes an empty DataBean, so the view still gets its
                // success callback, carrying that empty bean's default values.
                PayRes.DataBean data = response.getData() == null ? new PayRes.DataBean() : response.getData();
                attachedView.onPayCurrencySuccess(data.getTitle(), data.getDesc(), data.getExtra());
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("PayCurrencyPresenter", "getChargeStatus", code, msg);
                // A failed status check is reported the same way as a failed charge, so the view
                // cannot tell the two steps apart.
                attachedView.onPayCurrencyFail();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
