/*
 * Holds a first-level item's integer id and its name, each read and written only through a plain
 * getter and setter.
 */
package com.jalvabex.client.ui.station.bean;

public class FirstListBean {
    private int firstAtcId;
    private String firstAtcName;

    public int getFirstAtcId() {
        return firstAtcId;
    }

    public void setFirstAtcId(int firstAtcId) {
        this.firstAtcId = firstAtcId;
    }

    public String getFirstAtcName() {
        return firstAtcName;
    }

    public void setFirstAtcName(String firstAtcName) {
        this.firstAtcName = firstAtcName;
    }
}
