/*
 * Carries the values a station status request sends: an accept guid, an integer first-level id, an
 * integer reject status id and a rectify status code. There are no defaults or checks, so an int
 * field that was never set reads as 0, which is also the first code in the status list.
 */
package com.jalvabex.client.ui.station.bean;

public class SendPowerStationBean {
    private String acceptGuid;
    private int firstAtcId;
    private int rejectStatusId;
    private int rectifyStatus;//状态 0:待接受 1:已接受 2:已整改 3:通过审核 4:未通过审核

    public int getRectifyStatus() {
        return rectifyStatus;
    }

    public void setRectifyStatus(int rectifyStatus) {
        this.rectifyStatus = rectifyStatus;
    }

    public String getAcceptGuid() {
        return acceptGuid;
    }

    public void setAcceptGuid(String acceptGuid) {
        this.acceptGuid = acceptGuid;
    }

    public int getFirstAtcId() {
        return firstAtcId;
    }

    public void setFirstAtcId(int firstAtcId) {
        this.firstAtcId = firstAtcId;
    }

    public int getRejectStatusId() {
        return rejectStatusId;
    }

    public void setRejectStatusId(int rejectStatusId) {
        this.rejectStatusId = rejectStatusId;
    }
}
