/*
 * Carries ten fields, nine strings and one int flag, with plain accessors and Parcelable support
 * so the record can travel in an Intent or Bundle. writeToParcel and the Parcel constructor share
 * one order, with isRectify as the fourth value. CREATOR connects that constructor to Android's
 * unparcelling.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubSurveyRectifyListDTOBeanXX implements Parcelable {

    private String code;
    private String orderGuid;
    private String implementId;
    /**
     * Stored as a raw int and not checked, so any integer, not only 0 or 1, is kept and parcelled.
     */
    private int isRectify;
    private String createTime;
    private String guid;
    private String id;
    private String childGuid;
    private String srGuid;
    private String content;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public int getIsRectify() {
        return isRectify;
    }

    public void setIsRectify(int isRectify) {
        this.isRectify = isRectify;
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

    public String getChildGuid() {
        return childGuid;
    }

    public void setChildGuid(String childGuid) {
        this.childGuid = childGuid;
    }

    public String getSrGuid() {
        return srGuid;
    }

    public void setSrGuid(String srGuid) {
        this.srGuid = srGuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.orderGuid);
        dest.writeString(this.implementId);
        dest.writeInt(this.isRectify);
        dest.writeString(this.createTime);
        dest.writeString(this.guid);
        dest.writeString(this.id);
        dest.writeString(this.childGuid);
        dest.writeString(this.srGuid);
        dest.writeString(this.content);
    }

    /**
     * Leaves every string null and isRectify at 0 until setters are called.
     */
    public SubSurveyRectifyListDTOBeanXX() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. It is protected, so outside code reaches it
     * through CREATOR.
     */
    protected SubSurveyRectifyListDTOBeanXX(Parcel in) {
        this.code = in.readString();
        this.orderGuid = in.readString();
        this.implementId = in.readString();
        this.isRectify = in.readInt();
        this.createTime = in.readString();
        this.guid = in.readString();
        this.id = in.readString();
        this.childGuid = in.readString();
        this.srGuid = in.readString();
        this.content = in.readString();
    }

    /**
     * Must remain a public static field named CREATOR, because the Parcel machinery finds it by
     * that name.
     */
    public static final Creator<SubSurveyRectifyListDTOBeanXX> CREATOR = new Creator<SubSurveyRectifyListDTOBeanXX>() {
        @Override
        public SubSurveyRectifyListDTOBeanXX createFromParcel(Parcel source) {
            return new SubSurveyRectifyListDTOBeanXX(source);
        }

        @Override
        public SubSurveyRectifyListDTOBeanXX[] newArray(int size) {
            // The new array holds nulls until the Parcel fills it.
            return new SubSurveyRectifyListDTOBeanXX[size];
        }
    };
}
