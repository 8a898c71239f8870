/*
 * Requests one page of life-circle activities with the stored token and leaves the answer to
 * PagedListPresenter. getItemID gives it each activity's id, the kind of value passed in as lastID
 * for the next page.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.circle.ActivityX;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.IListView;

/**
 * The life circle's activities, paged by the last activity's id.
 */
public class ActivityListPresenter extends PagedListPresenter<ActivityX> {

    public ActivityListPresenter(IListView<ActivityX> view) {
        super(view);
    }

    public void getActivityList(String lastID) {
        getPage(ServiceFactory.getOtherService().getActivityList(AppCacheModel.getValue("token"), lastID), lastID);
    }

    @Override
    protected String getItemID(ActivityX item) {
        return item.getId();
    }
}
