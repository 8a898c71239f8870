/*
 * Loads one page of rent payment records for an order and drives a paged list view. paymentRecord
 * sends the cached token, the order number and the page number as text to the lease service.
 * Results are routed by page: the first page refreshes the view, and later pages either append or
 * signal the end. requestComplete calls onComplete, while a failure is only logged.
 */
package com.lannovia.panda_android.presenter.imp.lease;

import com.lannovia.panda_android.model.api.bean.lease.PaymentRecordListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

/**
 * @desc:租金支付记录列表 接口实现
 */
@SuppressWarnings("unchecked")
public class PayRecordPresenter extends BasePresenter<IListView<PaymentRecordListRes.DataBean>> {

    public PayRecordPresenter(IListView<PaymentRecordListRes.DataBean> leaseListView) {
        attachView(leaseListView);
    }

    /**
     * limit is used as the page number: 1 refreshes and anything above appends. It is sent as
     * text, so 2 becomes "2", and orderSn passes through unchanged.
     */
    public void paymentRecord(String orderSn,int limit) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getMyLeaseService().paymentRecord(token,orderSn,limit +""),new ResponseSubscriber<PaymentRecordListRes>() {

            @Override
            protected void requestSuccess(PaymentRecordListRes response) {
                List<PaymentRecordListRes.DataBean> listData = response.getData();
                // For limit 2 with four records, the records are appended with a null image, and
                // with none, onNoMoreData fires. A limit of 1 or lower refreshes the view, even
                // with an empty list.
                if (limit > 1) {
                    if (listData.size() == 0) {
                        attachedView.onNoMoreData();
                    } else {
                        attachedView.onUpdateData(listData, null);
                    }
                } else {
                    attachedView.onRefreshData(listData, null);
                }
            }

            @Override
            protected void requestFail(String code, String msg) {
                // No error callback reaches the view here.
                failLog("PayRecordPresenter", "paymentRecord", code, msg);
            }

            @Override
            protected void requestComplete() {
                attachedView.onComplete();
            }
        });
    }
}
