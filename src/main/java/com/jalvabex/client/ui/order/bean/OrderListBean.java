package com.jalvabex.client.ui.order.bean;

/**
 * Query state of the order list: the selected stage (agentPoint) and paging.
 */
public class OrderListBean {
    private int agentPoint;
    private int pageNum;
    private int pageSize;

    public int getAgentPoint() {
        return agentPoint;
    }

    public void setAgentPoint(int agentPoint) {
        this.agentPoint = agentPoint;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
