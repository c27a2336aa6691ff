/*
 * Holds an id, an int type and a url string for a contract.
 */
package com.jalvabex.client.ui.my.bean;

public class ContractInfo {

    public String id;
    public int type;
    public String url;
}
