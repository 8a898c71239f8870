package com.lannovia.panda_android.presenter;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import rx.Subscriber;

/**
 * Turns an API answer into the three callbacks the presenters use: a success answer goes to
 * requestSuccess, a failure answer or a failed request to requestFail with its code and message,
 * and requestComplete follows either way.
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    /** Code handed to requestFail when the request itself failed (no answer could be read). */
    public static final String CODE_REQUEST_ERROR = "-1";

    @Override
    public void onNext(T response) {
        if (response instanceof BaseResponse && !((BaseResponse) response).isSuccess()) {
            BaseResponse failure = (BaseResponse) response;
            requestFail(failure.getCode(), failure.getMsg());
        } else {
            requestSuccess(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        requestFail(CODE_REQUEST_ERROR, e.getMessage());
        requestComplete();
    }

    @Override
    public void onCompleted() {
        requestComplete();
    }

    protected abstract void requestSuccess(T response);

    protected abstract void requestFail(String code, String msg);

    protected abstract void requestComplete();
}
