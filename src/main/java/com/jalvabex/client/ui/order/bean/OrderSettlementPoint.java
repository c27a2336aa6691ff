/*
 * Adds settlement-point data to the shared order fields of OrderCommonInfo and parcels them after
 * the superclass block. The status codes for pointStatus and pointState are listed in their field
 * comments.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSettlementPoint extends OrderCommonInfo {


    /**
     * point and pointNum are private with accessors, while the other added fields are public and
     * read directly.
     */
    private int point;
    private int pointNum;
    /**
     * 第二级代理
     */
    public String secondAgentName;
    /**
     * 第二级代理商ID
     */
    public String secondAgentId;
    /**
     * 提交结算点用户所属代理商ID
     */
    public String agentId;

    /**
     * 结算点状态 1:待结算 2:审批中 3:审核不通过 4:已到账 5:已收款
     */
    public int pointStatus;

    /**
     * 结算点审核状态 =1审核中、=2审核通过、=3未通过
     */
    public int pointState;

    public String pointStatusName;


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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, then the subclass fields in a fixed order that the
        // Parcel constructor must mirror.
        super.writeToParcel(dest, flags);
        dest.writeString(secondAgentName);
        dest.writeString(secondAgentId);
        dest.writeString(agentId);
        dest.writeInt(pointStatus);
        dest.writeInt(pointState);
        dest.writeString(pointStatusName);
        // point and pointNum are written last, after pointStatusName, and the constructor reads
        // them last as well.
        dest.writeInt(point);
        dest.writeInt(pointNum);
    }

    protected OrderSettlementPoint(Parcel in) {
        // super(in) consumes the whole OrderCommonInfo block, backlog included, before the
        // subclass fields are read; reading them first would misalign every value.
        super(in);
        secondAgentName = in.readString();
        secondAgentId = in.readString();
        agentId = in.readString();
        pointStatus = in.readInt();
        pointState = in.readInt();
        pointStatusName = in.readString();
        point = in.readInt();
        pointNum = in.readInt();
    }

    /**
     * This CREATOR hides OrderCommonInfo.CREATOR, so unparcelling through this class yields an
     * OrderSettlementPoint with its extra fields restored.
     */
    public static final Parcelable.Creator<OrderSettlementPoint> CREATOR = new Parcelable.Creator<OrderSettlementPoint>() {
        @Override
        public OrderSettlementPoint createFromParcel(Parcel in) {
            return new OrderSettlementPoint(in);
        }

        @Override
        public OrderSettlementPoint[] newArray(int size) {
            return new OrderSettlementPoint[size];
        }
    };
}
