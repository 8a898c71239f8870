/*
 * Requests the current user's membership details with the cached token and passes the parsed
 * MemberInfo object straight to the view's onMemberInfo. On failure it logs the error code and
 * message and calls onError without passing the message on; the completion callback is left empty.
 */
package com.lannovia.panda_android.presenter.imp.member;

import com.lannovia.panda_android.model.api.bean.member.MemberInfo;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsMemberView;

public class MemberInfoPresenter extends BasePresenter<IDetailsMemberView<MemberInfo>> {

    public MemberInfoPresenter(IDetailsMemberView<MemberInfo> view) {
        attachView(view);
    }

    public void userMemberInfo() {
        // The same cached "token" value used by the other presenters goes with this request.
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().userMemberInfo(token), new ResponseSubscriber<MemberInfo>() {
            @Override
            protected void requestSuccess(MemberInfo response) {
                attachedView.onMemberInfo(response);
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("MemberInfoPresenter", "userMemberInfo", errorCode, message);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });

    }
}
