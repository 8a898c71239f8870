/*
 * Sends lock commands (password unlock, remote unlock, password change and password setting) and
 * reports each result to one details view. Each method reads the cached token, passes it first to
 * the matching lock service call, and registers the call with the base presenter. Success hands
 * the whole response object to getHomeData, so the view must tell the operations apart itself;
 * failure logs, shows the message as a toast and calls onError.
 */
package com.lannovia.panda_android.presenter.imp.lock;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.lock.SetPwdRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

public class LockPresenter extends BasePresenter<IDetailsView<BaseResponse>> {

    public LockPresenter(IDetailsView<BaseResponse> view) {
        attachView(view);
    }

    /**
     * 解锁
     */
    public void passwordUnlock(String id, String password) {
        String token = AppCacheModel.getValue("token");
        // The id and password go to the service unchanged; no check for empty or null values
        // happens here.
        addApiSubScribe(ServiceFactory.getLockService().passwordUnlock(token, id, password), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("LockPresenter", "passwordUnlock", errorCode, message);
                // The toast shows the message handed to requestFail, not text built in this class.
                attachedView.showToast(message);
                attachedView.onError();
            }

            // Nothing is done on completion; all result handling lives in the success and fail
            // callbacks.
            @Override
            protected void requestComplete() {

            }
        });
    }

    /**
     * 远程解锁
     */
    public void remoteUnlock(String doorLockId) {
        String token = AppCacheModel.getValue("token");
        // Only the token and the lock id are sent; no password is part of this request.
        addApiSubScribe(ServiceFactory.getLockService().remoteUnlock(token, doorLockId), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("LockPresenter", "passwordUnlock", errorCode, message);
                attachedView.showToast(message);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }

    /**
     * 修改或设置开门密码
     */
    public void changePassword(String doorLockId, String password, String oldPassword, String newPassword, String code) {
        String token = AppCacheModel.getValue("token");
        // All five caller values are forwarded in this order after the token; this method does not
        // choose between setting and changing a password itself.
        addApiSubScribe(ServiceFactory.getLockService().changePassword(token, doorLockId, password, oldPassword, newPassword, code), new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("LockPresenter", "changePassword", errorCode, message);
                attachedView.showToast(message);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }

    /**
     * 修改或设置开门密码
     */
    public void setPassword(String doorLockId, String password, String newPassword, String sign, String a_id, String v_id) {
        String token = AppCacheModel.getValue("token");
        // The subscriber is typed to SetPwdRes, which must be assignable to BaseResponse for the
        // getHomeData call below to compile, so the view receives it as that base type.
        addApiSubScribe(ServiceFactory.getLockService().setPassword(token, doorLockId, password, newPassword, sign, a_id, v_id), new ResponseSubscriber<SetPwdRes>() {
            @Override
            protected void requestSuccess(SetPwdRes response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("LockPresenter", "setPassword", errorCode, message);
                attachedView.showToast(message);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
