package com.jalvabex.client.bean;

/**
 * code and msg of an error body, read by HttpSubscriber.
 */
public class ResultBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
