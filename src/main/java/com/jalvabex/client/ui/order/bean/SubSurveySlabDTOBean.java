/*
 * Holds fifteen fields with getters and setters and no checks: ints for boardType, isDelete and
 * verifyStatus, doubles for boardDistance and boardThickness, and ten strings. Parcelable lets the
 * object be sent between Android components. writeToParcel starts with boardType and ends with
 * boardThickness, and the Parcel constructor reads the same types in that order, so both methods
 * must change together. SubSurveySlabListDTOBean has eight of these fields with the same names and
 * types, but it is not Parcelable.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubSurveySlabDTOBean implements Parcelable {

    /**
     * Stored as a raw int with no range enforced here, so any integer passes through the setter
     * and the parcel.
     */
    private int boardType;
    private String implementId;
    private String verifyRemark;
    private String shGuid;
    private String boardPic;
    private int isDelete;
    /**
     * Written with writeDouble, so a value such as 12.5 is read back bit for bit.
     */
    private double boardDistance;
    private String srGuid;
    private String orderGuid;
    private int verifyStatus;
    private String createTime;
    private String boardDistancePic;
    private String guid;
    private String id;
    private double boardThickness;

    public int getBoardType() {
        return boardType;
    }

    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getShGuid() {
        return shGuid;
    }

    public void setShGuid(String shGuid) {
        this.shGuid = shGuid;
    }

    public String getBoardPic() {
        return boardPic;
    }

    public void setBoardPic(String boardPic) {
        this.boardPic = boardPic;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public double getBoardDistance() {
        return boardDistance;
    }

    public void setBoardDistance(double boardDistance) {
        this.boardDistance = boardDistance;
    }

    public String getSrGuid() {
        return srGuid;
    }

    public void setSrGuid(String srGuid) {
        this.srGuid = srGuid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBoardDistancePic() {
        return boardDistancePic;
    }

    public void setBoardDistancePic(String boardDistancePic) {
        this.boardDistancePic = boardDistancePic;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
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

    /**
     * Returns 0 because every field is a string or a primitive, none a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.boardType);
        dest.writeString(this.implementId);
        dest.writeString(this.verifyRemark);
        dest.writeString(this.shGuid);
        dest.writeString(this.boardPic);
        dest.writeInt(this.isDelete);
        dest.writeDouble(this.boardDistance);
        dest.writeString(this.srGuid);
        dest.writeString(this.orderGuid);
        dest.writeInt(this.verifyStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.boardDistancePic);
        dest.writeString(this.guid);
        dest.writeString(this.id);
        dest.writeDouble(this.boardThickness);
    }

    /**
     * A fresh instance has null strings and zero in boardType, isDelete, verifyStatus,
     * boardDistance and boardThickness.
     */
    public SubSurveySlabDTOBean() {
    }

    /**
     * Protected, so code outside this package and its subclasses creates instances from a Parcel
     * through CREATOR.
     */
    protected SubSurveySlabDTOBean(Parcel in) {
        this.boardType = in.readInt();
        this.implementId = in.readString();
        this.verifyRemark = in.readString();
        this.shGuid = in.readString();
        this.boardPic = in.readString();
        this.isDelete = in.readInt();
        this.boardDistance = in.readDouble();
        this.srGuid = in.readString();
        this.orderGuid = in.readString();
        this.verifyStatus = in.readInt();
        this.createTime = in.readString();
        this.boardDistancePic = in.readString();
        this.guid = in.readString();
        this.id = in.readString();
        this.boardThickness = in.readDouble();
    }

    /**
     * Kept public, static and named CREATOR because Android finds it by that name when
     * unparcelling this type.
     */
    public static final Creator<SubSurveySlabDTOBean> CREATOR = new Creator<SubSurveySlabDTOBean>() {
        @Override
        public SubSurveySlabDTOBean createFromParcel(Parcel source) {
            return new SubSurveySlabDTOBean(source);
        }

        @Override
        public SubSurveySlabDTOBean[] newArray(int size) {
            // Returns an array of nulls for the Parcel to fill.
            return new SubSurveySlabDTOBean[size];
        }
    };
}
