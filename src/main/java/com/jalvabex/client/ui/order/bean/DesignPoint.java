/*
 * Extends the shared order record with design-stage data. This covers survey status and code,
 * recorded, surveyed and designed capacity, property proof, fee, bail and confirmation states, and
 * money amounts as doubles. Like BuildPoint, it is Parcelable: writeToParcel writes the superclass
 * part, then twenty-one fields, and the parcel constructor reads them back in that same order. The
 * two field lists must therefore change together.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DesignPoint extends OrderCommonInfo {

    private int surveyStatus;
    private String recordPic;
    /**
     * A float that is parcelled with writeFloat and readFloat, so its fractional part survives a
     * round trip.
     */
    private float recordInstalled;
    private String housesProve;
    private String surveyCode;
    private int point;
    public String pointStatus;
    public String pointStatusName;
    public int pointState;
    //设计确认
    public int designConfirmStatus;
    //服务费收取
    public int serviceFeeStatus;
    //保证金代缴
    public int bailStatus;
    //产权证明
    public int housesProveStatus;
    //勘测容量(单位为千瓦)
    public int surveyInstalled;
    //保证金(元)
    public double bail;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so after a round trip
     * it is an ArrayList, and a null list comes back as null.
     */
    public List<String> housesProveList;
    //合计服务费(元)
    public double totalPrice;
    //现场操作备注
    public String surveyRemark;
    public double lesseeFee;
    //设计安装容量(千瓦)
    public int designInstalled;
    //保证金支付时间
    public String bailPayTime;

    public int getSurveyStatus() {
        return surveyStatus;
    }

    public void setSurveyStatus(int surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    public String getRecordPic() {
        return recordPic;
    }

    public void setRecordPic(String recordPic) {
        this.recordPic = recordPic;
    }

    public float getRecordInstalled() {
        return recordInstalled;
    }

    public void setRecordInstalled(int recordInstalled) {
        this.recordInstalled = recordInstalled;
    }

    public String getHousesProve() {
        return housesProve;
    }

    public void setHousesProve(String housesProve) {
        this.housesProve = housesProve;
    }

    public String getSurveyCode() {
        return surveyCode;
    }

    public void setSurveyCode(String surveyCode) {
        this.surveyCode = surveyCode;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public static final Parcelable.Creator<DesignPoint> CREATOR = new Parcelable.Creator<DesignPoint>() {
        @Override
        public DesignPoint createFromParcel(Parcel in) {
            return new DesignPoint(in);
        }

        @Override
        public DesignPoint[] newArray(int size) {
            return new DesignPoint[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the constructor calls super(in) before any read
        // of its own.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.surveyStatus);
        dest.writeString(this.recordPic);
        dest.writeFloat(this.recordInstalled);
        dest.writeString(this.housesProve);
        dest.writeStringList(this.housesProveList);
        dest.writeString(this.surveyCode);
        dest.writeString(this.surveyRemark);
        dest.writeInt(this.point);
        dest.writeInt(this.pointState);
        dest.writeInt(this.designConfirmStatus);
        dest.writeInt(this.serviceFeeStatus);
        dest.writeInt(this.bailStatus);
        dest.writeInt(this.housesProveStatus);
        dest.writeInt(this.surveyInstalled);
        // The three amounts go out as doubles in the order bail, totalPrice, lesseeFee. Swapping
        // two of them on one side would raise no error but would silently exchange their values on
        // read.
        dest.writeDouble(this.bail);
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.lesseeFee);
        dest.writeInt(this.designInstalled);
        dest.writeString(this.bailPayTime);
        dest.writeString(this.pointStatus);
        dest.writeString(this.pointStatusName);

    }

    /**
     * Reads in write order. For example, after the superclass part the fifth value is
     * housesProveList and the seventh is surveyRemark, even though surveyRemark is declared far
     * lower in the class.
     */
    protected DesignPoint(Parcel in) {
        super(in);
        this.surveyStatus = in.readInt();
        this.recordPic = in.readString();
        this.recordInstalled = in.readFloat();
        this.housesProve = in.readString();
        // Pairs with writeStringList; replacing either call with a different list method would
        // break the layout for every field after it.
        this.housesProveList = in.createStringArrayList();
        this.surveyCode = in.readString();
        this.surveyRemark = in.readString();
        this.point = in.readInt();
        this.pointState = in.readInt();
        this.designConfirmStatus = in.readInt();
        this.serviceFeeStatus = in.readInt();
        this.bailStatus = in.readInt();
        this.housesProveStatus = in.readInt();
        this.surveyInstalled = in.readInt();
        this.bail = in.readDouble();
        this.totalPrice = in.readDouble();
        this.lesseeFee = in.readDouble();
        this.designInstalled = in.readInt();
        this.bailPayTime = in.readString();
        this.pointStatus = in.readString();
        this.pointStatusName = in.readString();
    }
}
