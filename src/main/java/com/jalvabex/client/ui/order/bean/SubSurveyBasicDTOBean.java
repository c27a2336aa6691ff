/*
 * Holds a house's basic survey record: build year, house type, water source and water point codes,
 * verification state, ids and a house picture path. The Parcel constructor, the only one declared,
 * reads 15 values in the same order writeToParcel writes them, so the two must change together.
 * slope and housesYearText are public without accessors and are parcelled last; the remaining
 * fields are private with getters and setters.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubSurveyBasicDTOBean implements Parcelable {
    public String slope;// 坡向
    public String housesYearText;//房屋已建时间(已转文本)

    /**
     * Raw build year kept as a String; housesYearText holds its text form, and nothing here
     * converts one into the other.
     */
    private String housesYear;
    private int housesType;
    private String implementId;
    private int waterSource;
    private String verifyRemark;
    private int waterPoint;
    private String srGuid;
    private String orderGuid;
    private int verifyStatus;
    private String createTime;
    private String guid;
    private String id;
    private String housesPic;

    /**
     * Positional read: each readString or readInt must line up with the matching write, or every
     * later field receives the wrong data.
     */
    protected SubSurveyBasicDTOBean(Parcel in) {
        housesYear = in.readString();
        housesType = in.readInt();
        implementId = in.readString();
        waterSource = in.readInt();
        verifyRemark = in.readString();
        waterPoint = in.readInt();
        srGuid = in.readString();
        orderGuid = in.readString();
        verifyStatus = in.readInt();
        createTime = in.readString();
        guid = in.readString();
        id = in.readString();
        housesPic = in.readString();
        // The two public fields are read last, after housesPic, matching their place at the end of
        // writeToParcel.
        slope = in.readString();
        housesYearText = in.readString();
    }

    /**
     * Android looks this field up by name when unparcelling; newArray gives an array of null
     * slots.
     */
    public static final Creator<SubSurveyBasicDTOBean> CREATOR = new Creator<SubSurveyBasicDTOBean>() {
        @Override
        public SubSurveyBasicDTOBean createFromParcel(Parcel in) {
            return new SubSurveyBasicDTOBean(in);
        }

        @Override
        public SubSurveyBasicDTOBean[] newArray(int size) {
            return new SubSurveyBasicDTOBean[size];
        }
    };

    public String getHousesYear() {
        return housesYear;
    }

    public void setHousesYear(String housesYear) {
        this.housesYear = housesYear;
    }

    public int getHousesType() {
        return housesType;
    }

    public void setHousesType(int housesType) {
        this.housesType = housesType;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public int getWaterSource() {
        return waterSource;
    }

    public void setWaterSource(int waterSource) {
        this.waterSource = waterSource;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public int getWaterPoint() {
        return waterPoint;
    }

    public void setWaterPoint(int waterPoint) {
        this.waterPoint = waterPoint;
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

    public String getHousesPic() {
        return housesPic;
    }

    public void setHousesPic(String housesPic) {
        this.housesPic = housesPic;
    }

    @Override
    public int describeContents() {
        // 0 means the written contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes housesYear first and housesYearText last; the Parcel constructor relies on this
        // order.
        dest.writeString(housesYear);
        dest.writeInt(housesType);
        dest.writeString(implementId);
        dest.writeInt(waterSource);
        dest.writeString(verifyRemark);
        dest.writeInt(waterPoint);
        dest.writeString(srGuid);
        dest.writeString(orderGuid);
        dest.writeInt(verifyStatus);
        dest.writeString(createTime);
        dest.writeString(guid);
        dest.writeString(id);
        dest.writeString(housesPic);
        dest.writeString(slope);
        dest.writeString(housesYearText);
    }
}
