/*
 * Loads one page of dispersed rooms that match a set of filters and drives a paged list view.
 * dispersionList forwards the filters and the page number to the dispersion service. On success,
 * the room list and an image from the response data are routed by page: page 1 or lower replaces
 * the list, and later pages either append or signal the end. requestComplete calls onComplete,
 * while failures are only logged.
 */
package com.lannovia.panda_android.presenter.imp.dispersion;

import com.lannovia.panda_android.model.api.bean.dispersion.DispersionListRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.BasePresenter;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

@SuppressWarnings("unchecked")
public class DispersionListPresenter extends BasePresenter<IListView<DispersionListRes.DataBean.RoomBean>> {

    public DispersionListPresenter(IListView<DispersionListRes.DataBean.RoomBean> dispersionListView) {
        attachView(dispersionListView);
    }

    /**
     * Filters are passed through as given and page is sent as text, so page 2 becomes "2". No
     * token is read or sent here.
     */
    public void dispersionList(String roomType, String startPrice, String endPrice,
                               String rangePrice, String firstLevelId, String secondLevelId, String thirdLevelId,
                               String houseType, String towards, String request, String features, int page, String keyWords) {

        addApiSubScribe(ServiceFactory.getDispersionService().dispersionList(roomType, startPrice,
                endPrice, rangePrice, firstLevelId, secondLevelId, thirdLevelId, houseType, towards, request, features, page + "", keyWords),
                new ResponseSubscriber<DispersionListRes>() {
                    @Override
                    protected void requestSuccess(DispersionListRes response) {
                        String image = response.getData().getImage();
                        List<DispersionListRes.DataBean.RoomBean> listData = response.getData().getRoom();
                        // When the room list is null, no list callback fires for that response.
                        if (listData != null) {
                            // Page 1 (or 0) refreshes the list and passes the image. For page 2,
                            // five rooms are appended with a null image, and zero rooms mean no
                            // more data.
                            if (page > 1) {
                                if (listData.size() > 0) {
                                    attachedView.onUpdateData(listData, null);
                                } else {
                                    attachedView.onNoMoreData();
                                }
                            } else {
                                attachedView.onRefreshData(listData, image);
                            }
                        }
                    }

                    @Override
                    protected void requestComplete() {
                        attachedView.onComplete();
                    }

                    @Override
                    protected void requestFail(String code, String msg) {
                        // The view gets no error callback here; the failure is only logged.
                        failLog("DispersionListPresenter", "dispersionList", code, msg);
                    }
                });
    }
}
