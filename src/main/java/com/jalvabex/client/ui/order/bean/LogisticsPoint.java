/*
 * Carries one logistics point of an order, with outbound, survey, sign-off and delivery data, and
 * lets it be written to and rebuilt from a Parcel. The stream holds the superclass section first,
 * then this class's fields, then one DeliveryInfo and a list of them. writeToParcel and the Parcel
 * constructor must keep the same order and types. The seven private fields have getters and
 * setters; the rest are public.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogisticsPoint extends OrderCommonInfo {

    private String outboundTime;
    private String surveyId;
    private String implementId;
    private String phone;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list comes back
     * as null.
     */
    public List<String> signPic;
    private String guId;
    private int point;
    private int pointNum;
    public int pointState;
    /**
     * This is a String, unlike the int pointState above. Each is carried separately in the parcel.
     */
    public String pointStatus;
    public  String pointStatusName;
    /**
     * Kept and parcelled independently of the deliveryInfos list below.
     */
    public  DeliveryInfo deliveryInfo;
    public List<DeliveryInfo> deliveryInfos;

    /**
     * The framework hook for rebuilding LogisticsPoint objects from a Parcel. newArray returns an
     * array of nulls.
     */
    public static final Creator<LogisticsPoint> CREATOR = new Creator<LogisticsPoint>() {
        @Override
        public LogisticsPoint createFromParcel(Parcel in) {
            return new LogisticsPoint(in);
        }

        @Override
        public LogisticsPoint[] newArray(int size) {
            return new LogisticsPoint[size];
        }
    };

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public String getOutboundTime() {
        return outboundTime;
    }

    public void setOutboundTime(String outboundTime) {
        this.outboundTime = outboundTime;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGuId() {
        return guId;
    }

    public void setGuId(String guId) {
        this.guId = guId;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * super(in) must run first to consume the superclass section, which writeToParcel writes
     * before these fields.
     */
    protected LogisticsPoint(Parcel in) {
        super(in);
        outboundTime = in.readString();
        surveyId = in.readString();
        implementId = in.readString();
        phone = in.readString();
        signPic = in.createStringArrayList();
        guId = in.readString();
        point = in.readInt();
        pointNum = in.readInt();
        pointState = in.readInt();
        pointStatus = in.readString();
        pointStatusName = in.readString();
        // Reads the class name stored by writeParcelable and loads DeliveryInfo with its class
        // loader. A null value comes back as null.
        deliveryInfo=in.readParcelable(DeliveryInfo.class.getClassLoader());
        // Uses DeliveryInfo.CREATOR because writeTypedList stores no class names. A null list
        // reads back as null.
        deliveryInfos = in.createTypedArrayList(DeliveryInfo.CREATOR);
    }

    /**
     * Mirrors the Parcel constructor: the superclass section, then eleven of this class's fields,
     * then the nested delivery object and the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(outboundTime);
        dest.writeString(surveyId);
        dest.writeString(implementId);
        dest.writeString(phone);
        dest.writeStringList(signPic);
        dest.writeString(guId);
        dest.writeInt(point);
        dest.writeInt(pointNum);
        dest.writeInt(pointState);
        dest.writeString(pointStatus);
        dest.writeString(pointStatusName);
        dest.writeParcelable(deliveryInfo, flags);
        dest.writeTypedList(deliveryInfos);
    }


    /**
     * Shipping details for one delivery: an int type code with express, logistics and vehicle
     * data, plus an original order guid and a warehouse name. Its only constructor reads from a
     * Parcel, so instances come from CREATOR.
     */
    public static class DeliveryInfo implements Parcelable {

        public int type;
        public String expressCompany;
        public String expressNumber;
        public String logisticsCompany;
        public String logisticsNumber;
        public String carNumber;
        public String carDriver;
        public String driverPhone;
        public String origOrderGuid;
        public String warehouseName;


        /**
         * Reads the int type first, then nine strings, matching writeToParcel position for
         * position.
         */
        protected DeliveryInfo(Parcel in) {
            type = in.readInt();
            expressCompany = in.readString();
            expressNumber = in.readString();
            logisticsCompany = in.readString();
            logisticsNumber = in.readString();
            carNumber = in.readString();
            carDriver = in.readString();
            driverPhone = in.readString();
            origOrderGuid = in.readString();
            warehouseName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(expressCompany);
            dest.writeString(expressNumber);
            dest.writeString(logisticsCompany);
            dest.writeString(logisticsNumber);
            dest.writeString(carNumber);
            dest.writeString(carDriver);
            dest.writeString(driverPhone);
            dest.writeString(origOrderGuid);
            dest.writeString(warehouseName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DeliveryInfo> CREATOR = new Creator<DeliveryInfo>() {
            @Override
            public DeliveryInfo createFromParcel(Parcel in) {
                return new DeliveryInfo(in);
            }

            @Override
            public DeliveryInfo[] newArray(int size) {
                return new DeliveryInfo[size];
            }
        };
    }
}
