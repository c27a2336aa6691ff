package com.jalvabex.client.ui.msg.bean;

/**
 * Unread message counts per category.
 */
public class UnReadResultBean {
    public int buildCount;//施工消息
    public int companyCount;//公司公告
    public int systemCount;//系统消息
}
