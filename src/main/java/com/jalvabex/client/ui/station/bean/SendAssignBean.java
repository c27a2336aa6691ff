/*
 * Carries an assignment request: the accept guid, a build time kept as a string, and a list of
 * integer implement ids. Each value is stored by its setter and returned by its getter without
 * checks or copies.
 */
package com.jalvabex.client.ui.station.bean;

import java.util.List;

public class SendAssignBean {
    private String acceptGuid;
    private String buildTime;
    private List<Integer> implementIdList;

    public String getAcceptGuid() {
        return acceptGuid;
    }

    public void setAcceptGuid(String acceptGuid) {
        this.acceptGuid = acceptGuid;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public List<Integer> getImplementIdList() {
        return implementIdList;
    }

    public void setImplementIdList(List<Integer> implementIdList) {
        this.implementIdList = implementIdList;
    }
}
