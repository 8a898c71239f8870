package com.lannovia.panda_android.model.api.bean.function;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 创建房租支付单: the payment order made for a rent, how it is to be paid and its contract.
 */
public class PayRentRes extends BaseResponse {

    private PayRent data;

    public PayRent getData() {
        return data;
    }

    public static class PayRent {
        private String o_sn;
        private String o_type;
        /** The amounts to pay, the last one being the total. */
        private List<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType> money;
        /** "1": paid offline, by transfer to the account below. */
        private String offlinepay;
        private String bankname;
        private String openbank;
        private String zfbpic;
        private String wxpic;
        private String yhpic;
        private String bankcode;
        private String note;
        private Contractdata contractdata;

        public String getO_sn() {
            return o_sn;
        }

        public String getO_type() {
            return o_type;
        }

        public List<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType> getMoney() {
            return money;
        }

        public String getOfflinepay() {
            return offlinepay;
        }

        public String getBankname() {
            return bankname;
        }

        public String getOpenbank() {
            return openbank;
        }

        public String getZfbpic() {
            return zfbpic;
        }

        public String getWxpic() {
            return wxpic;
        }

        public String getYhpic() {
            return yhpic;
        }

        public String getBankcode() {
            return bankcode;
        }

        public String getNote() {
            return note;
        }

        public Contractdata getContractdata() {
            return contractdata;
        }
    }

    /** The contract: qian "1" = to be signed online first; upidcard "1" = ID card still needed. */
    public static class Contractdata {
        private String osn;
        private String qian;
        private String upidcard;

        public String getOsn() {
            return osn;
        }

        public String getQian() {
            return qian;
        }

        public String getUpidcard() {
            return upidcard;
        }
    }
}
