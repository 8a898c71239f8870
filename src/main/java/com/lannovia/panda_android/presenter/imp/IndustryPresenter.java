/*
 * Loads the list of industries with the stored token and hands it straight to the view. It takes
 * no other arguments and, like the goods list, only logs failures.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.model.api.bean.rent.AppointmentInitRes.AppointmentInit.Industry;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ISimpleListView;

import java.util.List;

/**
 * 行业列表
 */
public class IndustryPresenter extends BasePresenter<ISimpleListView<List<Industry>>> {

    public IndustryPresenter(ISimpleListView<List<Industry>> view) {
        attachView(view);
    }

    public void getIndustry() {
        addApiSubScribe(ServiceFactory.getMineService().getIndustry(AppCacheModel.getValue("token")),
                new ResponseSubscriber<ListRes<Industry>>() {
                    @Override
                    protected void requestSuccess(ListRes<Industry> response) {
                        // Industry is the type nested in the appointment form's beans, so these
                        // items match the ones used there.
                        attachedView.getListInfo(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("IndustryPresenter", "getIndustry", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        // Reached whatever the outcome. Since requestFail only logs, this is how
                        // the view knows loading has ended.
                        attachedView.onComplete();
                    }
                });
    }
}
