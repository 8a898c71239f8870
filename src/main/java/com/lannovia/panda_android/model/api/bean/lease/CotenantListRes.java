/*
 * An order's co-tenants, each just an id and a real name, read through getters.
 */
package com.lannovia.panda_android.model.api.bean.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 合租人列表: one page of an order's co-tenants.
 */
public class CotenantListRes extends BaseResponse {

    /**
     * Null, not empty, when the answer has no list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is the handle for one co-tenant, kept apart from the displayed name.
         */
        private String id;
        private String real_name;

        public String getId() {
            return id;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}
