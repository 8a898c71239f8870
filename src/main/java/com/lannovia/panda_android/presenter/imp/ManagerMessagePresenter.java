package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.mine.ManagerMessageRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.IListView;

/**
 * The manager's messages a page at a time; the next cursor is the id of a page's last message.
 */
public class ManagerMessagePresenter extends PagedListPresenter<ManagerMessageRes.ManagerMessage> {

    public ManagerMessagePresenter(IListView<ManagerMessageRes.ManagerMessage> view) {
        super(view);
    }

    public void getMessageList(String pageSize, String lastID) {
        String token = AppCacheModel.getValue("token");
        getPage(ServiceFactory.getMineService().getMessageList(token, pageSize, lastID), lastID);
    }

    @Override
    protected String getItemID(ManagerMessageRes.ManagerMessage item) {
        return item.getId();
    }
}
