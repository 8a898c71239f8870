package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.mine.AppointmentDetailsRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;

import java.util.List;

/**
 * A booked viewing and the rooms that can be reserved from it. The loading shows while the
 * booking is fetched.
 */
public interface IAppointmentDetailsView {

    void updateDetails(@NonNull AppointmentDetailsRes.AppointmentDetails details);

    void updateRoomList(@NonNull List<GetModelMessageRes.RoomMessage> list);

    void showLoading();

    void closeLoading();
}
