/*
 * Order data for a survey point that Android can pass between components as a Parcel. It holds an
 * install fee and status, payment, survey, roof and verification statuses with their remarks, a
 * house-proof list and a nested UserRiskInfo record. Serialization runs in two directions that
 * must stay in step. writeToParcel writes the parent's fields and then these in one fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in exactly that order.
 * UserRiskInfo is written into the same stream and keeps its own matching read and write order.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel layout is the OrderCommonInfo part first, then this class's fields, so a subclass or
 * parent change shifts every later read.
 */
public class SurveyPoint extends OrderCommonInfo {

    private double installFee;

    private int installed;

    private String surveyId;

    private String payTime;

    private double totalPrice;

    public int surveyInstalled;

    private int point;

    public int payStatus;

    public int surveyStatus;

    public String surveyRemark;

    public String pointStatus;

    public String pointStatusName;

    public double householdBail;

    public UserRiskInfo creditReviewResDTO;

    public List<String> housesProveList;

    public int agentVerifyPermission;

    //代理商测量反馈
    public int agentSurveyStatus;

    //代理商测量反馈 如果测量失败 代理需要填写原因
    public String agentSurveyRemark;

    public int roofSurveyStatus;

    public String roofSurveyStatusStr;

    //如果测量失败 代理需要填写原因
    public String roofSurveyRemark;

    //测量核验
    public int surveyVerifyStatus;

    //测量核验描述
    public String surveyVerifyStatusStr;

    //如果核验失败 代理填写
    public String surveyVerifyRemark;

    //测量反馈对应字段
    public String agentSurveyStatusStr;

    /**
     * super(in) must run first because it consumes the parent's share of the stream. Each read
     * below must match writeToParcel in type and position. Swapping two reads, or adding a field
     * to one side only, makes every later field read the wrong bytes.
     */
    protected SurveyPoint(Parcel in) {
        super(in);
        installFee = in.readDouble();
        installed = in.readInt();
        surveyId = in.readString();
        payTime = in.readString();
        totalPrice = in.readDouble();
        surveyInstalled = in.readInt();
        point = in.readInt();
        payStatus = in.readInt();
        surveyStatus = in.readInt();
        surveyRemark = in.readString();
        pointStatus = in.readString();
        pointStatusName = in.readString();
        householdBail = in.readDouble();
        // readParcelable pairs with writeParcelable, so a null creditReviewResDTO written out
        // comes back as null. The UserRiskInfo class loader lets the nested type be found when the
        // record is rebuilt.
        creditReviewResDTO = in.readParcelable(UserRiskInfo.class.getClassLoader());
        // createStringArrayList pairs with writeStringList: a null list comes back null and an
        // empty list comes back as a new empty list.
        housesProveList = in.createStringArrayList();
        agentVerifyPermission = in.readInt();
        agentSurveyStatus = in.readInt();
        agentSurveyRemark = in.readString();
        roofSurveyStatus = in.readInt();
        roofSurveyStatusStr = in.readString();
        roofSurveyRemark = in.readString();
        surveyVerifyStatus = in.readInt();
        surveyVerifyStatusStr = in.readString();
        surveyVerifyRemark = in.readString();
        agentSurveyStatusStr = in.readString();
    }

    public double getInstallFee() {
        return installFee;
    }

    public void setInstallFee(double installFee) {
        this.installFee = installFee;
    }

    public int getInstalled() {
        return installed;
    }

