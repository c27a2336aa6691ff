/*
 * Holder for an agent status and a verification status, each with a remark.
 */
package com.jalvabex.client.ui.order.bean;

public class VerifyResult {
    public int agentStatus;
    public String agentRemark;
    public int verifyStatus;
    public String verifyRemark;
}
