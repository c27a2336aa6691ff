/*
 * Plain model for one pair of selectable options, an "up" and a "down" entry. Each entry has a
 * type label, a size, a src int, a selected flag and a tag. The constructor fills label, size and
 * src for both entries; the flags start false and the tags start null until their setters run.
 */
package com.jalvabex.client.ui.order.bean;

public class TypeModel {
    private String typeUp;
    private int    sizeUp;
    private int    srcUp;
    private String typeDown;
    private int    sizeDown;
    private int    srcDown;
    /**
     * Both flags start unselected, and the constructor does not change them; only setSelectedUp
     * and setSelectedDown do.
     */
    private boolean isSelectedUp = false;
    private boolean isSelectedDown = false;
    private String tagUp;
    private String tagDown;

    /**
     * Tags are not set here and stay null until setTagUp or setTagDown is called.
     */
    public TypeModel(String typeUp, int sizeUp, int srcUp, String typeDown, int sizeDown, int srcDown) {
        this.typeUp = typeUp;
        this.sizeUp = sizeUp;
        this.srcUp = srcUp;
        this.typeDown = typeDown;
        this.sizeDown = sizeDown;
        this.srcDown = srcDown;
    }

    public String getTypeUp() {
        return typeUp;
    }

    public void setTypeUp(String typeUp) {
        this.typeUp = typeUp;
    }

    public int getSizeUp() {
        return sizeUp;
    }

    public void setSizeUp(int sizeUp) {
        this.sizeUp = sizeUp;
    }

    public int getSrcUp() {
        return srcUp;
    }

    public void setSrcUp(int srcUp) {
        this.srcUp = srcUp;
    }

    public String getTypeDown() {
        return typeDown;
    }

    public void setTypeDown(String typeDown) {
        this.typeDown = typeDown;
    }

    public int getSizeDown() {
        return sizeDown;
    }

    public void setSizeDown(int sizeDown) {
        this.sizeDown = sizeDown;
    }

    public int getSrcDown() {
        return srcDown;
    }

    public void setSrcDown(int srcDown) {
        this.srcDown = srcDown;
    }

    public boolean isSelectedUp() {
        return isSelectedUp;
    }

    public void setSelectedUp(boolean selectedUp) {
        isSelectedUp = selectedUp;
    }

    public boolean isSelectedDown() {
        return isSelectedDown;
    }

    public String getTagUp() {
        return tagUp;
    }

    public void setTagUp(String tagUp) {
        this.tagUp = tagUp;
    }

    public String getTagDown() {
        return tagDown;
    }

    public void setTagDown(String tagDown) {
        this.tagDown = tagDown;
    }

    public void setSelectedDown(boolean selectedDown) {
        isSelectedDown = selectedDown;
    }
}
