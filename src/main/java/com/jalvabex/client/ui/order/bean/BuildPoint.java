/*
 * Extends the shared order record with build-stage acceptance data. This covers survey and
 * implement ids, agent and platform acceptance statuses with remarks, point values, status strings
 * and the platform acceptance contact. It travels as a Parcelable: writeToParcel lets the
 * superclass write its part first, then appends sixteen fields. The parcel constructor reads the
 * superclass part, then the same sixteen fields in the same order. A field added here must go into
 * both methods at the same position, or every later read returns the wrong value.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildPoint extends OrderCommonInfo {

    private String surveyId;
    private int agentAcceptanceStatus;
    private String implementId;
    private String agentAcceptanceRemark;
    private int platformAcceptanceStatus;
    private int type;
    private String platformAcceptanceRemark;
    private int point;
    private int pointNum;
    /**
     * Public, yet still parcelled; it is written third, right after agentAcceptanceStatus,
     * although it is declared further down.
     */
    public int verifyStatus;
    public String pointStatus;
    public String pointStatusName;
    public String firstBuildTime;

    //施工验收人员
    public String platformAcceptancePeople;
    public String platformAcceptancePeopleName;
    public String platformAcceptancePeoplePhone;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public int getAgentAcceptanceStatus() {
        return agentAcceptanceStatus;
    }

    public void setAgentAcceptanceStatus(int agentAcceptanceStatus) {
        this.agentAcceptanceStatus = agentAcceptanceStatus;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public String getAgentAcceptanceRemark() {
        return agentAcceptanceRemark;
    }

    public void setAgentAcceptanceRemark(String agentAcceptanceRemark) {
        this.agentAcceptanceRemark = agentAcceptanceRemark;
    }

    public int getPlatformAcceptanceStatus() {
        return platformAcceptanceStatus;
    }

    public void setPlatformAcceptanceStatus(int platformAcceptanceStatus) {
        this.platformAcceptanceStatus = platformAcceptanceStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlatformAcceptanceRemark() {
        return platformAcceptanceRemark;
    }

    public void setPlatformAcceptanceRemark(String platformAcceptanceRemark) {
        this.platformAcceptanceRemark = platformAcceptanceRemark;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    /**
     * Rebuilds a BuildPoint through the protected parcel constructor, so the read order there
     * decides every field of the result.
     */
    public static final Parcelable.Creator<BuildPoint> CREATOR = new Parcelable.Creator<BuildPoint>() {
        @Override
        public BuildPoint createFromParcel(Parcel in) {
            return new BuildPoint(in);
        }

        @Override
        public BuildPoint[] newArray(int size) {
            return new BuildPoint[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first because the constructor calls super(in) before reading anything of its
        // own. Writing the superclass part later would misalign both halves.
        super.writeToParcel(dest, flags);
        dest.writeString(this.surveyId);
        dest.writeInt(this.agentAcceptanceStatus);
        dest.writeInt(this.verifyStatus);
        dest.writeString(this.implementId);
        dest.writeString(this.agentAcceptanceRemark);
        dest.writeInt(this.platformAcceptanceStatus);
        dest.writeInt(this.type);
        dest.writeString(this.platformAcceptanceRemark);
        dest.writeInt(this.point);
        dest.writeInt(this.pointNum);
        // The string block starts here; firstBuildTime, the two status strings and the three
        // contact strings are read back in this same order.
        dest.writeString(this.firstBuildTime);
        dest.writeString(this.pointStatus);
        dest.writeString(this.pointStatusName);
        dest.writeString(this.platformAcceptancePeople);
        dest.writeString(this.platformAcceptancePeopleName);
        dest.writeString(this.platformAcceptancePeoplePhone);
    }

    /**
     * Mirrors writeToParcel one read per write. For example, the fourth value after the superclass
     * part is implementId because the fourth value written is implementId.
     */
    protected BuildPoint(Parcel in) {
        super(in);
        this.surveyId = in.readString();
        this.agentAcceptanceStatus = in.readInt();
        this.verifyStatus = in.readInt();
        this.implementId = in.readString();
        this.agentAcceptanceRemark = in.readString();
        this.platformAcceptanceStatus = in.readInt();
        this.type = in.readInt();
        this.platformAcceptanceRemark = in.readString();
        this.point = in.readInt();
        this.pointNum = in.readInt();
        this.firstBuildTime = in.readString();
        this.pointStatus = in.readString();
        this.pointStatusName = in.readString();
        this.platformAcceptancePeople = in.readString();
        this.platformAcceptancePeopleName = in.readString();
        this.platformAcceptancePeoplePhone = in.readString();
    }
}
