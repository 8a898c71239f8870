/*
 * Carries a payment record list response. The outer class extends BaseResponse, and its data is a
 * list of DataBean records, one per payment. Each record holds order numbers, the project, house
 * and room labels, the covered period, and the paid amount and time. All of these are strings and
 * none is parsed.
 */
package com.lannovia.panda_android.model.api.bean.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 缴费记录列表
 */

public class PaymentRecordListRes extends BaseResponse {

    /**
     * data is null until set, and getData returns the stored list itself rather than a copy.
     * Callers should check for null and treat any change to the list as shared.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * qc_order_sn and o_sn are two separate order numbers held side by side. Nothing here
         * links one to the other or checks them against each other.
         */
        private String qc_order_sn;
        private String project_title;
        private String house_title;
        private String room_num;
        private String o_sn;
        private String expire_start;
        private String expire_end;
        private String type;
        private String payd_count;
        private String paydtime;
        /**
         * type_name sits beside type as its own string. The bean does not derive one from the
         * other, so both must be supplied.
         */
        private String type_name;

        public String getProject_title() {
            return project_title;
        }

        public void setProject_title(String project_title) {
            this.project_title = project_title;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getRoom_num() {
            return room_num;
        }

        public void setRoom_num(String room_num) {
            this.room_num = room_num;
        }

        public String getO_sn() {
            return o_sn;
        }

        public void setO_sn(String o_sn) {
            this.o_sn = o_sn;
        }

        public String getExpire_start() {
            return expire_start;
        }

        public void setExpire_start(String expire_start) {
            this.expire_start = expire_start;
        }

        public String getExpire_end() {
            return expire_end;
        }

        public void setExpire_end(String expire_end) {
            this.expire_end = expire_end;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPayd_count() {
            return payd_count;
        }

        public void setPayd_count(String payd_count) {
            this.payd_count = payd_count;
        }

        public String getPaydtime() {
            return paydtime;
        }

        public void setPaydtime(String paydtime) {
            this.paydtime = paydtime;
        }

        public String getQc_order_sn() {
            return qc_order_sn;
        }

        public void setQc_order_sn(String qc_order_sn) {
            this.qc_order_sn = qc_order_sn;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
