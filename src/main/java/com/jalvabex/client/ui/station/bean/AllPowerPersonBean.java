package com.jalvabex.client.ui.station.bean;

/**
 * A person who can be assigned to a rectification; id goes into the assignment request. selected
 * is the row's selection on the screen.
 */
public class AllPowerPersonBean {
    private int id;
    private String name;
    private String phone;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
