/*
 * Holder for currentPhone, phone and int type, plus data, msg and code strings.
 */
package com.jalvabex.client.ui.login.bean;

public class SendSMSBean {
    public String currentPhone;
    public int type;
    public String phone;

    public String data;
    public String msg;
    public String code;

}
