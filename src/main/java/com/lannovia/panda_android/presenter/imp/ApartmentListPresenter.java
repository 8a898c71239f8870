/*
 * Asks for one page of apartment projects of a rent type and hands the rows to the view through
 * PagedList.deliver. The integer page is sent as a string. Failures are only logged, so the view
 * learns of them only through onComplete.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.home.ApartmentListInfo;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

/**
 * Paged apartment projects of one rent type; page 1 is the first page (see PagedList).
 */
public class ApartmentListPresenter extends BasePresenter<IListView<ApartmentListInfo.DataBean>> {

    public ApartmentListPresenter(IListView<ApartmentListInfo.DataBean> view) {
        attachView(view);
    }

    public void getProjectsList(final int page, String limit, String keywords, String type) {
        addApiSubScribe(ServiceFactory.getModelService().getProjectsList(page + "", limit, keywords, type),
                new ResponseSubscriber<ApartmentListInfo>() {
                    @Override
                    protected void requestSuccess(ApartmentListInfo response) {
                        // page == 1 marks this answer as the first page, since pages count from 1;
                        // page 3, for example, passes false. No cursor applies here, hence null.
                        PagedList.deliver(attachedView, page == 1, response.getData(), null);
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ApartmentListPresenter", "getProjectsList", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        // Runs after success, after a failure answer and after a failed request
                        // alike, so the view hears that the request ended in every case.
                        attachedView.onComplete();
                    }
                });
    }
}
