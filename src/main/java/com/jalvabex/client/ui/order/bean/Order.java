package com.jalvabex.client.ui.order.bean;

/**
 * An order row of the order lists (by stage, search, exchange, close, overdue, rejected, power
 * station). guid is the order id; agentPoint is the stage number as a string ("2" 踏勘 to "8"
 * 结算). bail and amount are money values; designInstalled is the design capacity.
 */
public class Order {
    private String guid;
    private String agentPoint;
    private String mainLesseeName;
    private String mainLesseePhone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String createTime;
    private double designInstalled;
    public String orderGuid;
    public String householdName;
    public String aeName;//业务人员
    public String secondAgentId;
    public String secondAgentName;
    public double bail;//保证金
    public double amount;
    public String pic;
    public String gridTime;//建成时间
    public String applyTime;
    public String lriGuid;
    public String pointStatusName;
    public String replaceStatusString;//换货状态
    public String orderCloseScheduleName;
    public String orderRelationStatusName;
    public String orderRepurchaseStatusName;
    public int compareDay;//已发货天数
    public int exceedDay;//逾期天数
    public String maxLimitDay;
    public int isCredit;
    public int isNeedAux;
    public int isReplaceAux;
    public int mainScoresType;
    public int auxiliaryScoresType;

    public String getGuid() {
        return guid;
    }

    public String getAgentPoint() {
        return agentPoint;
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

    public double getDesignInstalled() {
        return designInstalled;
    }
}
