/*
 * Carries a rent payment info response. The outer class extends BaseResponse and holds one
 * DataBean with the current rent figures and labels. DataBean also holds a PriceBean with four
 * PayTypeBean price breakdowns and a list of OtherPriceBean extra charges. All amounts are strings
 * and nothing is totalled or checked here. A count value is therefore whatever was stored, not a
 * sum of the other fields.
 */
package com.lannovia.panda_android.model.api.bean.lease;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 房租信息
 */

public class RentPayInfoRes extends BaseResponse {

    /***
     * "expire_start": //租期开始时间
     * "new_expire": //租期结束时间
     * "rent": //房租
     * "deposit": //押金
     * "service_price": //服务费
     * "count": //合计
     */

    private DataBean data;

    /**
     * Returns null when no data was set. Callers reading nested values such as
     * getData().getPrice().getPay_type1() must check each level for null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Most fields here have only getters. Only is_first_rent, pay_type, canupdate, price and
     * other_price have setters, so the rest are filled only by code that writes the fields
     * directly.
     */
    public static class DataBean {
        private PriceBean price;
        private List<OtherPriceBean> other_price;

        private String dec_price;
        private String member_id;
        /**
         * brackprice has no underscore, unlike brack_price in PaymentDetailsRes, and its getter
         * matches this spelling as getBrackprice.
         */
        private String brackprice;
        private String member_discount;
        private String project_title;
        private String house_title;
        private String room_num;
        private String expire_start;
        private String order_type;
        /**
         * new_expire is an unparsed string, like expire_start, and nothing checks that it falls
         * after the start.
         */
        private String new_expire;
        private String rent;
        private String count;
        private String deposit;
        /**
         * is_first_rent, pay_type and canupdate are flags or codes held as text, and the bean
         * defines no allowed values for them.
         */
        private String is_first_rent;
        private String pay_type;
        private String canupdate;

        public String getDec_price() {
            return dec_price;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMember_discount() {
            return member_discount;
        }

        public String getBrackprice() {
            return brackprice;
        }

        public String getProject_title() {
            return project_title;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getRoom_num() {
            return room_num;
        }

        public String getExpire_start() {
            return expire_start;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getNew_expire() {
            return new_expire;
        }

        public String getRent() {
            return rent;
        }

        public String getCount() {
            return count;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getIs_first_rent() {
            return is_first_rent;
        }

        public void setIs_first_rent(String is_first_rent) {
            this.is_first_rent = is_first_rent;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getCanupdate() {
            return canupdate;
        }

        public void setCanupdate(String canupdate) {
            this.canupdate = canupdate;
        }

        public PriceBean getPrice() {
            return price;
        }

        public void setPrice(PriceBean price) {
            this.price = price;
        }

        public List<OtherPriceBean> getOther_price() {
            return other_price;
        }

        public void setOther_price(List<OtherPriceBean> other_price) {
            this.other_price = other_price;
        }

        /**
         * The four price options are separate fields, pay_type1 to pay_type4, rather than a list.
         * Any of them is null when unset, and nothing ties them to DataBean's pay_type string.
         */
        public static class PriceBean {
            private PayTypeBean pay_type1;
            private PayTypeBean pay_type2;
            private PayTypeBean pay_type3;
            private PayTypeBean pay_type4;

            public PayTypeBean getPay_type1() {
                return pay_type1;
            }

            public void setPay_type1(PayTypeBean pay_type1) {
                this.pay_type1 = pay_type1;
            }

            public PayTypeBean getPay_type2() {
                return pay_type2;
            }

            public void setPay_type2(PayTypeBean pay_type2) {
                this.pay_type2 = pay_type2;
            }

            public PayTypeBean getPay_type3() {
                return pay_type3;
            }

            public void setPay_type3(PayTypeBean pay_type3) {
                this.pay_type3 = pay_type3;
            }

            public PayTypeBean getPay_type4() {
                return pay_type4;
            }

            public void setPay_type4(PayTypeBean pay_type4) {
                this.pay_type4 = pay_type4;
            }

            /**
             * A per-option breakdown of deposit, rent, service_price, count and dec_price.
             * dec_price has a getter but no setter, while the other four have both.
             */
            public static class PayTypeBean {
                private String deposit;
                /**
                 * count is stored on its own rather than computed from deposit, rent and
                 * service_price, so it can disagree with them if the data does.
                 */
                private String count;
                private String rent;
                private String service_price;
                private String dec_price;

                public String getDec_price() {
                    return dec_price;
                }

                public String getRent() {
                    return rent;
                }

                public void setRent(String rent) {
                    this.rent = rent;
                }

                public String getDeposit() {
                    return deposit;
                }

                public void setDeposit(String deposit) {
                    this.deposit = deposit;
                }

                public String getService_price() {
                    return service_price;
                }

                public void setService_price(String service_price) {
                    this.service_price = service_price;
                }


                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }
            }
        }

        /**
         * One extra charge entry with its id, cost_name and price, all strings. getOther_price
         * returns the list of these entries as the stored reference, not a copy.
         */
        public static class OtherPriceBean {

            private String id;
            private String cost_name;
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCost_name() {
                return cost_name;
            }

            public void setCost_name(String cost_name) {
                this.cost_name = cost_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

    }

}
