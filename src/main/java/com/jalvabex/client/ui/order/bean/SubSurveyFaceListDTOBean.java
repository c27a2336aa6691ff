/*
 * A plain holder for nine face values with getters and setters. It is not Parcelable, so unlike
 * the other beans here it cannot be put into an Intent or Bundle as a Parcelable.
 */
package com.jalvabex.client.ui.order.bean;

/**
 * 修改屋面所需的数据
 */
public class SubSurveyFaceListDTOBean {
    /**
     * Every field here has a field of the same name and type in SubSurveyFaceDTOBean, so values
     * can be copied across with one getter and setter pair per field. No constructor is declared,
     * so Java's default one leaves numbers at zero and strings null.
     */
    private int face;
    private int verifyStatus;
    private String widthPic;
    private String verifyRemark;
    private double length;
    private double width;
    private String id;
    private double faceDegree;
    private String lengthPic;

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getWidthPic() {
        return widthPic;
    }

    public void setWidthPic(String widthPic) {
        this.widthPic = widthPic;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getFaceDegree() {
        return faceDegree;
    }

    public void setFaceDegree(double faceDegree) {
        this.faceDegree = faceDegree;
    }

    public String getLengthPic() {
        return lengthPic;
    }

    public void setLengthPic(String lengthPic) {
        this.lengthPic = lengthPic;
    }
}
