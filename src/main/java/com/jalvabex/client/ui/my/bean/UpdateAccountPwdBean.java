/*
 * Holds an account id along with phone, code and password strings.
 */
package com.jalvabex.client.ui.my.bean;

public class UpdateAccountPwdBean {

    public String code;
    public String password;
    public String phone;
    public String id;
}
