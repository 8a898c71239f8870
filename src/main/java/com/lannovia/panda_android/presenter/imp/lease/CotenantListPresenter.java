/*
 * Loads one page of cotenants for an order and drives a paged list view. leaseList sends the
 * cached token, the order id and the page number as text to the lease service. On success, the
 * list is routed by page number: page 1 or lower refreshes the view, and later pages either append
 * or report no more data, with no image in either case. requestComplete calls onComplete, while
 * failures are only logged.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.lease.CotenantListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

public class CotenantListPresenter extends BasePresenter<IListView<CotenantListRes.DataBean>> {

    public CotenantListPresenter(IListView<CotenantListRes.DataBean> leaseListView) {
        attachView(leaseListView);
    }

    /**
     * The page is sent as text, so 3 becomes "3". orderId comes from the caller, while the
     * token is read from the app cache.
     */
    public void leaseList(String orderId, int page) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMyLeaseService().leaseList(token,orderId,page +""),
                new ResponseSubscriber<CotenantListRes>() {
                    @Override
                    protected void requestSuccess(CotenantListRes response) {

                        List<CotenantListRes.DataBean> listData = response.getData();

                        // For page 3, ten cotenants are appended, and an empty page 3 calls
                        // onNoMoreData. Page 1 always refreshes, even when the list is empty.
                        if (page > 1) {
                            if (listData.size() > 0) {
                                attachedView.onUpdateData(listData, null);
                            } else {
                                attachedView.onNoMoreData();
                            }
                        } else {
                            attachedView.onRefreshData(listData, null);
                        }
                    }

                    @Override
                    protected void requestComplete() {
                        attachedView.onComplete();
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        // A failure reaches the view through no callback here, only through the
                        // log.
                        failLog("CotenantListPresenter", "leaseList", code, msg);
                    }
                });
    }
}
