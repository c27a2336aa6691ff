/*
 * Carries one order's settlement and makes it Parcelable: ids, installed counts, warranty, fine
 * and amount totals, agent contact, and nested detail groups. The nested types,
 * IncreaseAmountResponseBean, SettlementDetailResponseBean and AddDetailResponseBean, each write
 * their own values in the middle of this stream. A change to any of their writeToParcel methods
 * therefore shifts what this class reads next, so all of them must stay in step with their
 * readers.
 */
package com.jalvabex.client.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleOrderResponseBean implements Parcelable {


    /**
     * Mirrors writeToParcel value by value. The installed and designInstalled fields use readFloat
     * to match writeFloat; reading either as a double would consume 8 bytes instead of 4 and
     * misalign every value after it.
     */
    protected SettleOrderResponseBean(Parcel in) {
        id = in.readString();
        acId = in.readInt();
        orderGuid = in.readString();
        statementId = in.readInt();
        installed = in.readFloat();
        warranty = in.readDouble();
        fine = in.readDouble();
        amount = in.readDouble();
        etPrice = in.readDouble();
        agentName = in.readString();
        agentPhone = in.readString();
        designInstalled=in.readFloat();
        serialNumber = in.readString();
        invoiceAmount = in.readDouble();
        osAmount = in.readDouble();
        statementPenaltyAmount = in.readDouble();
        secondAmount = in.readDouble();

        // createTypedArrayList reads the element count that writeTypedList wrote, then builds each
        // element through the given CREATOR. A list written as null comes back as null, and a list
        // of two items comes back as a new two-item ArrayList.
        osList = in.createTypedArrayList(IncreaseAmountResponseBean.CREATOR);
        statementDetails = in.createTypedArrayList(SettlementDetailResponseBean.CREATOR);
        // readParcelable reads the class name that writeParcelable stored, resolves it through
        // this class loader, and calls that class's CREATOR. A null detail group is written as
        // null and read back as null.
        addDetails = in.readParcelable(AddDetailResponseBean.class.getClassLoader());
        subDetails = in.readParcelable(AddDetailResponseBean.class.getClassLoader());
        warrantyDetails = in.readParcelable(AddDetailResponseBean.class.getClassLoader());
    }

    /**
     * Layout: seventeen scalar and string fields, two typed lists, then three nested parcelables.
     * Change only together with the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(acId);
        dest.writeString(orderGuid);
        dest.writeInt(statementId);
        dest.writeFloat(installed);
        dest.writeDouble(warranty);
        dest.writeDouble(fine);
        dest.writeDouble(amount);
        dest.writeDouble(etPrice);
        dest.writeString(agentName);
        dest.writeString(agentPhone);
        dest.writeFloat(designInstalled);
        dest.writeString(serialNumber);
        dest.writeDouble(invoiceAmount);
        dest.writeDouble(osAmount);
        dest.writeDouble(statementPenaltyAmount);
        dest.writeDouble(secondAmount);

        dest.writeTypedList(osList);
        dest.writeTypedList(statementDetails);
        dest.writeParcelable(addDetails, flags);
        dest.writeParcelable(subDetails, flags);
        dest.writeParcelable(warrantyDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SettleOrderResponseBean> CREATOR = new Creator<SettleOrderResponseBean>() {
        @Override
        public SettleOrderResponseBean createFromParcel(Parcel in) {
            return new SettleOrderResponseBean(in);
        }

        @Override
        public SettleOrderResponseBean[] newArray(int size) {
            return new SettleOrderResponseBean[size];
        }
    };

    /**
     * Groups a typed list of IncreaseAmountResponseBean with one money total. In its parcel the
     * list comes first and money last, for example two items followed by 150.0.
     */
    public static class AddDetailResponseBean implements Parcelable {

        protected AddDetailResponseBean(Parcel in) {
            detailsList = in.createTypedArrayList(IncreaseAmountResponseBean.CREATOR);
            money = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null detailsList is written as a -1 count and read back as null by the
            // constructor.
            dest.writeTypedList(detailsList);
            dest.writeDouble(money);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AddDetailResponseBean> CREATOR = new Creator<AddDetailResponseBean>() {
            @Override
            public AddDetailResponseBean createFromParcel(Parcel in) {
                return new AddDetailResponseBean(in);
            }

            @Override
            public AddDetailResponseBean[] newArray(int size) {
                return new AddDetailResponseBean[size];
            }
        };

        public List<IncreaseAmountResponseBean> detailsList;
        public double money; //金额
    }

    public String id;
    public int acId;
    public String orderGuid;
    public int statementId;
    public double secondAmount;

    public float installed;
    public float designInstalled;
    public double warranty;
    public double fine;

    public double amount; //出库总金额
    /**
     * addDetails, subDetails and warrantyDetails are three independent instances of the same group
     * type. They are written and read in this order, after the two typed lists.
     */
    public AddDetailResponseBean addDetails;
    public AddDetailResponseBean subDetails;
    public AddDetailResponseBean warrantyDetails;
    public List<SettlementDetailResponseBean> statementDetails;



    public double etPrice;
    public Object status;
    public double invoiceAmount;  //发票
    public double osAmount;

    public String agentName;
    public String agentPhone;

    public String serialNumber;
    public double statementPenaltyAmount;
    public List<IncreaseAmountResponseBean> osList;

}
