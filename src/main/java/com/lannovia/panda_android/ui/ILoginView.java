package com.lannovia.panda_android.ui;

/**
 * The login screen: told when the user is logged in, or when a third-party account still needs a
 * phone number bound, or shown why a login failed.
 */
public interface ILoginView {

    void onLoginSuccess();

    void needBindPhone();

    void showToast(String message);
}
