/*
 * Acts as one record and as a page of records. The data list holds nested PreDeliveryRecordBean
 * entries, each with int status codes, time strings and bail amounts kept as strings.
 */
package com.jalvabex.client.ui.my.bean;

import java.util.List;

public class PreDeliveryRecordBean {
    public String id;
    public String createTime;
    public String orderNum;
    public String deliveryTime;
    public int status;
    public String bail;
    public String verifyRemark;
    public int deliveryStatus;
    public String installed;
    public String verifyTime;
    public String bailPrice;
    public String batchNum;
    public int type;

    private int pages;
    private int rows;
    public List<PreDeliveryRecordBean> data;
}
