/*
 * A single protocol page, holding a sort number and a picture path, that ProtocolResBean parcels
 * as a typed list.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocolsBean implements Parcelable {

    /**
     * sort : 1
     * pic : /opt/xx-
     * data-csms/order/akl/ht/94H_Z_202009201109576.jpg
     */

    private int sort;
    private String pic;

    /**
     * sort is an int, so a page built with no sort value reads 0; nothing here orders the pages by
     * it.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sort and then pic, the order the Parcel constructor reads them back.
        dest.writeInt(sort);
        dest.writeString(pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public no-argument constructor lets pages be built empty and filled through the setters,
     * apart from the Parcel path.
     */
    public ProtocolsBean() {
    }

    protected ProtocolsBean(Parcel in) {
        sort = in.readInt();
        pic = in.readString();
    }

    public static final Creator<ProtocolsBean> CREATOR = new Creator<ProtocolsBean>() {
        @Override
        public ProtocolsBean createFromParcel(Parcel in) {
            return new ProtocolsBean(in);
        }

        @Override
        public ProtocolsBean[] newArray(int size) {
            return new ProtocolsBean[size];
        }
    };
}
