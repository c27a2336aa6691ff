/*
 * Parcelable person-style record with id, name, phone, addTime, a selection flag, a long
 * buildTime, a list of implementIds and an orderGuid, which also travels inside
 * DispatchRecordListBean's typed list. writeToParcel and the Parcel constructor must walk the
 * fields in the same order. The flag is reachable both as a public field and through
 * isSelected/setSelected.
 */
package com.jalvabex.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuilderResponseBean implements Parcelable {

    public String id;
    public String name;
    public String phone;
    public String addTime;
    public boolean isSelected;
    public long buildTime;
    public List<String>implementIds;
    public String orderGuid;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public BuilderResponseBean() {
    }

    /**
     * Follows the write order, not the declaration order: four strings, the flag byte, orderGuid,
     * buildTime, then the string list, so a new field must go in at the same spot on both sides.
     */
    protected BuilderResponseBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        addTime = in.readString();
        isSelected = in.readByte() != 0;
        orderGuid = in.readString();
        buildTime = in.readLong();
        implementIds = in.createStringArrayList();
    }

    public static final Creator<BuilderResponseBean> CREATOR = new Creator<BuilderResponseBean>() {
        @Override
        public BuilderResponseBean createFromParcel(Parcel in) {
            return new BuilderResponseBean(in);
        }

        @Override
        public BuilderResponseBean[] newArray(int size) {
            return new BuilderResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(addTime);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(orderGuid);
        dest.writeLong(buildTime);
        dest.writeStringList(implementIds);
    }
}
