/*
 * Offline payment details with a getter and setter for every field. PayRentRes.PayRent extends it,
 * so a rent payment order carries these fields too.
 */
package com.lannovia.panda_android.model.api.bean.function;

import java.io.Serializable;

/**
 * An order to pay offline and where to pay it: order number, amount, the bank account and the
 * payment pictures (Alipay, WeChat, bank). Passed between screens as an extra.
 */
public class CredentialsInfo implements Serializable {

    private String o_sn;
    /**
     * The amount stays text as the answer gives it; a caller parses it for arithmetic.
     */
    private String deposit;
    /**
     * "1" marks an offline payment, as PayRentRes.PayRent reads it; this class gives no meaning to
     * any value.
     */
    private String offlinepay;
    /**
     * Bank name, opening bank and account code describe one account.
     */
    private String bankname;
    private String openbank;
    /**
     * Three picture addresses, one per way of paying; any of them may be empty.
     */
    private String zfbpic;
    private String wxpic;
    private String yhpic;
    private String bankcode;
    /**
     * Free text, shown as given.
     */
    private String note;

    public String getO_sn() {
        return o_sn;
    }

    /**
     * Unlike the answer beans, every field here has a public setter, so an instance can also be
     * built or changed in code rather than only filled from an answer.
     */
    public void setO_sn(String o_sn) {
        this.o_sn = o_sn;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getOfflinepay() {
        return offlinepay;
    }

    public void setOfflinepay(String offlinepay) {
        this.offlinepay = offlinepay;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getOpenbank() {
        return openbank;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public String getZfbpic() {
        return zfbpic;
    }

    public void setZfbpic(String zfbpic) {
        this.zfbpic = zfbpic;
    }

    public String getWxpic() {
        return wxpic;
    }

    public void setWxpic(String wxpic) {
        this.wxpic = wxpic;
    }

    public String getYhpic() {
        return yhpic;
    }

    public void setYhpic(String yhpic) {
        this.yhpic = yhpic;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
