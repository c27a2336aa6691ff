/*
 * Groups detail lines of IncreaseAmountResponseBean under an int type, with money and amount
 * totals and an isUp flag. It is Parcelable so that lists of it can travel inside
 * SettleOrderResponseBean.statementDetails.
 */
package com.jalvabex.client.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettlementDetailResponseBean implements Parcelable {

    /**
     * Leaves money and amount at 0.0 and isUp false. The list is stored by reference, so later
     * changes to sellAds show through detailsList.
     */
    public SettlementDetailResponseBean(int type, List<IncreaseAmountResponseBean> sellAds) {
        this.type = type;
        detailsList = sellAds;

    }

    /**
     * Same as the two-argument form but also sets money; amount still stays 0.0.
     */
    public SettlementDetailResponseBean(int type, double money, List<IncreaseAmountResponseBean> sellAds) {
        this.type = type;
        this.money = money;
        detailsList = sellAds;

    }
    /**
     * Reads type, amount, money, the isUp byte and the list in the order they were written. The
     * byte maps nonzero to true, and a list written as null comes back as null.
     */
    protected SettlementDetailResponseBean(Parcel in) {
        type = in.readInt();
        amount = in.readDouble();
        money = in.readDouble();
        isUp = in.readByte() != 0;
        detailsList = in.createTypedArrayList(IncreaseAmountResponseBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeDouble(amount);
        dest.writeDouble(money);
        dest.writeByte((byte) (isUp ? 1 : 0));
        dest.writeTypedList(detailsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SettlementDetailResponseBean> CREATOR = new Creator<SettlementDetailResponseBean>() {
        @Override
        public SettlementDetailResponseBean createFromParcel(Parcel in) {
            return new SettlementDetailResponseBean(in);
        }

        @Override
        public SettlementDetailResponseBean[] newArray(int size) {
            return new SettlementDetailResponseBean[size];
        }
    };

    public int type;
    public double money; //金额
    public double amount; //数量
    public boolean isUp;
    public List<IncreaseAmountResponseBean> detailsList;
}
