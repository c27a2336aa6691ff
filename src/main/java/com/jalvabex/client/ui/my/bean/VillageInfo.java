/*
 * Serializable record of one village's survey data: location codes and names from province down to
 * village, plus sample counts, ratios and transformer figures, all kept as strings.
 */
package com.jalvabex.client.ui.my.bean;

import java.io.Serializable;

public class VillageInfo implements Serializable {
    public String code;
    public String name;
    public String province;
    public String city;
    public String district;
    public String town;
    public String village;
    public String houseNum;//家户样本量
    public String pic;//平面图
    public String remark;
    public String guid;
    public String powerRatio;//有电率
    public String flatRatio;//车平比
    public String slopRatio;
    public String mixRatio;
    public String transNum;
    public String transVolume;
    public String transMargin;

}
