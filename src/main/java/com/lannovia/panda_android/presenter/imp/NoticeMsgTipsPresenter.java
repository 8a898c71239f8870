package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.other.NoticeMsgTips;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.imp.INoticeMsgTipsView;

/**
 * Asks for the number of unread messages and hands it to the view. A failure is only logged, so
 * the view keeps what it shows.
 */
public class NoticeMsgTipsPresenter extends BasePresenter<INoticeMsgTipsView> {

    public NoticeMsgTipsPresenter(INoticeMsgTipsView view) {
        attachView(view);
    }

    public void updataNoticeMsgTips() {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().getNoticeMsgTips(token), new ResponseSubscriber<NoticeMsgTips>() {
            @Override
            protected void requestSuccess(NoticeMsgTips response) {
                attachedView.updateNoticeMsgTips(response.getData());
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("NoticeMsgTipsPresenter", "updataNoticeMsgTips", code, msg);
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
