/*
 * Serves both as one balance record and as a page wrapper. The pages and rows fields sit beside a
 * data list of nested BalanceManagementBean records and a list of Order objects.
 */
package com.jalvabex.client.ui.my.bean;

import com.jalvabex.client.ui.order.bean.Order;

import java.util.List;

public class BalanceManagementBean {

    public String acId;
    public String secondAcId;
    public String id;
    public String secondAcName;
    public int type;
    public double amount;
    public String typeName;
    public String createPeople;
    public String createTime;
    public String businessId;
    public String remark;
    public String serialNumber;

    public int pages;
    public int rows;
    public List<BalanceManagementBean> data;
    public List<Order> list;
}
