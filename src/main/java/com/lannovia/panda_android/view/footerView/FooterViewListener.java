/*
 * Four callbacks that each carry what they report: a load-more signal, an error message, network
 * availability, or a no-more message.
 */
package com.lannovia.panda_android.view.footerView;

public interface FooterViewListener {

    void onLoadingMore();

    void onError(CharSequence exceptionMessage);

    void onNetChange(boolean isNetAvailable);

    void onNoMore(CharSequence noMoreMessage);
}
