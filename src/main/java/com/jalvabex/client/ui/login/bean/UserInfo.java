/*
 * Profile of the signed-in user as parsed, read through getters only. isAdministrator is an int,
 * so a value missing from the JSON reads as 0, which is not administrator.
 */
package com.jalvabex.client.ui.login.bean;

/**
 * The signed-in employee. isAdministrator is 1 for the company's administrator account.
 */
public class UserInfo {
    private String id;
    private String code;
    private String name;
    private String accountCode;
    private int isAdministrator;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public int getIsAdministrator() {
        return isAdministrator;
    }
}
