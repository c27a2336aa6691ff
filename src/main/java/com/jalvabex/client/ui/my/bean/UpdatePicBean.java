/*
 * Holds a record with an amount, an order count, invoice and voucher numbers, a voucher picture,
 * an account id, finance verification fields and a status. Most fields are private behind getter
 * and setter pairs. The createTime and serialNumber fields are public and have no accessors.
 */
package com.jalvabex.client.ui.my.bean;

public class UpdatePicBean {

    private String id;
    private double amount;
    private int orderNum;
    private String invoiceNum;
    private String voucherNum;
    private String voucherPic;
    private int acId;
    private String financeVerifyTime;
    private String financeVerifyPeople;
    private int financeVerify;

    private int status;   //0待审 1通过 2未通过
    public String createTime;

    public String serialNumber;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAcId() {
        return acId;
    }

    public void setAcId(int acId) {
        this.acId = acId;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Accepts an int that Java widens to the double field; for example, 12 is stored as 12.0, and
     * getAmount returns 12.0.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getFinanceVerify() {
        return financeVerify;
    }

    public void setFinanceVerify(int financeVerify) {
        this.financeVerify = financeVerify;
    }

    /**
     * Declared to return Object even though the field is a String, so callers receive the String
     * typed as Object and must cast it or call toString.
     */
    public Object getFinanceVerifyPeople() {
        return financeVerifyPeople;
    }

    public void setFinanceVerifyPeople(String financeVerifyPeople) {
        this.financeVerifyPeople = financeVerifyPeople;
    }

    public String getFinanceVerifyTime() {
        return financeVerifyTime;
    }

    public void setFinanceVerifyTime(String financeVerifyTime) {
        this.financeVerifyTime = financeVerifyTime;
    }

    /**
     * Like getFinanceVerifyPeople, returns the String invoiceNum typed as Object, so callers must
     * cast it before using String methods.
     */
    public Object getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }

    public String getVoucherPic() {
        return voucherPic;
    }

    public void setVoucherPic(String voucherPic) {
        this.voucherPic = voucherPic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
