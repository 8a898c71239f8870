package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.util.MakeLog;

import android.util.Log;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view a presenter reports to and the API calls it has running. The calls run on an IO
 * thread and answer on the main thread; detachView cancels those still running.
 */
public class BasePresenter<V> {

    protected V attachedView;
    private CompositeSubscription subscriptions;

    public void attachView(V view) {
        attachedView = view;
    }

    public void detachView(V view) {
        attachedView = null;
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    protected <T> void addApiSubScribe(Observable<T> observable, ResponseSubscriber<T> subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    protected void failLog(String tag, String method, String code, String msg) {
        MakeLog.create(Log.ERROR, tag, method, code, msg);
    }
}
