/*
 * One rebate settlement record, with its amount kept as a string, that also nests a data list of
 * records of the same type.
 */
package com.jalvabex.client.ui.my.bean;

import java.util.List;

public class RebateSettlementBean {

    public String createTime;
    public String name;
    public String amount;
    public String code;
    public String id;
    public String remark;

    private int pages;
    private int rows;

    public List<RebateSettlementBean> data;
}
