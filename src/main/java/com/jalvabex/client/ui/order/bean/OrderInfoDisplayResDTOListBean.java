/*
 * Plain holder for one row of an order list, with a getter and setter per field and no logic.
 */
package com.jalvabex.client.ui.order.bean;

/**
 * The sample in the comment shows the keys that the fields mirror; station, lesseePhone and point
 * are extra fields that the sample leaves out.
 */
public class OrderInfoDisplayResDTOListBean {
    /**
     * province : 测试项目
     * area : 1
     * city : 山西省
     * installed : 2
     * guid : 25
     * lesseeName : 你好
     * orderTime : 2020-09-01
     * address : 25
     */

    private String province;
    private String area;
    private String city;
    /**
     * installed and point are ints, so a row built without them reads 0, while each missing String
     * field reads null.
     */
    private int installed;
    private String guid;
    private String lesseeName;
    private String station;
    private String lesseePhone;
    private String orderTime;
    private String address;
    /**
     * The accessors only store and return values; they do no checks, trimming or parsing, and
     * orderTime stays a String.
     */
    private int point;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getInstalled() {
        return installed;
    }

    public void setInstalled(int installed) {
        this.installed = installed;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLesseePhone() {
        return lesseePhone;
    }

    public void setLesseePhone(String lesseePhone) {
        this.lesseePhone = lesseePhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLesseeName() {
        return lesseeName;
    }

    public void setLesseeName(String lesseeName) {
        this.lesseeName = lesseeName;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
