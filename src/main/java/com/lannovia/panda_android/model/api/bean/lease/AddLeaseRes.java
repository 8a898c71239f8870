package com.lannovia.panda_android.model.api.bean.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * 添加合租人: the co-tenant added, and whether their ID card is already uploaded.
 */
public class AddLeaseRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private boolean upload;

        public String getId() {
            return id;
        }

        public boolean isUpload() {
            return upload;
        }
    }
}
