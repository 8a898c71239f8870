package com.lannovia.panda_android.model.api.bean.rent;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;

/**
 * Answer of a reservation form: the order to pay (o_sn, deposit) and, when it is paid offline
 * (offlinepay "1"), the accounts and codes to pay to.
 */
public class ReserveRes extends BaseResponse {

    private Reserve data;

    public Reserve getData() {
        return data;
    }

    public static class Reserve extends CredentialsInfo {
    }
}
