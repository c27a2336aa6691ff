/*
 * Holds one feedback entry: the submitted text and submitter, the reply text and replier, their
 * times, an int status and an int source.
 */
package com.jalvabex.client.ui.my.bean;

public class FeedbackHistoryBean {

    public String modifyTime;
    public String createTime;
    public String submitContext;
    public String submitterAgentName;
    public String submitTime;
    public String id;
    public int status;
    public String replyTime;
    public String replyContext;
    public String replierName;
    public int source;
}
