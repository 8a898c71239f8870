/*
 * Loads the signed-in user's door lock list and hands it to a list view. The constructor attaches
 * the view; doorLockList reads the cached token, subscribes to the lock service call through the
 * base presenter, and routes the response data to the view's getListInfo, while failures are only
 * logged.
 */
package com.lannovia.panda_android.presenter.imp.lock;

import com.lannovia.panda_android.model.api.bean.lock.DoorLockListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.ISimpleListView;

import java.util.List;

public class DoorLockListPresenter extends BasePresenter<ISimpleListView<List<DoorLockListRes.DataBean>>> {

    public DoorLockListPresenter(ISimpleListView<List<DoorLockListRes.DataBean>> view) {
        attachView(view);
    }

    public void doorLockList() {
        // The token is read from the app cache under the key "token" and sent as the request's
        // only argument.
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getLockService().doorLockList(token), new ResponseSubscriber<DoorLockListRes>() {
            @Override
            protected void requestSuccess(DoorLockListRes response) {
                attachedView.getListInfo(response.getData());
            }

            @Override
            protected void requestComplete() {
                attachedView.onComplete();
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("DoorLockListPresenter", "doorLockList", errorCode, message);
            }
        });

    }
}
