/*
 * Holds one detail line of quantity, price, amount, reason, sku name, dates and ids, and makes it
 * Parcelable so that lists of it can travel inside SettlementDetailResponseBean and
 * SettleOrderResponseBean. The Parcel constructor and writeToParcel must list the same 18 values
 * in the same order: seven ints, then two doubles, then nine strings. The only constructor takes a
 * Parcel, so instances are built through CREATOR.
 */
package com.jalvabex.client.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IncreaseAmountResponseBean implements Parcelable {
    /**
     * Reads fields by position, not by name. Moving one read, for example taking amount before
     * reasonType, would shift every later value and misread the rest of the item.
     */
    protected IncreaseAmountResponseBean(Parcel in) {
        sType = in.readInt();
        type = in.readInt();
        num = in.readInt();
        month = in.readInt();
        day = in.readInt();
        pattern = in.readInt();
        reasonType = in.readInt();
        amount = in.readDouble();
        price = in.readDouble();
        remark = in.readString();
        reasonTypeName = in.readString();
        name = in.readString();
        gridTime = in.readString();
        deliveryTime = in.readString();
        aspId = in.readString();
        ascId = in.readString();
        householdName = in.readString();
        orderGuid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sType);
        dest.writeInt(type);
        dest.writeInt(num);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(pattern);
        dest.writeInt(reasonType);
        dest.writeDouble(amount);
        dest.writeDouble(price);
        dest.writeString(remark);
        dest.writeString(reasonTypeName);
        dest.writeString(name);
        dest.writeString(gridTime);
        dest.writeString(deliveryTime);
        dest.writeString(aspId);
        dest.writeString(ascId);
        dest.writeString(householdName);
        dest.writeString(orderGuid);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel rebuild instances, including each element of the createTypedArrayList calls in
     * the settlement beans. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<IncreaseAmountResponseBean> CREATOR = new Creator<IncreaseAmountResponseBean>() {
        @Override
        public IncreaseAmountResponseBean createFromParcel(Parcel in) {
            return new IncreaseAmountResponseBean(in);
        }

        @Override
        public IncreaseAmountResponseBean[] newArray(int size) {
            return new IncreaseAmountResponseBean[size];
        }
    };

    public int sType;

    public int type;
    public int num; //数量
    public int month;
    public int day;
    public String name;  //sku

    public double amount; //金额
    public double price; //单价
    public String remark; //备注
    public int reasonType; //原因
    public String reasonTypeName; //原因


    public int pattern;
    public String gridTime;
    public String householdName;
    public String deliveryTime;

    public String aspId;
    public String ascId;
    public String orderGuid;
}
