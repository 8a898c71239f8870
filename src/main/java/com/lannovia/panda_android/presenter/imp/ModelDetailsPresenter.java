/*
 * Loads what a room's detail page shows: its sign type, meaning the order and room a contract
 * uses, and its model display data, each from ModelService. Each request calls onRefreshComplete
 * when it completes, so a view that starts both gets two such calls. Failures differ: a sign-type
 * failure is only logged, while a display failure is also shown to the user as a toast.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.model.GetModelDisplayRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelPostSign;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IModelDetailsView;

/**
 * 房间详情
 */
public class ModelDetailsPresenter extends BasePresenter<IModelDetailsView> {

    public ModelDetailsPresenter(IModelDetailsView view) {
        attachView(view);
    }

    /**
     * 获取提单类型：签约所用的订单和房间
     */
    public void getModelSignType(String roomId) {
        // The token is read at call time, so a login since the presenter was built is used.
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getModelService().getModelSignType(token, roomId),
                new ResponseSubscriber<GetModelPostSign>() {
                    @Override
                    protected void requestSuccess(GetModelPostSign response) {
                        // The sign-type data goes to the view as received, with no reshaping.
                        attachedView.onUpdataSignType(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ModelDetailsPresenter", "getModelSignType", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        // This ends the refresh state whatever the sign-type data turned out to
                        // be.
                        attachedView.onRefreshComplete();
                    }
                });
    }

    /**
     * 获取户型信息 (登录前 token 为空)
     */
    public void getModelDisplay(String modelId) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getModelService().getModelDisplay(token, modelId),
                new ResponseSubscriber<GetModelDisplayRes>() {
                    @Override
                    protected void requestSuccess(GetModelDisplayRes response) {
                        attachedView.onUpdateModelDisplayData(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("ModelDetailsPresenter", "getModelDisplay", code, msg);
                        // Only this request surfaces its failure to the user, and msg is the
                        // server's own text, shown as received.
                        attachedView.showToast(msg);
                    }

                    @Override
                    protected void requestComplete() {
                        attachedView.onRefreshComplete();
                    }
                });
    }
}
