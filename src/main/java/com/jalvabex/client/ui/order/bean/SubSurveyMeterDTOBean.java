/*
 * Holds one survey record with an int line, a double lineLength, an int param and an int
 * isNeedMeter, along with the order ids and verification values the other beans also carry. It
 * passes between Android components as a Parcelable. The Parcel constructor and writeToParcel use
 * the same 12-value sequence, which differs from the order the fields are declared in. No other
 * constructor is declared.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 距离
 */
public class SubSurveyMeterDTOBean implements Parcelable {
    private String orderGuid;
    private String implementId;
    private int verifyStatus;
    private int param;
    private String verifyRemark;
    private String createTime;
    private int line;
    private String guid;
    private String id;
    private String srGuid;
    private double lineLength;
    /**
     * Public and without accessors, so callers read and write it directly. It still travels in the
     * parcel, fifth in the sequence.
     */
    public int isNeedMeter;

    /**
     * Follows writeToParcel's order, which puts isNeedMeter right after param even though it is
     * declared last. If the reads of param and isNeedMeter were swapped here alone, a record with
     * param 2 and isNeedMeter 1 would come back as param 1 and isNeedMeter 2, with no error,
     * because both are ints.
     */
    protected SubSurveyMeterDTOBean(Parcel in) {
        orderGuid = in.readString();
        implementId = in.readString();
        verifyStatus = in.readInt();
        param = in.readInt();
        isNeedMeter = in.readInt();
        verifyRemark = in.readString();
        createTime = in.readString();
        line = in.readInt();
        guid = in.readString();
        id = in.readString();
        srGuid = in.readString();
        lineLength = in.readDouble();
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

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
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

    public String getSrGuid() {
        return srGuid;
    }

    public void setSrGuid(String srGuid) {
        this.srGuid = srGuid;
    }

    public double getLineLength() {
        return lineLength;
    }

    public void setLineLength(double lineLength) {
        this.lineLength = lineLength;
    }

    /**
     * Zero because only strings, ints and one double are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderGuid);
        dest.writeString(implementId);
        dest.writeInt(verifyStatus);
        dest.writeInt(param);
        dest.writeInt(isNeedMeter);
        dest.writeString(verifyRemark);
        dest.writeString(createTime);
        dest.writeInt(line);
        dest.writeString(guid);
        dest.writeString(id);
        dest.writeString(srGuid);
        dest.writeDouble(lineLength);
    }

    /**
     * The only declared constructor takes a Parcel, so code outside this package and its
     * subclasses obtains instances through this CREATOR. It must keep the name CREATOR.
     */
    public static final Creator<SubSurveyMeterDTOBean> CREATOR = new Creator<SubSurveyMeterDTOBean>() {
        @Override
        public SubSurveyMeterDTOBean createFromParcel(Parcel in) {
            return new SubSurveyMeterDTOBean(in);
        }

        @Override
        public SubSurveyMeterDTOBean[] newArray(int size) {
            return new SubSurveyMeterDTOBean[size];
        }
    };
}
