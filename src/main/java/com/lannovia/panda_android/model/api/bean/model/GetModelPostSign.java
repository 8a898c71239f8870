/*
 * Holds the answer whose data pairs an order id with a room id, both as raw strings. data is null
 * when the answer omits it, so check it before reading.
 */
package com.lannovia.panda_android.model.api.bean.model;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * 提单类型：签约所用的订单和房间
 */
public class GetModelPostSign extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String room_id;

        public String getOrder_id() {
            return order_id;
        }

        public String getRoom_id() {
            return room_id;
        }
    }
}
