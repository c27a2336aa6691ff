/*
 * Carries one guest-point collection record and lets it be written to and rebuilt from a Parcel.
 * The record holds location names, census location, lessee names and phones, order and payment
 * data, the credit approval result and the points. Private fields are reached through paired
 * getters and setters, while the three name fields and the two point status strings are public.
 * The parcel follows declaration order, except that the three public name fields are declared
 * first but written last.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable directly rather than through a superclass, so the whole stream layout is
 * defined in this class.
 */
public class ObtainGuestPoint implements Parcelable {

    /**
     * These three are written and read at positions 23 to 25, after censusArea, even though they
     * are declared first.
     */
    public String provinceName;
    public String cityName;
    public String areaName;



    private String area;
    public String pointStatus;
    public String pointStatusName;
    /**
     * 普查的省份
     *
     */
    private  String censusProvince;
    /**
     * 普查的城市
     *
     */
    private  String censusCity;


    private  String auxiliaryLessee;
    private  String mainLessee;
    private  String address;
    private  String orderId;
    private  String payTime;
    private String  city;

    /**
     * The accessors read and write fields with no checks, so null and empty strings pass through
     * unchanged.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCensusProvince() {
        return censusProvince;
    }

    public void setCensusProvince(String censusProvince) {
        this.censusProvince = censusProvince;
    }

    public String getCensusCity() {
        return censusCity;
    }

    public void setCensusCity(String censusCity) {
        this.censusCity = censusCity;
    }

    public String getAuxiliaryLessee() {
        return auxiliaryLessee;
    }

    public void setAuxiliaryLessee(String auxiliaryLessee) {
        this.auxiliaryLessee = auxiliaryLessee;
    }

    public String getMainLessee() {
        return mainLessee;
    }

    public void setMainLessee(String mainLessee) {
        this.mainLessee = mainLessee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getViceLesseePhone() {
        return viceLesseePhone;
    }

    public void setViceLesseePhone(String viceLesseePhone) {
        this.viceLesseePhone = viceLesseePhone;
    }

    public String getCensusAddress() {
        return censusAddress;
    }

    public void setCensusAddress(String censusAddress) {
        this.censusAddress = censusAddress;
    }

    public String getViceLesseeName() {
        return viceLesseeName;
    }

    public void setViceLesseeName(String viceLesseeName) {
        this.viceLesseeName = viceLesseeName;
    }

    /**
     * guestPoint is a primitive int, so it reads 0 until it is set or read from a Parcel.
     */
    public int getGuestPoint() {
        return guestPoint;
    }

    public void setGuestPoint(int guestPoint) {
        this.guestPoint = guestPoint;
    }

    public String getBasicLesseePhone() {
        return basicLesseePhone;
    }

    public void setBasicLesseePhone(String basicLesseePhone) {
        this.basicLesseePhone = basicLesseePhone;
    }

    public String getCreditApprovalFailReason() {
        return creditApprovalFailReason;
    }

    public void setCreditApprovalFailReason(String creditApprovalFailReason) {
        this.creditApprovalFailReason = creditApprovalFailReason;
    }

    public String getBasicLesseeName() {
        return basicLesseeName;
    }

    public void setBasicLesseeName(String basicLesseeName) {
        this.basicLesseeName = basicLesseeName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCreditApprovalStatus() {
        return creditApprovalStatus;
    }

    public void setCreditApprovalStatus(int creditApprovalStatus) {
        this.creditApprovalStatus = creditApprovalStatus;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getCensusArea() {
        return censusArea;
    }

    public void setCensusArea(String censusArea) {
        this.censusArea = censusArea;
    }

    /**
     * These fields are declared after the accessors but keep their declaration order in the
     * parcel, from viceLesseePhone at position 12 to censusArea at position 22.
     */
    private String  viceLesseePhone;
    private String  censusAddress;
    private String viceLesseeName;
    /**
     * 采集积分
     */
    private  int guestPoint;
    private  String basicLesseePhone;
    private  String creditApprovalFailReason;
    private  String basicLesseeName;
    private  String  province;
    private  int  creditApprovalStatus;
    private  String station;

    private String  censusArea;


    @Override
    public int describeContents() {
        // Returns 0, so no file descriptors or other special objects are flagged in the parcel.
        return 0;
    }

    /**
     * Writes 25 values: 23 strings and 2 ints (guestPoint at position 15, creditApprovalStatus at
     * position 20). The Parcel constructor must read the same types in the same positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // area opens the stream. From here down to censusArea, the write order follows the field
        // declarations.
        dest.writeString(area);
        dest.writeString(pointStatus);
        dest.writeString(pointStatusName);
        dest.writeString(censusProvince);
        dest.writeString(censusCity);
        dest.writeString(auxiliaryLessee);
        dest.writeString(mainLessee);
        dest.writeString(address);
        dest.writeString(orderId);
        dest.writeString(payTime);
        dest.writeString(city);
        dest.writeString(viceLesseePhone);
        dest.writeString(censusAddress);
        dest.writeString(viceLesseeName);
        dest.writeInt(guestPoint);
        dest.writeString(basicLesseePhone);
        dest.writeString(creditApprovalFailReason);
        dest.writeString(basicLesseeName);
        dest.writeString(province);
        dest.writeInt(creditApprovalStatus);
        dest.writeString(station);
        dest.writeString(censusArea);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(areaName);
    }

    /**
     * This is the only constructor, so every instance comes from a Parcel through CREATOR. A read
     * of the wrong type shifts every later value. For example, reading guestPoint as a string
     * would leave basicLesseePhone and every value after it misaligned.
     */
    protected ObtainGuestPoint(Parcel in) {
        area = in.readString();
        pointStatus = in.readString();
        pointStatusName=in.readString();
        censusProvince=in.readString();
        censusCity=in.readString();
        auxiliaryLessee=in.readString();
        mainLessee=in.readString();
        address=in.readString();
        orderId=in.readString();
        payTime=in.readString();
        city=in.readString();
        viceLesseePhone=in.readString();
        censusAddress=in.readString();
        viceLesseeName=in.readString();
        // Position 15, the first int. All fourteen strings before it must be read for this value
        // to line up.
        guestPoint=in.readInt();
        basicLesseePhone=in.readString();
        creditApprovalFailReason=in.readString();
        basicLesseeName=in.readString();
        province=in.readString();
        // The second int in the sequence, at position 20. Only station, censusArea and the three
        // name fields follow it.
        creditApprovalStatus=in.readInt();
        station=in.readString();
        censusArea=in.readString();
        provinceName=in.readString();
        cityName=in.readString();
        areaName=in.readString();

    }

    /**
     * The framework looks up this field by the name CREATOR to rebuild ObtainGuestPoint objects.
     * newArray gives a null-filled array of the requested size.
     */
    public static final Creator<ObtainGuestPoint> CREATOR = new Creator<ObtainGuestPoint>() {
        @Override
        public ObtainGuestPoint createFromParcel(Parcel in) {
            return new ObtainGuestPoint(in);
        }

        @Override
        public ObtainGuestPoint[] newArray(int size) {
            return new ObtainGuestPoint[size];
        }
    };
}
