/*
 * Creates an order for the given id and hands the resulting MemberOrderRes to a details view
 * through getHomeData. The cached token is sent first, then the id. On failure the view's onError
 * is called before the error is logged, and no message reaches the view; nothing happens on
 * completion.
 */
package com.lannovia.panda_android.presenter.imp.member;

import com.lannovia.panda_android.model.api.bean.member.MemberOrderRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

public class MemberOrderPresenter extends BasePresenter<IDetailsView<MemberOrderRes>> {
    public MemberOrderPresenter(IDetailsView<MemberOrderRes> view) {
        attachView(view);
    }

    public void createOrders(String id) {
        String token = AppCacheModel.getValue("token");
        // id is forwarded unchanged; no check for an empty or null value happens here.
        addApiSubScribe(ServiceFactory.getMineService().createOrders(token, id), new ResponseSubscriber<MemberOrderRes>() {
            @Override
            protected void requestSuccess(MemberOrderRes response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                attachedView.onError();
                failLog("MemberOrderPresenter", "createOrders", errorCode, message);
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
