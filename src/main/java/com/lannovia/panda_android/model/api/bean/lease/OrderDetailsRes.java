/*
 * Carries an order detail response. The outer class extends BaseResponse and holds one DataBean,
 * which groups KeyValue entries into three separately named lists. Nothing is computed, and each
 * getter hands back the stored reference.
 */
package com.lannovia.panda_android.model.api.bean.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.KeyValue;

import java.util.List;

/**
 * 订单详细信息
 */

public class OrderDetailsRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list getter returns the very list that was set, so changes a caller makes to it show in
     * this bean. A list that was never set reads as null.
     */
    public static class DataBean {
        private List<KeyValue> information;
        private List<KeyValue> order_message;
        private List<KeyValue> user_data;

        public List<KeyValue> getInformation() {
            return information;
        }

        public void setInformation(List<KeyValue> information) {
            this.information = information;
        }

        public List<KeyValue> getOrder_message() {
            return order_message;
        }

        public void setOrder_message(List<KeyValue> order_message) {
            this.order_message = order_message;
        }

        public List<KeyValue> getUser_data() {
            return user_data;
        }

        public void setUser_data(List<KeyValue> user_data) {
            this.user_data = user_data;
        }
    }
}
