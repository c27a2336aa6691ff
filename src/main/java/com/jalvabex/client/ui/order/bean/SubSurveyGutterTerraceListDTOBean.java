/*
 * Holds one record of a survey order's gutter-terrace list as plain fields with accessors, and
 * makes it a Parcelable so Android components can pass it along. It shares most of its fields with
 * SubSurveyCoverListDTOBean but carries distanceOne and distanceTwo instead of the roof and height
 * values. writeToParcel writes all 18 fields in a fixed sequence. The Parcel constructor, reached
 * through CREATOR, reads that same sequence back, and the no-argument constructor is for filling
 * the fields through setters.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubSurveyGutterTerraceListDTOBean implements Parcelable {

    /**
     * The String fields may be null and stay null across a Parcel, because writeString and
     * readString carry null.
     */
    private String implementId;
    private String verifyRemark;
    private String shGuid;
    private int isDelete;
    private double length;
    private String pic;
    private int type;
    private String srGuid;
    private String orderGuid;
    private int verifyStatus;
    private String createTime;
    /**
     * distanceTwo is declared, written and read before width, while distanceOne comes near the
     * end. The parcel sequence follows this declaration order, not the numbering in the names, so
     * both methods must keep distanceTwo ahead of distanceOne.
     */
    private double distanceTwo;
    private double width;
    private String guid;
    private String id;
    private int position;
    private double distanceOne;
    private int direction;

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

    public double getDistanceTwo() {
        return distanceTwo;
    }

    public void setDistanceTwo(double distanceTwo) {
        this.distanceTwo = distanceTwo;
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

    public double getDistanceOne() {
        return distanceOne;
    }

    public void setDistanceOne(double distanceOne) {
        this.distanceOne = distanceOne;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Zero declares that no file descriptors are written; only strings, ints and doubles go into
     * the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.implementId);
        dest.writeString(this.verifyRemark);
        dest.writeString(this.shGuid);
        dest.writeInt(this.isDelete);
        dest.writeDouble(this.length);
        dest.writeString(this.pic);
        dest.writeInt(this.type);
        dest.writeString(this.srGuid);
        dest.writeString(this.orderGuid);
        dest.writeInt(this.verifyStatus);
        dest.writeString(this.createTime);
        dest.writeDouble(this.distanceTwo);
        dest.writeDouble(this.width);
        dest.writeString(this.guid);
        dest.writeString(this.id);
        dest.writeInt(this.position);
        dest.writeDouble(this.distanceOne);
        // direction is the last value written, so the constructor reads it last. A new field must
        // be added at the same position in both methods.
        dest.writeInt(this.direction);
    }

    /**
     * Leaves every int at 0, every double at 0.0 and every String null. It has to be declared
     * because the Parcel constructor removes the implicit default constructor.
     */
    public SubSurveyGutterTerraceListDTOBean() {
    }

    /**
     * Reads the 18 values in exactly the order writeToParcel writes them. One read out of place
     * shifts every value after it.
     */
    protected SubSurveyGutterTerraceListDTOBean(Parcel in) {
        this.implementId = in.readString();
        this.verifyRemark = in.readString();
        this.shGuid = in.readString();
        this.isDelete = in.readInt();
        this.length = in.readDouble();
        this.pic = in.readString();
        this.type = in.readInt();
        this.srGuid = in.readString();
        this.orderGuid = in.readString();
        this.verifyStatus = in.readInt();
        this.createTime = in.readString();
        this.distanceTwo = in.readDouble();
        this.width = in.readDouble();
        this.guid = in.readString();
        this.id = in.readString();
        this.position = in.readInt();
        this.distanceOne = in.readDouble();
        this.direction = in.readInt();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling, so it must stay
     * public static final under that name.
     */
    public static final Parcelable.Creator<SubSurveyGutterTerraceListDTOBean> CREATOR = new Parcelable.Creator<SubSurveyGutterTerraceListDTOBean>() {
        @Override
        public SubSurveyGutterTerraceListDTOBean createFromParcel(Parcel source) {
            return new SubSurveyGutterTerraceListDTOBean(source);
        }

        @Override
        public SubSurveyGutterTerraceListDTOBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills when an
            // array of these records is read from a Parcel.
            return new SubSurveyGutterTerraceListDTOBean[size];
        }
    };
}
