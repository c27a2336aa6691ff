/*
 * Holds the order-level fields that several order screens share, plus a nested BacklogInfo with
 * the order's pending items, and lets both travel through an Android Parcel. The Parcel
 * constructor must read fields in exactly the order that writeToParcel writes them, because a
 * Parcel has no field names, only a byte stream. OrderSettlementPoint extends this class and
 * appends its own fields after this block, so any change to the order here shifts what the
 * subclass reads. The codes that the int fields use are listed in their field comments.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCommonInfo implements Parcelable {

    public String orderId;
    /**
     * 客户模式 1-被光伏利润模式，2-知晓光伏利润模式
     */
    public int modelType;

    /**
     * Display text for modelType; it is parcelled separately, and this class does not derive it
     * from the code.
     */
    public String modelTypeName;

    /**
     * 文件渠道 0:未确认文件渠道 1:渠道自提文件 2:由客服下发
     */
    public int flpAttribute;

    public String flpAttributeName;

    /**
     * 代理商属性 1-自营代理商，2-非自营中心
     */
    public int fpAttribute;

    public String fpAttributeName;

    /**
     * 融资租赁渠道ID
     */
    public String flpId;

    /**
     * Display name paired with flpId; both are parcelled as nullable strings.
     */
    public String flpName;
    /**
     * 1:融资租赁 2:代理商自签未提交合同 3:代理商自签待审核合同 4:签约完成
     */
    public int financeLeaseStatus;

    /**
     * 订单 是否已签约 1未签约 2 已签约
     */
    public int isSignUp;

    public String isSignUpName;

    /**
     * 订单签约是否授权
     */
    public int isSignUpAuth;

    /**
     * 待办列表
     */
    public BacklogInfo backlogInfo;

    /**
     * 用户是否需要补充知晓光伏收益证明
     * 0：无需补充
     * 1：需要补充
     */
    public int isNeedAux;

    /**
     * 客户是否可以从知晓光伏转至被知晓光伏
     * 0：不可以变更
     * 1：可以变更
     */
    public int changeModelFp;
    /**
     * 用户是否能设置知晓光伏证明类型
     * 0：自行选择上传协议或电费缴纳证明
     * 1：只能上传协议
     */
    public int knowProfitType;


    /**
     * 知晓光伏证明类型
     * 0：无
     * 1：协议
     * 2：电费缴纳证明
     */
    public String knowProfit;


    /**
     * Parcelable holder for the order's to-do flags, carried inside OrderCommonInfo through
     * writeParcelable and readParcelable.
     */
    public static class BacklogInfo implements Parcelable {
        /**
         * The Parcel machinery looks up this static CREATOR by name when the outer readParcelable
         * rebuilds a BacklogInfo.
         */
        public static final Creator<BacklogInfo> CREATOR = new Creator<BacklogInfo>() {
            @Override
            public BacklogInfo createFromParcel(Parcel in) {
                return new BacklogInfo(in);
            }

            @Override
            public BacklogInfo[] newArray(int size) {
                return new BacklogInfo[size];
            }
        };

        /**
         * 是否设计服务签约: 0:NO 1：是
         */
        public int needReSignDesignService;

        /**
         * 签约状态
         */
        public int designServiceSignStatus;

        /*** 是否需要重新U签  0：否  1：是*/
        public int needReSignU;
        /*** 是否需要重新上传知晓光伏 0:否  1:是*/
        public int needReUploadKnowProfit;

        /*** 签署状态       0:未签 1:已签*/
        public int usignStatus;

        /**
         * 知光伏收益状态
         * 3:补充提交知晓光伏收益 4:知光伏收益待审核 8:知光伏收益审核通过 9:知光伏收益审核不通过
         */
        public int knowProfitUploadStatus;

        /**
         * 客户是否可以从知晓光伏转至被知晓光伏
         * 0：不可以变更
         * 1：可以变更
         */
        public int changeModelFp;

        /**
         * 用户是否需要补充知晓光伏证明
         * 0：无需补充
         * 1：需要补充
         */
        public int isNeedAux;
        /**
         * 知晓光伏证明类型
         * 0：无
         * 1：协议
         * 2：电费缴纳证明
         */
        public String knowProfit;
        /**
         * 用户是否能设置知晓光伏证明类型
         * 0：自行选择上传协议或电费缴纳证明
         * 1：只能上传协议
         */
        public int knowProfitType;


        /**
         * The read order (design-service flags, U-sign flags, upload status, then knowProfit,
         * knowProfitType, isNeedAux, changeModelFp) differs from the declaration order but must
         * match writeToParcel line for line; for example, moving knowProfit would make readString
         * consume an int slot.
         */
        protected BacklogInfo(Parcel in) {
            needReSignDesignService = in.readInt();
            designServiceSignStatus = in.readInt();
            needReSignU = in.readInt();
            usignStatus = in.readInt();
            needReUploadKnowProfit = in.readInt();
            knowProfitUploadStatus = in.readInt();
            knowProfit = in.readString();
            knowProfitType = in.readInt();
            isNeedAux = in.readInt();
            changeModelFp = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(needReSignDesignService);
            dest.writeInt(designServiceSignStatus);
            dest.writeInt(needReSignU);
            dest.writeInt(usignStatus);
            dest.writeInt(needReUploadKnowProfit);
            dest.writeInt(knowProfitUploadStatus);
            // knowProfit is a String, so writeString also carries null, and readString returns it
            // as null.
            dest.writeString(knowProfit);
            dest.writeInt(knowProfitType);
            dest.writeInt(isNeedAux);
            dest.writeInt(changeModelFp);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flags are zero.
            return 0;
        }
    }

    /**
     * Reads in writeToParcel's order: orderId, the model fields, the four know-profit fields, the
     * channel and agent fields, the signing fields, and last the nested backlog.
     */
    protected OrderCommonInfo(Parcel in) {
        orderId = in.readString();
        modelType = in.readInt();
        modelTypeName = in.readString();
        // knowProfit is read fourth, straight after modelTypeName, because writeToParcel writes it
        // there, not where it is declared.
        knowProfit = in.readString();
        knowProfitType = in.readInt();
        isNeedAux = in.readInt();
        changeModelFp = in.readInt();
        flpId = in.readString();
        flpName = in.readString();
        flpAttribute = in.readInt();
        flpAttributeName = in.readString();
        fpAttribute = in.readInt();
        fpAttributeName = in.readString();
        financeLeaseStatus = in.readInt();
        isSignUp = in.readInt();
        isSignUpName = in.readString();
        isSignUpAuth = in.readInt();
        // BacklogInfo's class loader resolves the class name that writeParcelable stored, and a
        // null backlogInfo is written as a null marker and read back as null.
        backlogInfo = in.readParcelable(BacklogInfo.class.getClassLoader());
    }

    /**
     * Subclasses call this first and then append their own fields, so this block always comes
     * first in the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeInt(modelType);
        dest.writeString(modelTypeName);
        dest.writeString(knowProfit);
        dest.writeInt(knowProfitType);
        dest.writeInt(isNeedAux);
        dest.writeInt(changeModelFp);
        dest.writeString(flpId);
        dest.writeString(flpName);
        dest.writeInt(flpAttribute);
        dest.writeString(flpAttributeName);
        dest.writeInt(fpAttribute);
        dest.writeString(fpAttributeName);
        dest.writeInt(financeLeaseStatus);
        dest.writeInt(isSignUp);
        dest.writeString(isSignUpName);
        dest.writeInt(isSignUpAuth);
        // The flags are passed on, so the nested object sees the same write context as the outer
        // one.
        dest.writeParcelable(backlogInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a plain OrderCommonInfo; OrderSettlementPoint declares its own CREATOR so that it
     * gets rebuilt as the subclass.
     */
    public static final Creator<OrderCommonInfo> CREATOR = new Creator<OrderCommonInfo>() {
        @Override
        public OrderCommonInfo createFromParcel(Parcel in) {
            return new OrderCommonInfo(in);
        }

        @Override
        public OrderCommonInfo[] newArray(int size) {
            return new OrderCommonInfo[size];
        }
    };
}
