package com.lannovia.panda_android.ui;

/**
 * Told when the push registration is done.
 */
public interface IPushView {

    void onPushComplete();
}
