/*
 * Flat message detail record of string fields plus one integer point, with no behaviour.
 */
package com.jalvabex.client.bean;

public class MessageDetailbean {

    public String code;
    public String reason;
    public String asId;
    public String orderGuid;
    public String username;
    public int point;
    public String id;
    public String MT;
}
