/*
 * Requests the filter options for dispersed rooms and hands them to a details view. screen takes
 * no arguments and sends no token. A response goes to getHomeData, a failure is logged and
 * reported through onError, and completion does nothing more.
 */
package com.lannovia.panda_android.presenter.imp.dispersion;

import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

/**
 * @desc:分散式房间筛选 接口实现
 */
@SuppressWarnings("unchecked")
public class ScreenPresenter extends BasePresenter<IDetailsView<ScreenRes>> {
    public ScreenPresenter(IDetailsView<ScreenRes> detailsView) {
        attachView(detailsView);
    }

    public void screen() {
        // The service call takes no parameters, so the result does not depend on any cached login
        // state.
        addApiSubScribe(ServiceFactory.getDispersionService().screen(), new ResponseSubscriber<ScreenRes>() {
            @Override
            protected void requestSuccess(ScreenRes response) {
                attachedView.getHomeData(response);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("ScreenPresenter", "screen", code, msg);
                attachedView.onError();
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
