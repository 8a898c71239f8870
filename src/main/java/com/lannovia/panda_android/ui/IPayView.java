package com.lannovia.panda_android.ui;

import android.support.annotation.Nullable;

/**
 * A checkout paying with panda coins: the payment worked (with the server's title, description and
 * extra for the success dialog), failed with the server's status and message, or the coins do not
 * cover the order.
 */
public interface IPayView {

    void paySuccess(@Nullable String title, @Nullable String desc, @Nullable String extra);

    void payFail(String status, String erroMsg);

    void needTopUp();
}
