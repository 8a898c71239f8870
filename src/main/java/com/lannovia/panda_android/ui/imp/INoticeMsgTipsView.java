package com.lannovia.panda_android.ui.imp;

/**
 * A view that shows the number of unread messages.
 */
public interface INoticeMsgTipsView {

    void updateNoticeMsgTips(String count);
}
