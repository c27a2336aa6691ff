package com.jalvabex.client.ui.order.bean;

/**
 * A step under a process node. des and time are shown only when state is "已完成".
 */
public class SubNode {
    private String title;
    private String state;
    private String des;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getState() {
        return state;
    }

    public String getDes() {
        return des;
    }

    public String getTime() {
        return time;
    }
}
