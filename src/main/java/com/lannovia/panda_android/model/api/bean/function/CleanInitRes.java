/*
 * Initial data for the cleaning booking form: address, remaining count, price, bookable dates and
 * time slots.
 */
package com.lannovia.panda_android.model.api.bean.function;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 保洁表单的初始数据
 */
public class CleanInitRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        /**
         * Count and price are strings; parse them before any comparison or arithmetic, and expect
         * failure on empty text.
         */
        private String clean_num;
        private String clean_price;
        /**
         * Dates and time slots are separate lists; nothing here ties a slot to a date.
         */
        private List<String> reserve_data;
        private List<String> time_arr;

        /** 保洁地址（所住房间） */
        public String getAddress() {
            return address;
        }

        /** 剩余保洁次数 */
        public String getClean_num() {
            return clean_num;
        }

        /** 保洁价格 */
        public String getClean_price() {
            return clean_price;
        }

        /** 可约的日期，以 "yyyy-MM-dd" 开头 */
        public List<String> getReserve_data() {
            return reserve_data;
        }

        /** 时间段，如 "09:00-12:00" */
        public List<String> getTime_arr() {
            return time_arr;
        }
    }
}
