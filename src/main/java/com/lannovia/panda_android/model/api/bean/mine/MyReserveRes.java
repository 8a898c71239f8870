package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * Answer of the reservation lists (Deposit/myDepositList, myDepositListNo): one page of records.
 */
public class MyReserveRes extends BaseResponse {

    private List<ReserveRecord> data;

    public List<ReserveRecord> getData() {
        return data;
    }
}
