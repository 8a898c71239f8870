/*
 * Drives the viewing-appointment form: one request loads the data the form starts from and hands
 * it to initForm, the other sends the filled form and calls commitSuccess when the server accepts
 * it. Both read the login token from AppCacheModel when they are called, so a token changed in
 * between is picked up. A failure in either request is only logged: the view gets no callback and
 * keeps what it shows.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.rent.AppointmentInitRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IMakeAppointmentView;

/**
 * 约看表单：取初始数据、提交
 */
public class MakeAppointmentPresenter extends BasePresenter<IMakeAppointmentView> {

    public MakeAppointmentPresenter(IMakeAppointmentView view) {
        // The view is attached before any request is made, because every callback below reaches it
        // through attachedView.
        attachView(view);
    }

    public void initAppointmentForm(String modelID, String is_dispersion) {
        String token = AppCacheModel.getValue("token");
        // modelID and is_dispersion are sent as given; commitAppointmentForm takes the same two
        // parameters, so a caller can send both requests the same values.
        addApiSubScribe(ServiceFactory.getMineService().initAppointment(token, modelID, is_dispersion),
                new ResponseSubscriber<AppointmentInitRes>() {
                    @Override
                    protected void requestSuccess(AppointmentInitRes response) {
                        // Nothing is cached here, so each opening of the form asks the server
                        // again for its starting data.
                        attachedView.initForm(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("MakeAppointmentPresenter", "initAppointmentForm", code, msg);
                    }

                    @Override
                    protected void requestComplete() {

                    }
                });
    }

    public void commitAppointmentForm(String projectID, String modelID, String name, String gender,
                                      String phone, String industryCode, String appointmentTime,
                                      String liveTime, String message, String is_dispersion) {
        String token = AppCacheModel.getValue("token");
        // All ten form values go out in the order the service method declares them, after the
        // token.
        addApiSubScribe(ServiceFactory.getMineService().commitAppointment(token, projectID, modelID, name,
                gender, phone, industryCode, appointmentTime, liveTime, message, is_dispersion),
                new ResponseSubscriber<BaseResponse>() {
                    @Override
                    protected void requestSuccess(BaseResponse response) {
                        // The reply body is not read; only a successful reply reaches
                        // commitSuccess.
                        attachedView.commitSuccess();
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("MakeAppointmentPresenter", "commitAppointmentForm", code, msg);
                    }

                    @Override
                    protected void requestComplete() {

                    }
                });
    }
}
