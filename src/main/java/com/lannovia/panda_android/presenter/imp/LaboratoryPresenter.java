/*
 * Requests one page of laboratory products with the stored token and leaves the answer to
 * PagedListPresenter. getItemID gives it each product's id, the kind of value passed in as lastID
 * for the next page.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.laboratory.Laboratory;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.IListView;

/**
 * The laboratory's products, paged by the last product's id.
 */
public class LaboratoryPresenter extends PagedListPresenter<Laboratory> {

    public LaboratoryPresenter(IListView<Laboratory> view) {
        super(view);
    }

    public void getLaboratoryList(String lastID) {
        getPage(ServiceFactory.getOtherService().getLaboratoryList(AppCacheModel.getValue("token"), lastID), lastID);
    }

    @Override
    protected String getItemID(Laboratory item) {
        // The id is handed to PagedListPresenter as is.
        return item.getId();
    }
}
