/*
 * Public mutable holder for three strings: phone, code and password.
 */
package com.jalvabex.client.ui.login.bean;

public class FindPwdBean {
    public String phone;
    public String code;
    public String password;
}
