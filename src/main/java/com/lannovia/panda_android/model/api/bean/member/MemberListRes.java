/*
 * Holds the parsed answer listing member grades: data is a list with one DataBean per grade, and
 * each grade has an id, name, info text and two lists of ServiceRes entries. All fields have
 * getters only, so nothing in this code changes them after parsing.
 */
package com.lannovia.panda_android.model.api.bean.member;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * API answer: the member grades one can join, each with its price text, equities and services.
 */
public class MemberListRes extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String member_id;
        private String member_name;
        private String info;
        /**
         * power and service share the ServiceRes shape; either list is null when the answer leaves
         * that key out.
         */
        private List<ServiceRes> power;
        private List<ServiceRes> service;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getInfo() {
            return info;
        }

        public List<ServiceRes> getPower() {
            return power;
        }

        public List<ServiceRes> getService() {
            return service;
        }
    }
}
