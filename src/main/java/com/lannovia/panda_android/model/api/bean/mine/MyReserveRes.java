package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.ListRes;

/**
 * Answer of the reservation lists (Deposit/myDepositList, myDepositListNo): one page of records.
 */
public class MyReserveRes extends ListRes<ReserveRecord> {
}
