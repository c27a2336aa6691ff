/*
 * Holds one order's signing-stage data as mostly public fields, with nested holders for the bail
 * lock, lessee signing, platform audit, address, rectify items and pending-task flags. The outer
 * class and every nested class implement Serializable, so the whole tree can go through Java
 * serialization. A field type added here that is not Serializable would make that throw
 * NotSerializableException. Codes sit beside display text, and nothing here converts one into the
 * other. Only orderId is reached through accessors.
 */
package com.jalvabex.client.ui.order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignPoint implements Serializable {
    /**
     * 签约状态 0 待确认 1 驳回设计  2通过设计 3 退补资料
     */
    public String pointStatus;
    /**
     * 状态类型  0 已托管 1 已合作
     */
    public int point;

    /**
     * Display text kept beside the pointStatus code; both must be filled by whatever populates
     * this object.
     */
    public String pointStatusName;
    /**
     * 签约阶段
     */
    public int pointState;

    public String flpId;
    /**
     * 二次签约经纪人ID
     */
    public String secondAgentId;
    public String secondAgentName;

    public String agentId;

    public String fpAttributeName;
    /**
     * The code paired with fpAttributeName above; the two are set independently.
     */
    public int fpAttribute;

    /**
     * Declared as the List interface, so serialization succeeds only if the assigned list object
     * is itself Serializable, such as an ArrayList.
     */
    public List<String> proofVideos;

    public String knowProfit;
    /**
     * 上传情况 1 视频 2 word
     */
    public int knowProfitType;
    /**
     * Same name as PlatformAuditInfo.housesProveList but a separate list; nothing here copies
     * between them.
     */
    public ArrayList<String> housesProveList;
    public String signReasonRemark;
    /**
     * 是否是第一次上传
     */
    public int changeModelFp;

    /**
     * 新业务
     */
    public String modelTypeName;
    public int modelType;
    /**
     * 新业务 1已勘查
     */
    public int surveyInstalled;

    /**
     * 新业务
     */
    public LockBailInfo lockBailInfo;

    public LesseeSignInfo lesseeSignInfo;

    public PlatformAuditInfo platformAuditInfo;

    /**
     * 新业务
     */
    public BacklogInfo backlogInfo;

    /**
     * 代办权限：0=不需要，1=需要
     */
    public int agentVerifyPermission;

    private int designType;
    private String orderId;
    /**
     * Each audit stage (fin, hx, mid, agent) pairs an int status with a ...Str display string, and
     * most stages add a remark.
     */
    public static class PlatformAuditInfo implements Serializable{

        public String failReason;
        public String finRemark;
        public String finStatusStr;
        public int finStatus;
        public String hxStatusStr;
        public int hxStatus;
        public String midRemark;
        public String midStatusStr;
        public int midStatus;
        public String agentStatusStr;
        public int agentStatus;
        public String knowProfit;

        public int auditType;

        public AddressInfo addressInfo;

        public ArrayList<String> housesProveList;
        public List<RectifyItem> hxRejectList;
        /**
         * 普通驳回也调用该接口返回
         */
        public List<RectifyItem> rectifyItemList;
        public String agentRemark;
        /**
         * 3被退回
         */
        public int platformAuditStatus;
        public String platformAuditRemark;
    }
    /**
     * Region levels come as code and name pairs, such as city with cityName and town with
     * townName.
     */
    public static class AddressInfo implements Serializable{
        public String address;
        public String cityName;
        public String districtName;
        public String town;
        public String townName;
        public String city;
        public String district;
        public String province;
        public String provinceName;
        public String villageName;
        public String village;
        public String houseNumber;
    }

    public static class RectifyItem implements Serializable {
        public int failedReason;
        /**
         * 驳回原因（1.模型；2.效果；3.视频作假；4.关联主体；5.资料无效）
         */
        public int reType;
        public String reason;
        /**
         * The only constructor, so every RectifyItem is built with a failedReason; the other
         * fields keep null or 0 until set.
         */
        public RectifyItem(int failedReason){
            this.failedReason = failedReason;
        }
        /**
         * A field separate from reason above; each is read and written on its own.
         */
        public String reson;
        public String remark;
    }

    public static class LesseeSignInfo implements Serializable{

        public int isNeedAux;
        public double lesseeFee;
        public int signStuts;

        public double totalPrice;
        public int contractStatus;

        /**
         * Declared float, unlike the double fields beside it, so it keeps only about seven
         * significant digits.
         */
        public float designInstalled;
        /**
         * 1已签约
         */
        public int serviceFeeStatus;

    }

    public static class LockBailInfo implements Serializable{

        public double bail;
        public String verifyRemark;
        public String bailPayTime;
        /**
         * 0待支付 1平台审核中 2已锁定
         */
        public int bailStatus;
        /**
         * 0 待申请，1 平台审核中  2审核不通过 3 审核通过
         */
        public int preDeliveryStatus;
        public int verifyStatus;
        public String verifyTime;
    }

    /**
     * 新业务详情
     */
    public static class BacklogInfo implements Serializable{

        /**
         * These share names with fields on the outer class and on LesseeSignInfo but hold their
         * own values.
         */
        public int changeModelFp;
        public int designServiceSignStatus;
        public int isNeedAux;
        public String knowProfit;
        public int knowProfitType;
        public int knowProfitUploadStatus;
        public int usignStatus;
        /**
         * 重新上传知情视频 0=不需要  1=需要
         */
        public int needReUploadKnowProfit;
        /**
         * 重新上传辅助配资   0=不需要  1=需要
         */
        public int needReSignU;
        /**
         * 重新设计服务协议  0=不需要  1=需要
         */
        public int needReSignDesignService;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
