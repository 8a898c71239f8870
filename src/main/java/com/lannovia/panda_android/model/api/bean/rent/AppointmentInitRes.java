/*
 * Holds the values that pre-fill the appointment form: the user's name, sex and phone, lists of
 * viewing time slots, viewing dates and move-in dates, and the project id. Every list holds plain
 * strings in the order the server sends them, and none is sorted or validated here.
 */
package com.lannovia.panda_android.model.api.bean.rent;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * Answer of the appointment form's start: the form's values and the industries to choose from.
 */
public class AppointmentInitRes extends BaseResponse {

    private AppointmentInit data;

    public AppointmentInit getData() {
        return data;
    }

    public static class AppointmentInit {
        private UserInfo uinfo;
        private List<String> time_arr;
        private List<String> reserve_data;
        private List<String> in_data;
        private String projects_id;

        public UserInfo getUinfo() {
            return uinfo;
        }

        /** 约看时间段，如 "09:00-12:00" */
        public List<String> getTime_arr() {
            return time_arr;
        }

        /** 可约看的日期，以 "yyyy-MM-dd" 开头 */
        public List<String> getReserve_data() {
            return reserve_data;
        }

        /** 可入住的日期 */
        public List<String> getIn_data() {
            return in_data;
        }

        public String getProjects_id() {
            return projects_id;
        }

        /**
         * This UserInfo is a nested type distinct from the mine package's UserInfo and carries
         * only the three form fields; check the import whenever both are in use.
         */
        public static class UserInfo {
            private String uname;
            private String sex;
            private String phone;

            public String getUname() {
                return uname;
            }

            public String getSex() {
                return sex;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class Industry {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
