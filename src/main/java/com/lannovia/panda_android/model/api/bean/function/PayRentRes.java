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

    /**
     * The payment order: its number, type and amounts (the last one the total); paid offline
     * (offlinepay "1") by transfer to the account it carries.
     */
    public static class PayRent extends CredentialsInfo {
        private String o_type;
        private List<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType> money;
        private Contractdata contractdata;

        public String getO_type() {
            return o_type;
        }

        public List<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType> getMoney() {
            return money;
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
