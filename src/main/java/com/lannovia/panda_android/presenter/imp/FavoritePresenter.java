/*
 * Adds or removes a favorite of the given type and id for the logged-in user. Both public methods
 * go through change(), which carries the status the item will have afterwards. Only a success
 * tells the view that status, so the view's mark changes only once the server has accepted it.
 */
package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IFavoriteView;

import rx.Observable;

/**
 * 收藏与取消收藏
 */
public class FavoritePresenter extends BasePresenter<IFavoriteView> {

    public FavoritePresenter(IFavoriteView view) {
        attachView(view);
    }

    public void addFavorite(String type, String id) {
        // true is the status after adding; removeFavorite passes false.
        change(ServiceFactory.getMineService().addFavorite(AppCacheModel.getValue("token"), type, id), true);
    }

    public void removeFavorite(String type, String id) {
        change(ServiceFactory.getMineService().removeFavorite(AppCacheModel.getValue("token"), type, id), false);
    }

    /** On success the view hears the new status; a failure leaves it as it was. */
    private void change(Observable<BaseResponse> request, final boolean isFavorite) {
        addApiSubScribe(request, new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                attachedView.onFavoriteStatusChanged(isFavorite);
            }

            @Override
            protected void requestFail(String code, String msg) {
                // The same flag picks the logged method name: true logs addFavorite, false logs
                // removeFavorite.
                failLog("FavoritePresenter", isFavorite ? "addFavorite" : "removeFavorite", code, msg);
            }

            @Override
            protected void requestComplete() {

            }
        });
    }
}
