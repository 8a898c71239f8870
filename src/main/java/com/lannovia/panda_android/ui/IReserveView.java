package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.rent.ReserveInitRes;
import com.lannovia.panda_android.model.api.bean.rent.ReserveRes;

/**
 * A reservation form: its start data, the order made from it, and a refused form's message.
 */
public interface IReserveView {

    void initForm(@NonNull ReserveInitRes.ReserveInit data);

    void reserveSuccess(@NonNull ReserveRes.Reserve data);

    void reserveFail(String message);
}
