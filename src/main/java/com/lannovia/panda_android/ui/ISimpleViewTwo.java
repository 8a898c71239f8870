package com.lannovia.panda_android.ui;

/**
 * A request that worked, or failed with the server's code and message.
 */
public interface ISimpleViewTwo {

    void reqSuccess();

    void reqError(String code, String err);
}
