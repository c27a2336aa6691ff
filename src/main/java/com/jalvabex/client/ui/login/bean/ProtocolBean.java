/*
 * Holder with a single public integer field, type.
 */
package com.jalvabex.client.ui.login.bean;

public class ProtocolBean {
    public int type;
}
