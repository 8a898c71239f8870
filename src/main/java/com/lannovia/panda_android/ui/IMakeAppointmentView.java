package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.rent.AppointmentInitRes;

/**
 * The booking form: filled from the server, then submitted.
 */
public interface IMakeAppointmentView {

    void initForm(@NonNull AppointmentInitRes.AppointmentInit initData);

    void commitSuccess();
}
