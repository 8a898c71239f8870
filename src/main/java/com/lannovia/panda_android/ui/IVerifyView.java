package com.lannovia.panda_android.ui;

/**
 * A screen that asks for SMS codes: it is shown the message of a code request that failed.
 */
public interface IVerifyView {

    void showToast(String message);
}
