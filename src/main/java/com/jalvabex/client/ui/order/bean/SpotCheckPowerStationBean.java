/*
 * Flat record of one spot-checked power station: its order guid, main lessee, installed design
 * capacity, add time and region, with each region level held as a code plus a name.
 */
package com.jalvabex.client.ui.order.bean;

public class SpotCheckPowerStationBean {

    public String addTime;
    public String city;
    public String cityName;
    public double designInstalled;
    public String district;
    public String districtName;
    public String mainLessee;
    public String mainLesseeName;
    public String orderGuid;
    public String province;
    public String provinceName;
    public String town;
    public String townName;
    public String village;
    public String villageName;

}
