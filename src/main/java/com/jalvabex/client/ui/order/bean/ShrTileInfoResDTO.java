/*
 * Carries one roof tile survey record through an Android Parcel, with getters and setters for its
 * five fields. The only declared constructor reads from a Parcel, so the class is built through
 * CREATOR.createFromParcel. The order of fields in writeToParcel and that constructor must stay
 * identical.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShrTileInfoResDTO implements Parcelable {

    /**
     * 瓦片距离
     */
    private double tileDistance;

    /**
     * 瓦片类型(1:彩砼瓦，2:成品瓦 3:陶土瓦4:小青瓦5:水泥瓦6:大青瓦7:沥青瓦8:木板平锁瓦9:石片瓦10:铁皮瓦11:金属屋面系统)
     */
    private int tileType;

    /**
     * 瓦片描述
     */
    private String verifyRemark;

    /**
     * 屋面勘察Id
     */
    private String shGuid;

    /**
     * 瓦片图片
     */
    private String tilePic;


    /**
     * Reads tileDistance, tileType, verifyRemark, shGuid and tilePic in that order; for example,
     * swapping the double and the int would shift every value that follows.
     */
    protected ShrTileInfoResDTO(Parcel in) {
        tileDistance = in.readDouble();
        tileType = in.readInt();
        verifyRemark = in.readString();
        shGuid = in.readString();
        tilePic = in.readString();
    }

    public static final Creator<ShrTileInfoResDTO> CREATOR = new Creator<ShrTileInfoResDTO>() {
        @Override
        public ShrTileInfoResDTO createFromParcel(Parcel in) {
            return new ShrTileInfoResDTO(in);
        }

        @Override
        public ShrTileInfoResDTO[] newArray(int size) {
            return new ShrTileInfoResDTO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeDouble keeps tileDistance's full double value, and readDouble reads it back
        // unchanged.
        dest.writeDouble(tileDistance);
        dest.writeInt(tileType);
        // The three Strings may be null, which writeString carries and readString restores as
        // null.
        dest.writeString(verifyRemark);
        dest.writeString(shGuid);
        dest.writeString(tilePic);
    }

    public double getTileDistance() {
        return tileDistance;
    }

    public void setTileDistance(double tileDistance) {
        this.tileDistance = tileDistance;
    }

    public int getTileType() {
        return tileType;
    }

    public void setTileType(int tileType) {
        this.tileType = tileType;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getShGuid() {
        return shGuid;
    }

    public void setShGuid(String shGuid) {
        this.shGuid = shGuid;
    }

    public String getTilePic() {
        return tilePic;
    }

    public void setTilePic(String tilePic) {
        this.tilePic = tilePic;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }
}
