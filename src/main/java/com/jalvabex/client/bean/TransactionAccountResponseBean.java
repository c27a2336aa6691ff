/*
 * Account record with integer id, type and bankId, plus depositBank, bankAccount and accountName
 * strings.
 */
package com.jalvabex.client.bean;

public class TransactionAccountResponseBean {

    public int id;
    public int type;
    public String depositBank;
    public String bankAccount;
    public String accountName;
    public int bankId;
}
