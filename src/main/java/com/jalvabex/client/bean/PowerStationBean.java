/*
 * Read-only row model parsed from JSON, with one getter per field and no setters. Screens read
 * whatever columns they show, and the class offers no way to change a row once it is built.
 */
package com.jalvabex.client.bean;

/**
 * One power station row of the acceptance / rectification lists. guid is the acceptance id,
 * orderGuid the order it belongs to.
 */
public class PowerStationBean {

    private String guid;
    private String orderGuid;
    private String code;
    private String householdName;
    private String householdPhone;
    /**
     * The address comes in four separate parts, and any of them may be null. A caller that shows a
     * full address joins province, city, district and address itself.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    /**
     * All three times are kept as the strings the server sent; nothing here parses or formats
     * them.
     */
    private String acceptTime;//生成时间
    private String dispatchTime;//整改指派时间
    private String submitTime;//整改提交时间
    private String firstResultName;
    /**
     * As a primitive int, a rejectStatusId missing from the JSON stays 0 under Gson, which reads
     * as not returned.
     */
    private int rejectStatusId;//0不退回 1退回
    private String rejectStatusName;
    private String statusName;
    /**
     * Both scores are ints, so an absent value also becomes 0 and can't be told apart from a real
     * score of 0.
     */
    private int deductScore;
    private int score;

    public String getGuid() {
        return guid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getCode() {
        return code;
    }

    public String getHouseholdName() {
        return householdName;
    }

    public String getHouseholdPhone() {
        return householdPhone;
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

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getFirstResultName() {
        return firstResultName;
    }

    public int getRejectStatusId() {
        return rejectStatusId;
    }

    public String getRejectStatusName() {
        return rejectStatusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getDeductScore() {
        return deductScore;
    }

    public int getScore() {
        return score;
    }
}
