/*
 * Holds a contract's id, code, name, int status and sign time string.
 */
package com.jalvabex.client.ui.my.bean;

public class ContractBean {

    public String id;
    public String contractCode;
    public String name;
    public int status;
    public String signTime;
}
