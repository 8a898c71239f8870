package com.lannovia.panda_android.ui;

/**
 * The services screen: told when the user's services are saved.
 */
public interface IFunctionListView {

    void updateSuccess(String codes);
}
