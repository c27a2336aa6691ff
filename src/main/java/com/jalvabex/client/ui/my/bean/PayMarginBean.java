package com.jalvabex.client.ui.my.bean;

import java.io.Serializable;

/**
 * An order row of the deposit lock / delivery approval / pre-delivery lists. Passed between
 * screens as a Serializable extra ("selectedOrderInfo"). designInstalled is in watts; preAmount
 * is filled in on the client (unit price × designInstalled); isCheck is the row's selection.
 */
public class PayMarginBean implements Serializable {
    private String id;//订单号
    public String guid;
    private String mainLesseeName;
    private String mainLesseePhone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String createTime;//下单时间
    private double amount;//保证金
    public double preAmount;
    public double designInstalled;
    public String aeName;//业务人员
    public boolean isCheck;

    public String getId() {
        return id;
    }

    public String getMainLesseeName() {
        return mainLesseeName;
    }

    public String getMainLesseePhone() {
        return mainLesseePhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }
}
