package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.mine.MyReserveRes;
import com.lannovia.panda_android.model.api.bean.mine.ReserveRecord;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

import rx.Observable;

/**
 * The user's reservations, paid (myDepositList) and unpaid (myDepositListNo), a page at a time as
 * ListPages tells; the next cursor is the id of a page's last record.
 */
public class MyReservePresenter extends BasePresenter<IListView<ReserveRecord>> {

    public MyReservePresenter(IListView<ReserveRecord> view) {
        attachView(view);
    }

    public void myDepositList(String lastID) {
        String token = AppCacheModel.getValue("token");
        getPage(ServiceFactory.getMineService().myDepositList(token, lastID), lastID, "myDepositList");
    }

    public void myDepositListNo(String lastID) {
        String token = AppCacheModel.getValue("token");
        getPage(ServiceFactory.getMineService().myDepositListNo(token, lastID), lastID, "myDepositListNo");
    }

    private void getPage(Observable<MyReserveRes> observable, final String lastID, final String method) {
        addApiSubScribe(observable, new ResponseSubscriber<MyReserveRes>() {
            @Override
            protected void requestSuccess(MyReserveRes response) {
                List<ReserveRecord> list = response.getData();
                ListPages.deliver(attachedView, lastID, list, list.isEmpty() ? null : list.get(list.size() - 1).getId());
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("MyReservePresenter", method, code, msg);
            }

            @Override
            protected void requestComplete() {
                attachedView.onComplete();
            }
        });
    }
}
