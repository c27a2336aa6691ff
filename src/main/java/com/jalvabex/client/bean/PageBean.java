/*
 * Paging request values: page size, page number and a secondAgentId string.
 */
package com.jalvabex.client.bean;

public class PageBean {

    public int pageSize;
    public int pageNum;
    public String secondAgentId;

    public PageBean() {
    }
}
