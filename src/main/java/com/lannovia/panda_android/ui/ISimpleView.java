package com.lannovia.panda_android.ui;

/**
 * A request whose answer carries nothing to show: it worked or it did not.
 */
public interface ISimpleView {

    void reqSuccess();

    void reqError();
}
