/*
 * Holds express, expressNum, an id and a secondary agent id, all as strings.
 */
package com.jalvabex.client.ui.my.bean;

public class SubmitExpressBean {

    public String express;
    public String expressNum;
    public String id;
    public String secondAgentId;

}
