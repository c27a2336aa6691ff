/*
 * Holds one sku line of an order with model, name, unit and specification, and keeps the count as
 * a string.
 */
package com.jalvabex.client.ui.my.bean;

public class PreDeliveryInventoryBean {


    public String skuId;
    public String model;
    public String name;
    public String num;
    public String unit;
    public String specification;
    public String orderGuid;
}
