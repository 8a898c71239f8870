/*
 * The user's membership and what it includes, read through getters: grade, avatar, nickname, since
 * when, days lived in, equity and service lists, and higher grades.
 */
package com.lannovia.panda_android.model.api.bean.member;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * API answer: the user's membership (grade, since when, days lived in), its equities and services,
 * and the higher grades one can buy.
 */
public class MemberInfo extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String member_id;
        private String avatar;
        private String nickname;
        /**
         * Both the membership time and the day count are strings as given; parse them before any
         * date or number work.
         */
        private String member_time;
        private String day;
        /**
         * Equities and services share the element type ServiceRes, so one adapter can show either
         * list.
         */
        private List<ServiceRes> power;
        private List<ServiceRes> service;
        /**
         * Null, not empty, when no higher grade is offered.
         */
        private List<MoreMemberInfoBean> more_member_info;

        public String getMember_id() {
            return member_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMember_time() {
            return member_time;
        }

        public String getDay() {
            return day;
        }

        public List<ServiceRes> getPower() {
            return power;
        }

        public List<ServiceRes> getService() {
            return service;
        }

        public List<MoreMemberInfoBean> getMore_member_info() {
            return more_member_info;
        }

        /**
         * The same member_name and info as GradeListRes.DataBean, plus a member_id for the grade.
         */
        public static class MoreMemberInfoBean {
            private String member_id;
            private String member_name;
            private String info;

            public String getMember_id() {
                return member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getInfo() {
                return info;
            }
        }
    }
}
