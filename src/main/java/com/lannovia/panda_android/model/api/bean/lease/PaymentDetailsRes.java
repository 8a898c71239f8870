/*
 * Carries a payment detail response. The outer class extends BaseResponse and holds one DataBean
 * with the payment's identifiers, period, amounts and a list of RentTypeBean rows. Every amount,
 * time and flag is held as a String, so callers parse numbers or dates themselves. Callers must
 * also allow for null wherever a value was never set. The bean does no checking or conversion, and
 * its getters return exactly what was stored.
 */
package com.lannovia.panda_android.model.api.bean.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 缴费详情
 */

public class PaymentDetailsRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields and accessors share snake_case spellings, such as o_sn with getO_sn and payd_count
     * with getPayd_count. Keeping each pair in step matters to any code that matches them by name.
     */
    public static class DataBean {

        private String id;
        private String o_sn;
        private String type;
        private String payd_count;
        private String use_deposit;
        private String pay_type;
        private String paydtime;
        /**
         * expire_start and expire_end are stored as unparsed strings, so neither their format nor
         * their order is checked here.
         */
        private String expire_start;
        private String expire_end;
        private String is_deduct;
        private String status;
        private String uid;
        /**
         * monthly, quarter_rental, six_months and year_rental are four separate strings with no
         * link between them in this class. Nothing checks them or sums them.
         */
        private String monthly;
        private String quarter_rental;
        private String six_months;
        private String year_rental;
        private String order_pay_type;
        /**
         * Like is_deduct and status, this flag is kept as text. The bean defines no allowed
         * values, so any comparison is up to the reader.
         */
        private String earnest_is_zero;
        private String dec_price;
        private String member_discount;
        private String service_charge;
        private String brack_price;
        /**
         * member_id, member_discount and dec_price have getters but no setters. Outside this class
         * they are filled only by code that writes the fields directly, and otherwise they read as
         * null.
         */
        private String member_id;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_discount() {
            return member_discount;
        }

        public String getDec_price() {
            return dec_price;
        }

        /**
         * rent_type is declared after the first getters but is a DataBean field like the others.
         * Its getter returns the stored list itself, so edits made by a caller show in this bean.
         */
        private List<RentTypeBean> rent_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getO_sn() {
            return o_sn;
        }

        public void setO_sn(String o_sn) {
            this.o_sn = o_sn;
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

        public String getUse_deposit() {
            return use_deposit;
        }

        public void setUse_deposit(String use_deposit) {
            this.use_deposit = use_deposit;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPaydtime() {
            return paydtime;
        }

        public void setPaydtime(String paydtime) {
            this.paydtime = paydtime;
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

        public String getIs_deduct() {
            return is_deduct;
        }

        public void setIs_deduct(String is_deduct) {
            this.is_deduct = is_deduct;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMonthly() {
            return monthly;
        }

        public void setMonthly(String monthly) {
            this.monthly = monthly;
        }

        public String getQuarter_rental() {
            return quarter_rental;
        }

        public void setQuarter_rental(String quarter_rental) {
            this.quarter_rental = quarter_rental;
        }

        public String getSix_months() {
            return six_months;
        }

        public void setSix_months(String six_months) {
            this.six_months = six_months;
        }

        public String getYear_rental() {
            return year_rental;
        }

        public void setYear_rental(String year_rental) {
            this.year_rental = year_rental;
        }

        public String getOrder_pay_type() {
            return order_pay_type;
        }

        public void setOrder_pay_type(String order_pay_type) {
            this.order_pay_type = order_pay_type;
        }

        public String getEarnest_is_zero() {
            return earnest_is_zero;
        }

        public void setEarnest_is_zero(String earnest_is_zero) {
            this.earnest_is_zero = earnest_is_zero;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getBrack_price() {
            return brack_price;
        }

        public void setBrack_price(String brack_price) {
            this.brack_price = brack_price;
        }

        /**
         * Returns the same list reference that was set, or null if none was.
         */
        public List<RentTypeBean> getRent_type() {
            return rent_type;
        }

        public void setRent_type(List<RentTypeBean> rent_type) {
            this.rent_type = rent_type;
        }

        /**
         * One rent_type entry made of three strings: color, title and value. None of them is
         * checked, and any of them reads as null if it was never set.
         */
        public static class RentTypeBean {
            private String color;
            private String title;
            private String value;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
