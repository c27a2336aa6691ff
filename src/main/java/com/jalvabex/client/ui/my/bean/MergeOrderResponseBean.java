/*
 * Doubles as a response envelope and as one order entry. The envelope part is msg, code and a data
 * list of nested MergeOrderResponseBean. The entry part holds the address parts, amount, status,
 * and second-level invoice and rebate amounts.
 */
package com.jalvabex.client.ui.my.bean;

import java.util.List;

public class MergeOrderResponseBean {

    public String msg;

    public String orderGuid;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String address;
    public String orderCreateTime; //订单日期
    public double amount; //订单金额
    public int mainLessee; //规格选择
    public String mainLesseeName; //规格选择名称

    public String code;
    public List<MergeOrderResponseBean> data;
    public int id;
    public String province;
    public String city;
    public String district;
    public int status;
    public String statusName;
    /**
     * 第二级管理者订单相关
     */
    public double invoiceAmount;  //开票金额
    public double secondAmount; //返利金额
}
