/*
 * Holds the parsed contact response, read through getters only. Callers check code and msg for the
 * outcome and read data.contactTel for the number.
 */
package com.jalvabex.client.bean;

/**
 * Contact response: data carries the telephone number to call.
 */
public class ContactBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String contactTel;

        public String getContactTel() {
            return contactTel;
        }
    }
}
