package com.jalvabex.client.ui.msg.bean;

/**
 * Request body of the message list.
 */
public class MsgListBean {
    public String msgType;
    public int pageNum;
    public int pageSize;
}
