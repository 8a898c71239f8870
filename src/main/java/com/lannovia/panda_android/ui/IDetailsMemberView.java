package com.lannovia.panda_android.ui;

/**
 * A screen that shows the member info loaded for the user.
 */
public interface IDetailsMemberView<T> {

    void onMemberInfo(T data);

    void onError();
}
