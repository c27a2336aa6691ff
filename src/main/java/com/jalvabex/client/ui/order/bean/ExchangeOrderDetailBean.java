/*
 * Holds one exchange order as public fields: status codes with display strings, warehouse,
 * shipping and driver data, reason, remark, photos and a list of items. Only the nested Sku item
 * is Parcelable, so item lists can go into a Parcel or Bundle while the outer holder cannot.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExchangeOrderDetailBean {

    public int status;
    public String statusStr;
    public int warehouseId;
    public String warehouseName;
    public String typeStr;
    public String sendTypeStr;
    public String car;
    public String express;
    public String logisticsCompany;
    public String expressNum;
    public String carNumber;
    public String driverPhone;
    public String carDriver;
    public String reason;
    public String remark;
    public String type;
    public String applyTime;
    public int sendType;
    public int packageNum;
    /**
     * Typed as ArrayList rather than List, which matches Bundle and Intent methods that take an
     * ArrayList of Parcelable items.
     */
    public ArrayList<Sku> sku;
    public List<String> pics;

    public static class Sku implements Parcelable {

        public int skuId;
        public String code;
        public String name;
        /**
         * Defaults to 1 for items made with the no-argument constructor. The Parcel constructor
         * overwrites it with the value that was written.
         */
        public int num = 1;
        public int type;
        public String typeString;
        public String specification;
        public String model;
        public String unit;
        public int demandNum;
        public boolean isCheck;

        public Sku() {

        }

        /**
         * Reads the eleven values in the order and types that writeToParcel writes them. That
         * order differs from the field declarations (type comes before name), so a change to one
         * side must be repeated on the other.
         */
        public Sku(Parcel in) {
            skuId = in.readInt();
            code = in.readString();
            type = in.readInt();
            typeString = in.readString();
            name = in.readString();
            specification = in.readString();
            model = in.readString();
            unit = in.readString();
            demandNum = in.readInt();
            num = in.readInt();
            // The boolean is stored as a byte: true writes 1 and false writes 0. Any nonzero byte
            // reads back as true.
            isCheck = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(skuId);
            dest.writeString(code);
            dest.writeInt(type);
            dest.writeString(typeString);
            dest.writeString(name);
            dest.writeString(specification);
            dest.writeString(model);
            dest.writeString(unit);
            dest.writeInt(demandNum);
            dest.writeInt(num);
            dest.writeByte((byte) (isCheck ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Sku> CREATOR = new Creator<Sku>() {
            @Override
            public Sku createFromParcel(Parcel in) {
                return new Sku(in);
            }

            @Override
            public Sku[] newArray(int size) {
                return new Sku[size];
            }
        };
    }


}
