/*
 * Holds one record of measurements and identifiers as plain fields with getters and setters, and
 * moves it between Android components through the Parcelable contract. writeToParcel flattens the
 * eighteen fields in a fixed order as eight strings, four doubles and six ints. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. No field is computed
 * or checked, so whatever a setter receives, including null strings or negative numbers, is stored
 * and parcelled as is.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bean made with the no-argument constructor starts with null in every string field and zero in
 * every numeric field until setters run.
 */
public class SubSurveyObstacleListDTOBean implements Parcelable {

    private String implementId;
    private double distance;
    private String verifyRemark;
    private int isDelete;
    private double length;
    private String pic;
    private int type;
    private String srGuid;
    private String orderGuid;
    private int verifyStatus;
    private String createTime;
    private double width;
    private String guid;
    private String id;
    private int position;
    private int direction;//方向
    private double height;
    private int isRemove;

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Returns 0 because no field is a file descriptor; every value is a string or a primitive.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written with a length marker and comes back as null, so optional text
        // needs no special handling here.
        dest.writeString(this.implementId);
        dest.writeDouble(this.distance);
        dest.writeString(this.verifyRemark);
        dest.writeInt(this.isDelete);
        dest.writeDouble(this.length);
        dest.writeString(this.pic);
        dest.writeInt(this.type);
        dest.writeString(this.srGuid);
        dest.writeString(this.orderGuid);
        dest.writeInt(this.verifyStatus);
        dest.writeString(this.createTime);
        dest.writeDouble(this.width);
        dest.writeString(this.guid);
        dest.writeString(this.id);
        dest.writeInt(this.position);
        dest.writeInt(this.direction);
        dest.writeDouble(this.height);
        dest.writeInt(this.isRemove);
    }

    public SubSurveyObstacleListDTOBean() {
    }

    /**
     * Mirrors writeToParcel field for field. It is protected, so outside this package only CREATOR
     * and subclasses build instances from a Parcel.
     */
    protected SubSurveyObstacleListDTOBean(Parcel in) {
        this.implementId = in.readString();
        this.distance = in.readDouble();
        this.verifyRemark = in.readString();
        this.isDelete = in.readInt();
        this.length = in.readDouble();
        this.pic = in.readString();
        this.type = in.readInt();
        this.srGuid = in.readString();
        this.orderGuid = in.readString();
        this.verifyStatus = in.readInt();
        this.createTime = in.readString();
        this.width = in.readDouble();
        this.guid = in.readString();
        this.id = in.readString();
        this.position = in.readInt();
        this.direction = in.readInt();
        this.height = in.readDouble();
        this.isRemove = in.readInt();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<SubSurveyObstacleListDTOBean> CREATOR = new Creator<SubSurveyObstacleListDTOBean>() {
        @Override
        public SubSurveyObstacleListDTOBean createFromParcel(Parcel source) {
            return new SubSurveyObstacleListDTOBean(source);
        }

        @Override
        public SubSurveyObstacleListDTOBean[] newArray(int size) {
            // Returns an array whose slots are all null; the Parcel fills them when it reads a
            // typed array.
            return new SubSurveyObstacleListDTOBean[size];
        }
    };
}
