package com.lannovia.panda_android.model.api.bean.member;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * API answer: the member grades with how each is reached and how long it lasts.
 */
public class GradeListRes extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String member_name;
        private String info;

        public String getMember_name() {
            return member_name;
        }

        public String getInfo() {
            return info;
        }
    }
}
