/*
 * Carries the site-entry photo record as Android Parcelable data: four identifiers, three picture
 * references and a creation time string, all public fields. The parcel constructor and
 * writeToParcel move the same eight fields in the same order. CREATOR is what the platform uses to
 * rebuild instances from a Parcel.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进场拍照(游客)
 */
public class BuReadyGetResDTOBean implements Parcelable {
    /**
     * id : 1
     * guid : 1
     * orderGuid : 1
     * implementId : 1
     * pic : www.baidu.com
     * eastPic : www.baidu.com
     * westPic : www.baidu.com
     * createTime : 2019-02-06 16:15:57
     */

    public int id;
    public long guid;
    public long orderGuid;
    public int implementId;
    public String pic;
    public String eastPic;
    public String westPic;
    public String createTime;

    /**
     * Reads in exactly the order writeToParcel writes: int, two longs, int, then four strings.
     * Reordering or adding a field on only one side would shift every later read onto the wrong
     * field.
     */
    protected BuReadyGetResDTOBean(Parcel in) {
        id = in.readInt();
        guid = in.readLong();
        orderGuid = in.readLong();
        implementId = in.readInt();
        pic = in.readString();
        eastPic = in.readString();
        westPic = in.readString();
        createTime = in.readString();
    }

    /**
     * Both methods only delegate, to the parcel constructor and to a plain array of the requested
     * size.
     */
    public static final Creator<BuReadyGetResDTOBean> CREATOR = new Creator<BuReadyGetResDTOBean>() {
        @Override
        public BuReadyGetResDTOBean createFromParcel(Parcel in) {
            return new BuReadyGetResDTOBean(in);
        }

        @Override
        public BuReadyGetResDTOBean[] newArray(int size) {
            return new BuReadyGetResDTOBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since every field is a number or a string and none holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(guid);
        dest.writeLong(orderGuid);
        dest.writeInt(implementId);
        dest.writeString(pic);
        dest.writeString(eastPic);
        dest.writeString(westPic);
        dest.writeString(createTime);
    }
}
