/*
 * Public-field holder for one amount record and its times, type and reason, with no logic.
 */
package com.jalvabex.client.ui.order.bean;

public class RejectDetailBean {

    /**
     * amount and type are Strings, so any sums or type checks the field comments describe happen
     * outside this class.
     */
    public String amount;

    /**
     * 入帐时间
     */
    public String wareTime;

    /**
     * 划出时间
     */
    public String gridTime;

    /**
     * *1-线下（收入=金额-税点（17%只有运营中心收入含增值税17%）
     * 2-打款（收入=金额-2%税点）
     * 3-运营中心搭建金额（收入=金额）
     */
    public String type;

    /**
     * 打款说明 搭建说明
     */
    public String reason;
}
