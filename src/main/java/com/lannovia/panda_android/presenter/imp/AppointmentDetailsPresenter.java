/*
 * Loads one viewing appointment's details and, separately, the rooms under a house type for the
 * view to offer. The details request shows a loading state first and closes it in requestComplete.
 * ResponseSubscriber reaches requestComplete after success, a failure answer or a failed request.
 * The room request has no loading state and sends no token. Failures of either request are only
 * logged, so the view keeps what it had.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.mine.AppointmentDetailsRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IAppointmentDetailsView;
import com.lannovia.panda_android.value.Constant;

/**
 * 约看详情与可预定的房间
 */
public class AppointmentDetailsPresenter extends BasePresenter<IAppointmentDetailsView> {

    public AppointmentDetailsPresenter(IAppointmentDetailsView view) {
        attachView(view);
    }

    public void getAppointmentDetails(String orderID) {
        // Shown before subscribing so closeLoading in requestComplete always has something to
        // close. A failure answer closes it too, because onCompleted follows onNext.
        attachedView.showLoading();
        // This is "" when no one is logged in, the cache's default, and it is sent as is.
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().getAppointmentRecordInfo(token, orderID),
                new ResponseSubscriber<AppointmentDetailsRes>() {
                    @Override
                    protected void requestSuccess(AppointmentDetailsRes response) {
                        attachedView.updateDetails(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("AppointmentDetailsPresenter", "getAppointmentDetails", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        attachedView.closeLoading();
                    }
                });
    }

    /**
     * 户型下的房间（简要款式）
     */
    public void getRoomList(String houseId) {
        // MODEL_MESSAGE_TYPE_SIMPLE asks for the brief form of each room, as the method's doc
        // says.
        addApiSubScribe(ServiceFactory.getModelService().getModelMessage(houseId, Constant.MODEL_MESSAGE_TYPE_SIMPLE),
                new ResponseSubscriber<GetModelMessageRes>() {
                    @Override
                    protected void requestSuccess(GetModelMessageRes response) {
                        attachedView.updateRoomList(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("AppointmentDetailsPresenter", "getRoomList", code, msg);
                    }

                    // Nothing to close here, since getRoomList shows no loading state.
                    @Override
                    protected void requestComplete() {

                    }
                });
    }
}
