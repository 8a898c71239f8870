/*
 * Loads the member list for the signed-in user and hands the response data to a simple list view
 * in one piece, with no paging. The completion callback calls onComplete; a failed request is only
 * logged, and the fail callback does not notify the view.
 */
package com.lannovia.panda_android.presenter.imp.member;

import com.lannovia.panda_android.model.api.bean.member.MemberListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.ISimpleListView;

import java.util.List;

public class MemberListPresenter extends BasePresenter<ISimpleListView<List<MemberListRes.DataBean>>> {

    public MemberListPresenter(ISimpleListView<List<MemberListRes.DataBean>> view) {
        attachView(view);
    }

    public void memberList() {
        String token = AppCacheModel.getValue("token");
        // The token is read from the cache at call time rather than kept in the presenter.
        addApiSubScribe(ServiceFactory.getMineService().memberList(token), new ResponseSubscriber<MemberListRes>() {
            @Override
            protected void requestSuccess(MemberListRes response) {
                attachedView.getListInfo(response.getData());
            }

            @Override
            protected void requestComplete() {
                attachedView.onComplete();
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("MemberListPresenter", "memberList", errorCode, message);
            }
        });

    }
}
