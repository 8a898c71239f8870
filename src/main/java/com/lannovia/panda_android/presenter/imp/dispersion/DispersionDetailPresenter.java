/*
 * Fetches one dispersed-room record for a room id and hands it to a details view. The constructor
 * attaches the view. dispersionDetail reads the cached token, sends it with the room id through
 * the dispersion service and subscribes a handler. A response goes to getHomeData, a failure is
 * logged and reported through onError, and completion does nothing more.
 */
package com.lannovia.panda_android.presenter.imp.dispersion;

import com.lannovia.panda_android.model.api.bean.dispersion.DispersionDetailRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IDetailsView;

/**
 * @desc:分散式房间详情 接口实现
 */
@SuppressWarnings("unchecked")
public class DispersionDetailPresenter extends BasePresenter<IDetailsView<DispersionDetailRes>> {
    public DispersionDetailPresenter(IDetailsView<DispersionDetailRes> detailsView) {
        attachView(detailsView);
    }

    public void dispersionDetail(String roomId) {
        // The token is read on each call, so a value cached after the presenter was built is still
        // picked up.
        String userToken = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getDispersionService().dispersionDetail(userToken, roomId),
                new ResponseSubscriber<DispersionDetailRes>() {

                    @Override
                    protected void requestSuccess(DispersionDetailRes response) {
                        attachedView.getHomeData(response);
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("DispersionDetailPresenter","dispersionDetail",code,msg);
                        attachedView.onError();
                    }

                    @Override
                    protected void requestComplete() {

                    }
                });
    }
}
