package com.lannovia.panda_android.ui;

/**
 * A list loaded in one go.
 */
public interface ISimpleListView<T> {

    void getListInfo(T data);

    void onComplete();
}
