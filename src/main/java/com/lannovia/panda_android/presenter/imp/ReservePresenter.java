/*
 * Sends the room, the guest's name, sex, phone, move-in date and industry with the login token to
 * MineService in one request. Unlike the presenters that only log, a failure here is also passed
 * to the view with the server's message.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.rent.ReserveRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IReserveView;

/**
 * Submits a reservation form; the order it makes goes to reserveSuccess, a refusal to reserveFail.
 */
public class ReservePresenter extends BasePresenter<IReserveView> {

    public ReservePresenter(IReserveView view) {
        attachView(view);
    }

    public void commitReserveForm(String roomID, String name, String sex, String phone, String inDate,
                                  String industry) {
        String token = AppCacheModel.getValue("token");
        // The form values follow the order the service method declares, after the token.
        addApiSubScribe(ServiceFactory.getMineService().commitReserveForm(token, roomID, name, sex, phone, inDate, industry),
                new ResponseSubscriber<ReserveRes>() {
                    @Override
                    protected void requestSuccess(ReserveRes response) {
                        // The order the server made is handed on unchanged.
                        attachedView.reserveSuccess(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ReservePresenter", "commitReserveForm", code, msg);
                        // The server's own text is passed, so the view can show why the
                        // reservation was refused.
                        attachedView.reserveFail(msg);
                    }

                    @Override
                    protected void requestComplete() {
                    }
                });
    }
}
