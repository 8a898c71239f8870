/*
 * Fetches one page of unlock records and tells a paged list view whether to replace its contents,
 * append to them, or stop paging. Page 1 or lower refreshes; later pages append when they hold
 * records and otherwise signal the end. Failures are only logged.
 */
package com.lannovia.panda_android.presenter.imp.lock;

import com.lannovia.panda_android.model.api.bean.lock.UnlockRecordListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IListView;

public class UnlockRecordListPresenter extends BasePresenter<IListView<UnlockRecordListRes.DataBean>> {

    public UnlockRecordListPresenter(IListView<UnlockRecordListRes.DataBean> view) {
        attachView(view);
    }

    public void unlockRecord(final int pages) {
        String token = AppCacheModel.getValue("token");
        // The page number is sent as text, so 3 becomes "3".
        addApiSubScribe(ServiceFactory.getLockService().unlockRecord(token, pages + ""), new ResponseSubscriber<UnlockRecordListRes>() {
            @Override
            protected void requestSuccess(UnlockRecordListRes response) {
                // pages is final so the callback can read it. For example, pages=2 with 10 records
                // calls onUpdateData, pages=2 with none calls onNoMoreData, and pages=1 with none
                // still calls onRefreshData with an empty list.
                if (pages > 1) {
                    if (response.getData().size() > 0){
                        attachedView.onUpdateData(response.getData(),null);
                    }else {
                        attachedView.onNoMoreData();
                    }
                }else {
                    attachedView.onRefreshData(response.getData(),null);
                }
            }

            @Override
            protected void requestComplete() {
                attachedView.onComplete();
            }

            @Override
            protected void requestFail(String errorCode, String message) {
                failLog("UnlockRecordListPresenter", "unlockRecord", errorCode, message);
            }
        });

    }
}
