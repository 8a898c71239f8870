package com.lannovia.panda_android.model.api.bean.member;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * API answer: the order made for a member grade, with its number, type, price and the lines shown
 * at checkout (is_color "1" marks a line drawn in the main colour).
 */
public class MemberOrderRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String o_sn;
        private String o_type;
        private String price;
        private List<OrderInfoBean> order_info;

        public String getO_sn() {
            return o_sn;
        }

        public String getO_type() {
            return o_type;
        }

        public String getPrice() {
            return price;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public static class OrderInfoBean implements Serializable {
            private String title;
            private String name;
            private String is_color;

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getIs_color() {
                return is_color;
            }
        }
    }
}
