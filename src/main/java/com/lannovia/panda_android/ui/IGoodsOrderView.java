/*
 * Callback for a view that reloads the data of all its tabs.
 */
package com.lannovia.panda_android.ui;

public interface IGoodsOrderView {
    void refreshAllTabData();
}
