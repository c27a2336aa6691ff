/*
 * Holds one settlement record, its prices and amounts, status and related ids, through getters and
 * setters with no computation. The numbers are doubles and the timestamps are kept as Strings in
 * the form the sample shows.
 */
package com.jalvabex.client.ui.order.bean;

public class SettlementDetails {


    /**
     * createTime : 2020-11-05 02:04:08
     * modifyTime : null
     * id : aeb4657327d5470d8d871af4864457d3
     * unitPrice : 8.0
     * amount : 100.0
     * warranty : 1.0
     * installed : 1.0
     * etPrice : 0.09
     * euPrice : 0.06
     * fine : 0.0
     * totalPrice : 6.0
     * agentPhone : null
     * status : 4
     * acId : 522d6a9307604313b984654739c27304
     * designInstalled : 0
     */

    private String createTime;
    private String modifyTime;
    private String id;
    private double unitPrice;
    private double amount;
    private double warranty;
    private double installed;
    private double etPrice;
    private double euPrice;
    private double fine;
    /**
     * totalPrice is stored as received and is not derived from unitPrice, amount or the other
     * price fields; the setters change each field independently, so nothing keeps them in step.
     */
    private double totalPrice;
    private String agentName;
    private String agentPhone;
    /**
     * status is an int code whose values are not defined here; the sample shows 4.
     */
    private int status;
    private String acId;
    /**
     * designInstalled is an int, while installed is a double, so the two are not directly
     * comparable without a conversion.
     */
    private int designInstalled;
    /**
     * orderGuid and statementId are public, so they can be read without the accessors; statementId
     * has no getter or setter.
     */
    public String orderGuid;
    public String statementId;

    /**
     * Every getter and setter below is a direct field read or write with no validation or
     * rounding.
     */
    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getEuPrice() {
        return euPrice;
    }

    public void setEuPrice(double euPrice) {
        this.euPrice = euPrice;
    }

    public double getInstalled() {
        return installed;
    }

    public void setInstalled(double installed) {
        this.installed = installed;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAcId() {
        return acId;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public int getDesignInstalled() {
        return designInstalled;
    }

    public void setDesignInstalled(int designInstalled) {
        this.designInstalled = designInstalled;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public double getFine() {
        return fine;
    }

    public void setFine(double fine) {
        this.fine = fine;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getWarranty() {
        return warranty;
    }

    public void setWarranty(double warranty) {
        this.warranty = warranty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getEtPrice() {
        return etPrice;
    }

    public void setEtPrice(double etPrice) {
        this.etPrice = etPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
