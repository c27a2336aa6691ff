/*
 * Serializable scheme option with a minimum count, a unit price, a type list, and an isSelected
 * flag that starts false.
 */
package com.jalvabex.client.ui.my.bean;

import java.io.Serializable;
import java.util.List;

public class PreDeliverySchemeResponseBean implements Serializable {
    public String id;
    public String name;
    public int minNum;
    public double unitPrice;
    public boolean isSelected;

    public List<String> typeList;
}
