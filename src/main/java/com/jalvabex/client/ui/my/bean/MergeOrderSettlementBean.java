/*
 * Groups two id lists with an afiId, a secondary agent id and an invoice picture string.
 */
package com.jalvabex.client.ui.my.bean;

import java.util.List;

public class MergeOrderSettlementBean {

    public String afiId;
    public String secondAgentId;
    public List<String> osIdList;
    public List<String> orderIdList;
    public String invoicePic;
}
