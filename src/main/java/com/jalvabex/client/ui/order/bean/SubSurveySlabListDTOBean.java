/*
 * Keeps eight board fields as a plain bean with getters and setters; they match
 * SubSurveySlabDTOBean fields in name and type. Unlike that class, it does not implement
 * Parcelable, so it cannot be put into an Intent or Bundle as a Parcelable.
 */
package com.jalvabex.client.ui.order.bean;

/**
 * No field is checked or derived. A new instance has null id, remark and picture strings and zero
 * in the numeric fields until setters run.
 */
public class SubSurveySlabListDTOBean {

    private int boardType;
    private int verifyStatus;
    private String verifyRemark;
    private String boardPic;
    private String boardDistancePic;
    private double boardDistance;
    private String id;
    private double boardThickness;

    public int getBoardType() {
        return boardType;
    }

    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getBoardPic() {
        return boardPic;
    }

    public void setBoardPic(String boardPic) {
        this.boardPic = boardPic;
    }

    public String getBoardDistancePic() {
        return boardDistancePic;
    }

    public void setBoardDistancePic(String boardDistancePic) {
        this.boardDistancePic = boardDistancePic;
    }

    public double getBoardDistance() {
        return boardDistance;
    }

    public void setBoardDistance(double boardDistance) {
        this.boardDistance = boardDistance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getBoardThickness() {
        return boardThickness;
    }

    public void setBoardThickness(double boardThickness) {
        this.boardThickness = boardThickness;
    }
}
