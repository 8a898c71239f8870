package com.lannovia.panda_android.ui;

import android.support.annotation.Nullable;

/**
 * A checkout paying through WeChat or Alipay: the server reports the order paid (with the title,
 * description and extra for the success dialog), or not paid.
 */
public interface IPayCurrencyView {

    void onPayCurrencySuccess(@Nullable String title, @Nullable String desc, @Nullable String extra);

    void onPayCurrencyFail();
}
