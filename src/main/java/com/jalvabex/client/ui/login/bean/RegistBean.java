/*
 * Holder mixing data, msg and code strings with phone, name, password, idCard and an int
 * privacyProtocol.
 */
package com.jalvabex.client.ui.login.bean;

public class RegistBean {
    public String  data;
    public String msg;
    public String code;
    public String phone;
    public String name;
    public String password;
    public String idCard;
    public int privacyProtocol;
}
