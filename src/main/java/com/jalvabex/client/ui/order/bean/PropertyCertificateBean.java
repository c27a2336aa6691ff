/*
 * Public-field holder for an order's property-proof and know-profit data, with no logic.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class PropertyCertificateBean {

    public String orderGuid;
    public String houseNumber;
    public String address;
    /*1-有协议 2-已缴电费证明*/
    public int knowProfitType;
    public String knowProfit;
    public List<String> housesProveList;
    public String village;
    public String town;
}
