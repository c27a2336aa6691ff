/*
 * Carries one grid point record of an order and lets it be written to and rebuilt from a Parcel.
 * The superclass writes and reads its section first. This class then appends its own fields in a
 * fixed order, ending with the inherited modelTypeName, and the Parcel constructor must read that
 * same sequence. Two nested Parcelable types, a single loan status and a list of loan records, are
 * embedded in the stream. Only the five private fields have getters and setters; the rest are
 * public.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GridPoint extends OrderCommonInfo {

    private ProtocolResBean protocolRes;
    private String gridId;

    private int type;
    private int point;
    private int pointNum;
    public int orderPoint;
    public String recordPic;
    public int gridTrialStatus;
    public String gridTrialRemark;
    public String gridTrialName;
    public int pointStatus;
    public int pointState;
    public String pointStatusName;
    public int agentStatus;
    public int verifyStatus;
    public int reviewStatus;
    public String reviewRemark;
    public String reviewPeoplePhone;
    public String reviewPeopleName;
    public  int hxwStatus;
    public  int firtriStatus;

    public int photovoltaicStatus;


    public String firtriRemark;
    public String firtriPeoplePhone;
    public String firtriPeopleName;
    public  String agentRemark;
    public LoanInfo loanInfo;
    public List<LoanRecordTypeList> loanRecordTypeList;
    public  float recordInstalled;


    /**
     * The Android framework looks up this static field by the name CREATOR to rebuild GridPoint
     * objects. newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<GridPoint> CREATOR = new Creator<GridPoint>() {
        @Override
        public GridPoint createFromParcel(Parcel in) {
            return new GridPoint(in);
        }

        @Override
        public GridPoint[] newArray(int size) {
            return new GridPoint[size];
        }
    };

    /**
     * Calls super(in) first because writeToParcel calls super.writeToParcel first. The superclass
     * values occupy the start of the stream and must be consumed before these reads.
     */
    protected GridPoint(Parcel in) {
        super(in);
        // readParcelable expects the class name that writeParcelable stored and loads the class
        // with this class loader. A null protocolRes is written and read back as null.
        protocolRes = in.readParcelable(ProtocolResBean.class.getClassLoader());
        gridId = in.readString();
        type = in.readInt();
        point = in.readInt();
        pointNum = in.readInt();
        orderPoint = in.readInt();
        recordPic = in.readString();
        gridTrialStatus = in.readInt();
        gridTrialRemark = in.readString();
        gridTrialName = in.readString();
        pointStatus = in.readInt();
        pointState = in.readInt();
        pointStatusName = in.readString();
        agentStatus = in.readInt();
        verifyStatus = in.readInt();
        reviewStatus = in.readInt();
        reviewRemark = in.readString();
        reviewPeoplePhone=in.readString();
        reviewPeopleName=in.readString();
        hxwStatus=in.readInt();
        firtriStatus=in.readInt();
        photovoltaicStatus=in.readInt();
        firtriRemark=in.readString();
        firtriPeoplePhone=in.readString();
        firtriPeopleName=in.readString();
        agentRemark=in.readString();
        loanInfo=in.readParcelable(LoanInfo.class.getClassLoader());
        // Rebuilds the list through LoanRecordTypeList.CREATOR, the counterpart of writeTypedList.
        // A null list comes back as null and an empty list as an empty ArrayList.
        loanRecordTypeList =in.createTypedArrayList(LoanRecordTypeList.CREATOR);
        recordInstalled=in.readFloat();
        // modelTypeName is not declared in this class, so it comes from a superclass. It is still
        // stored here at the very end of the stream, not in the superclass section.
        modelTypeName=in.readString();
    }

    /**
     * Writes the superclass section first, then each field in the order the Parcel constructor
     * reads it. Ints, strings, the float and the nested objects must keep their positions, because
     * one mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeParcelable(protocolRes, flags);
        dest.writeString(gridId);
        dest.writeInt(type);
        dest.writeInt(point);
        dest.writeInt(pointNum);
        dest.writeInt(orderPoint);
        dest.writeString(recordPic);
        dest.writeInt(gridTrialStatus);
        dest.writeString(gridTrialRemark);
        dest.writeString(gridTrialName);
        dest.writeInt(pointStatus);
        dest.writeInt(pointState);
        dest.writeString(pointStatusName);
        dest.writeInt(agentStatus);
        dest.writeInt(verifyStatus);
        dest.writeInt(reviewStatus);
        dest.writeString(reviewRemark);
        dest.writeString(reviewPeoplePhone);
        dest.writeString(reviewPeopleName);
        dest.writeInt(hxwStatus);
        dest.writeInt(firtriStatus);
        dest.writeInt(photovoltaicStatus);
        dest.writeString(firtriRemark);
        dest.writeString(firtriPeoplePhone);
        dest.writeString(firtriPeopleName);
        dest.writeString(agentRemark);
        dest.writeParcelable(loanInfo, flags);
        // Writes the elements without class names, each through its own writeToParcel. The reader
        // must therefore know the element type and use LoanRecordTypeList.CREATOR.
        dest.writeTypedList(loanRecordTypeList);
        dest.writeFloat(recordInstalled);
        dest.writeString(modelTypeName);
    }

    public ProtocolResBean getProtocolRes() {
        return protocolRes;
    }

    public void setProtocolRes(ProtocolResBean protocolRes) {
        this.protocolRes = protocolRes;
    }

    public String getGridId() {
        return gridId;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
     * Loan status with a reason, embedded in GridPoint's parcel through writeParcelable. Its only
     * constructor reads from a Parcel, so instances come from CREATOR.
     */
    public static class LoanInfo implements Parcelable{

        public int status;
        public String reason;



        /**
         * Reads status and then reason, the same order in which writeToParcel writes them.
         */
        protected LoanInfo(Parcel in) {
            status = in.readInt();
            reason = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeString(reason);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LoanInfo> CREATOR = new Creator<LoanInfo>() {
            @Override
            public LoanInfo createFromParcel(Parcel in) {
                return new LoanInfo(in);
            }

            @Override
            public LoanInfo[] newArray(int size) {
                return new LoanInfo[size];
            }
        };
    }


    /**
     * One loan record with a record type, reason and status. It is written as an element of a
     * typed list, so no class name is stored for it in the stream.
     */
    public static class LoanRecordTypeList implements Parcelable{

        public int reType;
        public String reason;
        public  int status;


        /**
         * Reads reType, reason and status in writeToParcel's order.
         */
        protected LoanRecordTypeList(Parcel in) {
            reType = in.readInt();
            reason = in.readString();
            status = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(reType);
            dest.writeString(reason);
            dest.writeInt(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LoanRecordTypeList> CREATOR = new Creator<LoanRecordTypeList>() {
            @Override
            public LoanRecordTypeList createFromParcel(Parcel in) {
                return new LoanRecordTypeList(in);
            }

            @Override
            public LoanRecordTypeList[] newArray(int size) {
                return new LoanRecordTypeList[size];
            }
        };
    }


}
