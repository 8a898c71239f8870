/*
 * Sends identity documents: submitCertificate for the logged-in user's own ID card, saveLease for
 * a cotenant. Both read the token, build their request and pass it to send(). send() subscribes
 * with one shared set of callbacks. Success calls reqSuccess. Any failure is logged under the
 * caller's method name and passed to reqError with its code and message.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ISimpleViewTwo;

import rx.Observable;

/**
 * 身份认证: sends the user's own ID card (submitCertificate) or a cotenant's (saveLease).
 */
public class CredentialsPresenter extends BasePresenter<ISimpleViewTwo> {

    /** cert_type of the ID card (身份证). */
    private static final String CERT_TYPE_ID_CARD = "1";

    public CredentialsPresenter(ISimpleViewTwo view) {
        attachView(view);
    }

    public void submitCertificate(String realname, String number, String idpic, String idpicbg, String startDate,
                                  String endDate, String address, String nationality) {
        String token = AppCacheModel.getValue("token");
        // The cert type is fixed to the ID card, so this method cannot submit any other kind of
        // certificate.
        send("submitCertificate", ServiceFactory.getMineService().submitCertificate(token, realname, number, idpic,
                idpicbg, startDate, endDate, address, nationality, CERT_TYPE_ID_CARD));
    }

    public void saveLease(String id, String number, String nationality, String startDate, String endDate,
                          String idpic, String idpicbg, String address, String realname) {
        String token = AppCacheModel.getValue("token");
        // saveLease takes its fields in a different order from submitCertificate (number before
        // nationality, realname last). The arguments here follow this service's order.
        send("saveLease", ServiceFactory.getMyLeaseService().saveLease(token, id, number, nationality, startDate,
                endDate, idpic, idpicbg, address, realname));
    }

    private void send(final String method, Observable<BaseResponse> call) {
        addApiSubScribe(call, new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                attachedView.reqSuccess();
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("CredentialsPresenter", method, code, msg);
                // code is "-1" (CODE_REQUEST_ERROR) when no answer could be read, otherwise the
                // server's own code, so the view can tell the two apart.
                attachedView.reqError(code, msg);
            }

            // Nothing to do, because the view has already been told through reqSuccess or
            // reqError.
            @Override
            protected void requestComplete() {
            }
        });
    }
}
