/*
 * One follow-up option for closing an order: a type code, a display name, a selection flag, amount
 * and unit price strings, and an int value.
 */
package com.jalvabex.client.ui.order.bean;

public class OrderCloseFollowUpProcessBean {

    public int type;
    public String typeName;
    public boolean isChecked;
    public String amount;
    public String unitPrice;
    public int designInstalled;

    /**
     * Sets only type and typeName. isChecked starts false, the strings start null and
     * designInstalled starts at 0.
     */
    public OrderCloseFollowUpProcessBean(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

}
