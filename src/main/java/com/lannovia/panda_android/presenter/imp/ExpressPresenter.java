package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.function.ExpressRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.IListView;

/**
 * The express entries, paged by page number from 1; a later page's number stands as its cursor.
 */
public class ExpressPresenter extends PagedListPresenter<ExpressRes.DataBean> {

    public ExpressPresenter(IListView<ExpressRes.DataBean> view) {
        super(view);
    }

    public void express(int page) {
        getPage(ServiceFactory.getOtherService().getExpressList(AppCacheModel.getValue("token"), page + ""), page == 1 ? null : page + "");
    }

    @Override
    protected String getItemID(ExpressRes.DataBean item) {
        return null;
    }
}
