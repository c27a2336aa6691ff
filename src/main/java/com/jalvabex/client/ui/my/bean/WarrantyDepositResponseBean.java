/*
 * Plain data holder for one warranty deposit record: ids that link an order and a lessee, location
 * codes alongside their display names, payment and push status ints, and a set of money figures
 * kept as doubles, covering deduction, lock, release and refund amounts. It has no logic; every
 * field is public and set directly.
 */
package com.jalvabex.client.ui.my.bean;

public class WarrantyDepositResponseBean {

    public String id;
    public String orderGuid;
    public String acId;
    public String mainLessee;
    public String typeStr;
    public String batchNum;
    public String province;
    public String city;
    public String district;
    public double amonut;
    public String address;
    public String paymentTime;
    public int pushStatus;
    public int paymentStatus;
    public String ncBillCode;
    public double earlyAvailableAmount;
    public double lastAvailableAmount;
    public double surplusAmount;
    public String reason;
    public double amount;
    public double designInstalled;
    public double sumPrice;
    public double withholdingAmount;
    public double deductionAmount;
    public double refundAmount;
    public double totalAmount;
    public double deductAmount;
    public double totalDeductAmount;
    public double lockAmount;
    public double releaseAmount;
    public double realRefundAmount;
    public double expectAmount;
    public double refundableAmount;
    /**
     * Times such as paymentTime, refundTime and createTime are kept as unparsed strings.
     */
    public String refundTime;
    public String mainLesseeName;
    public String cityName;
    public String districtName;
    public String provinceName;
    public int payablePushStatus;
    public String createTime;
}
