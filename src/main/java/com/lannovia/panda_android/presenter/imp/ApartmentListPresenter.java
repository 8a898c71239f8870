package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.home.ApartmentListInfo;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged apartment projects of one rent type. Page 1 replaces the view's list; a later page is
 * appended, and an empty later page ends paging.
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
                        List<ApartmentListInfo.DataBean> list = response.getData() == null
                                ? new ArrayList<ApartmentListInfo.DataBean>() : response.getData();
                        if (page == 1) {
                            attachedView.onRefreshData(list, response.getMsg());
                        } else if (list.size() > 0) {
                            attachedView.onUpdateData(list, response.getMsg());
                        } else {
                            attachedView.onNoMoreData();
                        }
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ApartmentListPresenter", "getProjectsList", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        attachedView.onComplete();
                    }
                });
    }
}
