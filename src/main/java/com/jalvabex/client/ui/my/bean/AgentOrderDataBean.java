/*
 * Holds monthly grid, monthly delivery and on-way capacity and count values as strings, plus an
 * on-way amount as a double.
 */
package com.jalvabex.client.ui.my.bean;

public class AgentOrderDataBean {

    public String monthGridCapacity;
    public String monthGridNum;
    public String monthDeliveryCapacity;
    public String monthDeliveryNum;
    public String onWayCapacity;
    public String onWayNum;
    public double onWaySubAmount;
}
