/*
 * Pairs an int status with an int count named cnt, with no logic.
 */
package com.jalvabex.client.ui.my.bean;

public class AgentRegentCount {

    public int status;
    public int cnt;
}
