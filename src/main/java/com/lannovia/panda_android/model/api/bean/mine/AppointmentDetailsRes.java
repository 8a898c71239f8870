/*
 * Models the parsed appointment details as three parts under data: the appointment itself
 * (reserve), the room it concerns (house_data) and the assigned manager (pro_manager). Each part
 * is a static nested class of String fields with getters only. A caller reads data, then one of
 * the three parts, then a field, and any level can be null when the answer leaves it out. No value
 * is converted or checked here, so dates, times and flags stay in the text form the server sends.
 */
package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * 约看详情
 */
public class AppointmentDetailsRes extends BaseResponse {

    /**
     * Null when the answer carries no data object, so check it before reading any of the three
     * parts.
     */
    private AppointmentDetails data;

    public AppointmentDetails getData() {
        return data;
    }

    public static class AppointmentDetails {
        /**
         * The field names reserve, house_data and pro_manager must match the answer's keys
         * exactly, since no other mapping links the keys to these getters.
         */
        private AppointmentData reserve;
        private ModelData house_data;
        private ManagerData pro_manager;

        public AppointmentData getReserve() {
            return reserve;
        }

        public ModelData getHouse_data() {
            return house_data;
        }

        public ManagerData getPro_manager() {
            return pro_manager;
        }

        /** 约看信息 */
        public static class AppointmentData {
            /**
             * is_dispersion is kept as raw text and is not interpreted anywhere in this class.
             */
            private String is_dispersion;
            private String house_id;
            private String reserve_date;
            private String in_date;
            private String inputtime;
            private String message;
            private String uname;
            private String phone;
            /**
             * industy is spelled as it stands; renaming it would stop the matching key from
             * filling it.
             */
            private String industy;

            public String getIs_dispersion() {
                return is_dispersion;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getReserve_date() {
                return reserve_date;
            }

            public String getIn_date() {
                return in_date;
            }

            public String getInputtime() {
                return inputtime;
            }

            public String getMessage() {
                return message;
            }

            public String getUname() {
                return uname;
            }

            public String getPhone() {
                return phone;
            }

            public String getIndusty() {
                return industy;
            }
        }

        /** 房间信息 */
        public static class ModelData {
            private String projects_title;
            private String house_number;
            private String housetype_code;
            private String area;
            private String quarter_rental;
            private String pic_img;

            public String getProjects_title() {
                return projects_title;
            }

            public String getHouse_number() {
                return house_number;
            }

            public String getHousetype_code() {
                return housetype_code;
            }

            public String getArea() {
                return area;
            }

            public String getQuarter_rental() {
                return quarter_rental;
            }

            public String getPic_img() {
                return pic_img;
            }
        }

        /** 管家信息 */
        public static class ManagerData {
            private String manager_name;
            private String manager_phone;

            public String getManager_name() {
                return manager_name;
            }

            public String getManager_phone() {
                return manager_phone;
            }
        }
    }
}
