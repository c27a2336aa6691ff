package com.jalvabex.client.ui.order.bean;

import java.util.List;

/**
 * A goods problem declaration (货物问题申报): sent with orderGuid, video, description and the SNs
 * concerned; the record list reads it back with the household name, status and time.
 */
public class GoodsDeclareProblem {
    public String orderGuid;
    public String video;
    public String description;
    public List<String> sns;
    public String householdName;
    public String statusName;
    public String createTime;
}
