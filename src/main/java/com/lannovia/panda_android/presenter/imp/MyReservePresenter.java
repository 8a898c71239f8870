package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.mine.ReserveRecord;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.IListView;

/**
 * The user's reservations, paid (myDepositList) and unpaid (myDepositListNo), a page at a time;
 * the next cursor is the id of a page's last record.
 */
public class MyReservePresenter extends PagedListPresenter<ReserveRecord> {

    public MyReservePresenter(IListView<ReserveRecord> view) {
        super(view);
    }

    public void myDepositList(String lastID) {
        getPage(ServiceFactory.getMineService().myDepositList(AppCacheModel.getValue("token"), lastID), lastID);
    }

    public void myDepositListNo(String lastID) {
        getPage(ServiceFactory.getMineService().myDepositListNo(AppCacheModel.getValue("token"), lastID), lastID);
    }

    @Override
    protected String getItemID(ReserveRecord item) {
        return item.getId();
    }
}
