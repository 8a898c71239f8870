/*
 * Fetches the pick-up stores and picks which one the view starts on. The list is scanned for a
 * store whose project id matches the given project, or, when none is given, the id kept by
 * storageLocalDefaultID. Without a match the first store is used. An empty list or a failure goes
 * to onGetInitAddressFail instead.
 */
package com.lannovia.panda_android.presenter.imp;

import android.text.TextUtils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IChooseAddressView;

import java.util.List;

/**
 * Loads the stores and picks the one to start with: the given project, else the one chosen last
 * time (kept on the device), else the first.
 */
public class GoodsFetchAddressPresenter extends BasePresenter<IChooseAddressView> {

    /**
     * Key under which the last chosen store's project id is kept in the device cache.
     */
    private static final String KEY_DEFAULT_ID = "fetch_address_default_id";

    public GoodsFetchAddressPresenter(IChooseAddressView view) {
        attachView(view);
    }

    public void getFetchAddress(final String projectID) {
        String token = AppCacheModel.getValue("token");
        addApiSubScribe(ServiceFactory.getOtherService().getFetchAddress(token), new ResponseSubscriber<ListRes<FetchAddress>>() {
            @Override
            protected void requestSuccess(ListRes<FetchAddress> response) {
                List<FetchAddress> addresses = response.getData();
                // No stores means nothing to select, so the view gets a fixed no-store message
                // rather than a server message.
                if (addresses == null || addresses.isEmpty()) {
                    attachedView.onGetInitAddressFail(PandaApp.getContext().getString(R.string.toast_no_store));
                    return;
                }
                // An empty projectID falls back to the kept id, which is "" if nothing was ever
                // kept. In that case the first store is chosen unless some store's project id is
                // empty too.
                String id = TextUtils.isEmpty(projectID) ? AppCacheModel.getValue(KEY_DEFAULT_ID) : projectID;
                FetchAddress select = addresses.get(0);
                // The loop does not stop at a match, so with duplicate project ids the last match
                // wins; for example, stores A(5) and B(5) with id 5 select B.
                for (FetchAddress address : addresses) {
                    if (address.getProjects_id().equals(id)) {
                        select = address;
                    }
                }
                attachedView.onGetInitAddressSuccess(addresses, select);
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog("GoodsFetchAddressPresenter", "getFetchAddress", code, msg);
                attachedView.onGetInitAddressFail(msg);
            }

            @Override
            protected void requestComplete() {
            }
        });
    }

    /** Keeps the chosen store as the one to start with next time. */
    public void storageLocalDefaultID(String projectID) {
        // Only stores the id and sends nothing. The next getFetchAddress call with an empty
        // projectID uses it.
        AppCacheModel.updateValue(KEY_DEFAULT_ID, projectID);
    }
}
