/*
 * Public string fields for a child account's name, phone, code and password, with no logic of
 * their own.
 */
package com.jalvabex.client.ui.my.bean;

public class AddChildAccountBean {

    public String name;
    public String phone;
    public String code;
    public String password;
}
