/*
 * Holds one invoice's buyer and seller details, totals, codes and picture reference. Every money
 * and rate value is kept as a String, not as a number, so callers parse it before doing any
 * arithmetic.
 */
package com.jalvabex.client.ui.my.bean;

public class InvoiceInfo {

    public String id;
    public String buyerName;
    public String buyerIdentificationNumber;
    public String buyerAddAndTel;
    public String buyerBankAndAccount;
    public String priceTaxSum; //税价合计
    public String sellerName; //销售方名称
    public String sellerIdentificationNumber;
    public String sellerAddAndTel;
    public String sellerBankAndAccount;
    public String name; //发票名称
    public String taxRate; //税率
    public String taxAmount; //税额
    public String invoiceCode; //发票代码
    public String invoiceDate;
    public String invoiceNum; //发票号码
    public String amount; //不含税金额
    public String remark;
    public String serialNumber;
    public String invoicePic;
    public String url;

    public int invoicePicType;

    /**
     * Starts false on each new instance; nothing in this class sets it.
     */
    public boolean isExist = false;
}
