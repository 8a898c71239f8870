package com.lannovia.panda_android.model.api.bean.rent;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

/**
 * Answer of a reservation form: the order to pay (o_sn, deposit) and, when it is paid offline
 * (offlinepay "1"), the accounts and codes to pay to.
 */
public class ReserveRes extends BaseResponse {

    private Reserve data;

    public Reserve getData() {
        return data;
    }

    public static class Reserve {

        private String o_sn;
        private String deposit;
        private String offlinepay;
        private String bankname;
        private String openbank;
        private String zfbpic;
        private String wxpic;
        private String yhpic;
        private String bankcode;
        private String note;

        public String getO_sn() {
            return o_sn;
        }

        public String getDeposit() {
            return deposit;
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
    }
}
