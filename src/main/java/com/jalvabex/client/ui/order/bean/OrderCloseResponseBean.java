/*
 * Holds order-closing data as public fields: handling type, reason, invoice and treaty shipping
 * details, linked orders, points and statuses, plus a list of reason options. It has no parcel or
 * serialization support of its own.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class OrderCloseResponseBean {

    public int designInstalled;
    public int source;
    public int handleType;
    public String handleTypeName;
    public String amount;
    public String unitPrice;
    public String reason;
    public String id;
    public String createTime;
    public String guid;
    public int reasonType;
    public String reasonTypeName;
    public String invoicePic;
    public String invoiceExpressNumber;
    public String invoiceExpressCompany;
    public String invoiceTime;
    public String treatyExpressNumber;
    public String treatyExpressCompany;
    public String relationOrder;
    public int orderCloseType;
    public String orGuid;
    public int orStatus;
    public List<ReasonBean> reasonTypeList;



    public int point;
    public int agentPoint;

    public int buildUnderPoint;
    public boolean isMidSuccess;
    public int designInstalledAfter;
    public int schedule;

    public int warehouseInfoStatus;
    public  boolean isPvPlus;
    public  int fpAttribute;


    /**
     * 原订单guid
     */
    public  String orderGuid;
    public  int orderStatus;



    /**
     * One reason option: a display name, an int type code and a string form of the type.
     */
    public static class ReasonBean {
        public String name;
        public int type;
        public String typeStr;
    }


}
