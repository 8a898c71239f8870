package com.lannovia.panda_android.ui;

/**
 * A screen that shows one loaded answer.
 */
public interface IDetailsView<T> {

    void getHomeData(T data);

    void onError();
}
