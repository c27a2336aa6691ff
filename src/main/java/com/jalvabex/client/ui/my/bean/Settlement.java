/*
 * Holds one settlement row for an order, with amounts, address parts, lessee and status, and makes
 * it Parcelable. The boolean isCheck and the three doubles invoiceAmount, secondAmount and
 * secondInvoiceAmount are public fields with no accessors; every other parceled field is private
 * behind a getter and setter pair. The public no-arg constructor builds an empty row for code to
 * fill in. The protected Parcel constructor and CREATOR rebuild a row from a Parcel in the order
 * that writeToParcel uses.
 */
package com.jalvabex.client.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Settlement implements Parcelable {

    /**
     * Sent through the parcel as a single byte, 1 when true and 0 when false.
     */
    public boolean isCheck;
    /**
     * Starts at 0.0 and is reached only through getAmount and setAmount, unlike the three public
     * amount fields below it.
     */
    private double amount;
    public double invoiceAmount;
    public double secondAmount;
    public double secondInvoiceAmount;
    private String address;
    private String mainLessee;
    private String districtName;
    private String city;
    private String orderCreateTime;
    private String orderGuid;
    private String province;
    private String cityName;
    private String district;
    private String statusName;
    private String mainLesseeName;
    private String id;
    private String provinceName;
    private int status;

    private String guid;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMainLessee() {
        return mainLessee;
    }

    public void setMainLessee(String mainLessee) {
        this.mainLessee = mainLessee;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getMainLesseeName() {
        return mainLesseeName;
    }

    public void setMainLesseeName(String mainLesseeName) {
        this.mainLesseeName = mainLesseeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 19 values in the same order Settlement(Parcel) reads them: one flag, four doubles,
     * thirteen strings, one int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The flag goes out as a byte, and the constructor turns it back with != 0, so any nonzero
        // byte reads as true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.invoiceAmount);
        dest.writeDouble(this.secondAmount);
        dest.writeDouble(this.secondInvoiceAmount);
        // Any of these strings may be null; writeString records the null and readString returns
        // null for it, so no empty-string substitution happens.
        dest.writeString(this.address);
        dest.writeString(this.mainLessee);
        dest.writeString(this.districtName);
        dest.writeString(this.city);
        dest.writeString(this.orderCreateTime);
        dest.writeString(this.orderGuid);
        dest.writeString(this.province);
        dest.writeString(this.cityName);
        dest.writeString(this.district);
        dest.writeString(this.statusName);
        dest.writeString(this.mainLesseeName);
        dest.writeString(this.id);
        dest.writeString(this.provinceName);
        // The status int is written last, so it is the final value the constructor reads.
        dest.writeInt(this.status);
    }

    /**
     * Lets code outside this package create empty rows, since the Parcel constructor is protected.
     * All fields start at false, 0.0, 0 or null.
     */
    public Settlement() {
    }

    /**
     * Reads back exactly the 19 values that writeToParcel wrote, in the same order. For example,
     * swapping the reads of address and mainLessee raises no error, because both are strings; each
     * value would simply land in the other field.
     */
    protected Settlement(Parcel in) {
        this.isCheck = in.readByte() != 0;
        this.amount = in.readDouble();
        this.invoiceAmount = in.readDouble();
        this.secondAmount = in.readDouble();
        this.secondInvoiceAmount = in.readDouble();
        this.address = in.readString();
        this.mainLessee = in.readString();
        this.districtName = in.readString();
        this.city = in.readString();
        this.orderCreateTime = in.readString();
        this.orderGuid = in.readString();
        this.province = in.readString();
        this.cityName = in.readString();
        this.district = in.readString();
        this.statusName = in.readString();
        this.mainLesseeName = in.readString();
        this.id = in.readString();
        this.provinceName = in.readString();
        this.status = in.readInt();
    }

    /**
     * Used by Parcel readers to rebuild Settlement instances. newArray gives an array of the
     * requested size filled with nulls.
     */
    public static final Creator<Settlement> CREATOR = new Creator<Settlement>() {
        @Override
        public Settlement createFromParcel(Parcel source) {
            return new Settlement(source);
        }

        @Override
        public Settlement[] newArray(int size) {
            return new Settlement[size];
        }
    };
}