    public void setInstalled(int installed) {
        this.installed = installed;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getSurveyInstalled() {
        return surveyInstalled;
    }

    public void setSurveyInstalled(int surveyInstalled) {
        this.surveyInstalled = surveyInstalled;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Mirror of the Parcel constructor: the parent writes first, then each field in the same order
     * and type the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(installFee);
        dest.writeInt(installed);
        dest.writeString(surveyId);
        dest.writeString(payTime);
        dest.writeDouble(totalPrice);
        dest.writeInt(surveyInstalled);
        dest.writeInt(point);
        dest.writeInt(payStatus);
        dest.writeInt(surveyStatus);
        dest.writeString(surveyRemark);
        dest.writeString(pointStatus);
        dest.writeString(pointStatusName);
        dest.writeDouble(householdBail);
        // The flags are passed on so the nested record is written under the same Parcelable write
        // rules as this object.
        dest.writeParcelable(creditReviewResDTO, flags);
        dest.writeStringList(housesProveList);
        dest.writeInt(agentVerifyPermission);
        dest.writeInt(agentSurveyStatus);
        dest.writeString(agentSurveyRemark);
        dest.writeInt(roofSurveyStatus);
        dest.writeString(roofSurveyStatusStr);
        dest.writeString(roofSurveyRemark);
        dest.writeInt(surveyVerifyStatus);
        dest.writeString(surveyVerifyStatusStr);
        dest.writeString(surveyVerifyRemark);
        dest.writeString(agentSurveyStatusStr);
    }

    /**
     * Android rebuilds SurveyPoint objects through this static CREATOR, so it must stay public,
     * static and named CREATOR. newArray supplies typed arrays for parcelled arrays.
     */
    public static final Creator<SurveyPoint> CREATOR = new Creator<SurveyPoint>() {
        @Override
        public SurveyPoint createFromParcel(Parcel in) {
            return new SurveyPoint(in);
        }

        @Override
        public SurveyPoint[] newArray(int size) {
            return new SurveyPoint[size];
        }
    };

    /**
     * Credit review record carried in creditReviewResDTO. It has no parent, so its whole Parcel
     * layout is the 18 fields read and written below, kept in the same order on both sides.
     */
    public static class UserRiskInfo implements Parcelable {

        public String mainLessee;

        public String auxiliaryLessee;

        public String basicLesseeName;

        public String basicLesseePhone;

        public int mainScoresType;

        public int creditType;

        public String province;

        public String provinceName;

        public String city;

        public String cityName;

        public String area;

        public String areaName;

        public String address;

        public String viceLesseeName;

        public String viceLesseePhone;

        public int auxiliaryScoresType;

        public int creditStatus;

        public String creditFailReason;

        /**
         * Reads the 18 fields in the exact order writeToParcel writes them. Strings come back null
         * where null was written.
         */
        protected UserRiskInfo(Parcel in) {
            mainLessee = in.readString();
            auxiliaryLessee = in.readString();
            basicLesseeName = in.readString();
            basicLesseePhone = in.readString();
            mainScoresType = in.readInt();
            creditType = in.readInt();
            province = in.readString();
            provinceName = in.readString();
            city = in.readString();
            cityName = in.readString();
            area = in.readString();
            areaName = in.readString();
            address = in.readString();
            viceLesseeName = in.readString();
            viceLesseePhone = in.readString();
            auxiliaryScoresType = in.readInt();
            creditStatus = in.readInt();
            creditFailReason = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mainLessee);
            dest.writeString(auxiliaryLessee);
            dest.writeString(basicLesseeName);
            dest.writeString(basicLesseePhone);
            dest.writeInt(mainScoresType);
            dest.writeInt(creditType);
            dest.writeString(province);
            dest.writeString(provinceName);
            dest.writeString(city);
            dest.writeString(cityName);
            dest.writeString(area);
            dest.writeString(areaName);
            dest.writeString(address);
            dest.writeString(viceLesseeName);
            dest.writeString(viceLesseePhone);
            dest.writeInt(auxiliaryScoresType);
            dest.writeInt(creditStatus);
            dest.writeString(creditFailReason);
        }

        /**
         * Returning 0 declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets readParcelable in SurveyPoint rebuild this nested record from the stream.
         */
        public static final Creator<UserRiskInfo> CREATOR = new Creator<UserRiskInfo>() {
            @Override
            public UserRiskInfo createFromParcel(Parcel in) {
                return new UserRiskInfo(in);
            }

            @Override
            public UserRiskInfo[] newArray(int size) {
                return new UserRiskInfo[size];
            }
        };
    }
}
