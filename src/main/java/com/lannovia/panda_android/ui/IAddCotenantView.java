package com.lannovia.panda_android.ui;

/**
 * The screen that adds a co-tenant.
 */
public interface IAddCotenantView {

    void onAddCotenantSuccess();
}
