package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.mine.ManagerMessageRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

/**
 * The manager's messages a page at a time as ListPages tells; the next cursor is the id of a
 * page's last message.
 */
public class ManagerMessagePresenter extends BasePresenter<IListView<ManagerMessageRes.ManagerMessage>> {

    public ManagerMessagePresenter(IListView<ManagerMessageRes.ManagerMessage> view) {
        attachView(view);
    }

    public void getMessageList(String pageSize, final String lastID) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMineService().getMessageList(token, pageSize, lastID),
                new ResponseSubscriber<ManagerMessageRes>() {
                    @Override
                    protected void requestSuccess(ManagerMessageRes response) {
                        List<ManagerMessageRes.ManagerMessage> list = response.getData();
                        ListPages.deliver(attachedView, lastID, list, list.isEmpty() ? null : list.get(list.size() - 1).getId());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ManagerMessagePresenter", "getMessageList", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        attachedView.onComplete();
                    }
                });
    }
}
