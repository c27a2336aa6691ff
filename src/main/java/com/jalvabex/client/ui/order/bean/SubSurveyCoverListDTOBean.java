/*
 * Holds one cover record of a survey order as plain fields with getters and setters, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens all 22 fields into a
 * Parcel in a fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence, so those two methods must always be changed together. The no-argument
 * constructor is for code that fills the fields through setters.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubSurveyCoverListDTOBean implements Parcelable {

    /**
     * The String fields may be null; writeString and readString carry null through a Parcel, so a
     * missing remark or picture stays null after transfer.
     */
    private String implementId;
    private String verifyRemark;
    private String shGuid;
    private int isDelete;
    private double roofDo;
    private double roofHeight;
    private double length;
    private int towards;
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
    private double roofDt;
    private int direction;
    private double height;
    /**
     * Unlike the other fields it is public and has no getter or setter, so callers set and read it
     * directly. It is still parcelled, as the last value.
     */
    public int isRemove;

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

    public double getRoofDo() {
        return roofDo;
    }

    public void setRoofDo(double roofDo) {
        this.roofDo = roofDo;
    }

    public double getRoofHeight() {
        return roofHeight;
    }

    public void setRoofHeight(double roofHeight) {
        this.roofHeight = roofHeight;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getTowards() {
        return towards;
    }

    public void setTowards(int towards) {
        this.towards = towards;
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

    public double getRoofDt() {
        return roofDt;
    }

    public void setRoofDt(double roofDt) {
        this.roofDt = roofDt;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors, which matches the strings,
     * ints and doubles written below.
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
        dest.writeDouble(this.roofDo);
        dest.writeDouble(this.roofHeight);
        dest.writeDouble(this.length);
        dest.writeInt(this.towards);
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
        dest.writeDouble(this.roofDt);
        dest.writeInt(this.direction);
        dest.writeDouble(this.height);
        // isRemove is written last, so the constructor reads it last too. A new field must go at
        // the same position in both methods.
        dest.writeInt(this.isRemove);
    }

    /**
     * Leaves every int at 0, every double at 0.0 and every String null. It has to be declared
     * because the Parcel constructor removes Java's implicit default constructor.
     */
    public SubSurveyCoverListDTOBean() {
    }

    /**
     * Rebuilds an instance by reading the 22 values in exactly the order writeToParcel wrote them.
     * One read out of place shifts every value read after it.
     */
    protected SubSurveyCoverListDTOBean(Parcel in) {
        this.implementId = in.readString();
        this.verifyRemark = in.readString();
        this.shGuid = in.readString();
        this.isDelete = in.readInt();
        this.roofDo = in.readDouble();
        this.roofHeight = in.readDouble();
        this.length = in.readDouble();
        this.towards = in.readInt();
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
        this.roofDt = in.readDouble();
        this.direction = in.readInt();
        this.height = in.readDouble();
        this.isRemove = in.readInt();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling, for example from an
     * Intent extra, so it must stay public static final under that name.
     */
    public static final Parcelable.Creator<SubSurveyCoverListDTOBean> CREATOR = new Parcelable.Creator<SubSurveyCoverListDTOBean>() {
        @Override
        public SubSurveyCoverListDTOBean createFromParcel(Parcel source) {
            return new SubSurveyCoverListDTOBean(source);
        }

        @Override
        public SubSurveyCoverListDTOBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills when a
            // whole array of covers is read from a Parcel.
            return new SubSurveyCoverListDTOBean[size];
        }
    };
}
