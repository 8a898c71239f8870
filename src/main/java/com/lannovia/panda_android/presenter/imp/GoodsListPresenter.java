/*
 * Asks for the goods of one store (projectID), filtered by type and category, and hands the list
 * to the view. Failures are only logged, and onComplete reaches the view after any outcome.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.model.api.bean.goods.Goods;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ISimpleListView;

import java.util.List;

/**
 * Loads the goods of a store, of one type and category.
 */
public class GoodsListPresenter extends BasePresenter<ISimpleListView<List<Goods>>> {

    public GoodsListPresenter(ISimpleListView<List<Goods>> view) {
        attachView(view);
    }

    public void getGoodsList(String projectID, String type, String cateID) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getOtherService().getGoodsList(token, projectID, type, cateID),
                new ResponseSubscriber<ListRes<Goods>>() {
                    @Override
                    protected void requestSuccess(ListRes<Goods> response) {
                        // The list goes out as the server sent it. It may be empty, or null when
                        // the data field is missing from the JSON. There is no paging here.
                        attachedView.getListInfo(response.getData());
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        failLog("GoodsListPresenter", "getGoodsList", code, msg);
                    }

                    @Override
                    protected void requestComplete() {
                        // ResponseSubscriber calls requestComplete from both onCompleted and
                        // onError, so this runs after every outcome. It is the view's only sign
                        // that a failure happened.
                        attachedView.onComplete();
                    }
                });
    }
}
