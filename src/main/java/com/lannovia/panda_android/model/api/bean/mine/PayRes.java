package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * API answer to a paid order: the title, description and extra the success dialog shows.
 */
public class PayRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String desc;
        private String extra;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getExtra() {
            return extra;
        }
    }
}
