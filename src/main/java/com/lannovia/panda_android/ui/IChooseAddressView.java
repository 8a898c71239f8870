package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;

import java.util.List;

/**
 * A shop screen: gets the stores and the one to start with, or why there are none.
 */
public interface IChooseAddressView {

    void onGetInitAddressSuccess(@NonNull List<FetchAddress> addresses, @NonNull FetchAddress address);

    void onGetInitAddressFail(@NonNull String message);
}
