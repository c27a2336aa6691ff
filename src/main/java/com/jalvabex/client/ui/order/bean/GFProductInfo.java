/*
 * Product entry with id, name, attribute code and name, an isPvPlus flag, a checked flag that
 * starts false, and an int value.
 */
package com.jalvabex.client.ui.order.bean;

public  class GFProductInfo{

    public String id;
    public String name;
    public int attribute;
    public  String attributeName;

    public  boolean isPvPlus;
    /**
     * 是否勾选
     */
    public  boolean isChecked= false;

    /**
     * 踏勘时安装功率
     */
    public int surveyInstalled;
}
