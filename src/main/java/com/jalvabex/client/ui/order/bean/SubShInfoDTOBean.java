/*
 * Describes one surveyed house: ids, roof and girder codes, structure, layer, height, position,
 * direction, verification state and picture paths, plus a list of panorama pictures. Instances
 * come from the Parcel constructor, the only constructor declared, and are written back by
 * writeToParcel. Both walk the same 23 values in the same order, which differs from the
 * declaration order. pic, eastPic, westPic and housePanoramaPics are public with no accessors; the
 * other fields are private with getters and setters.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubShInfoDTOBean  implements Parcelable {

    /**
     * Public, unlike most fields here; it is parcelled near the end, right after height.
     */
    public String pic;
    private String implementId;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    private String distance;
    private String verifyRemark;
    private String shGuid;
    private int layer;
    private int isDelete;
    private String srGuid;
    private String guid;
    private int structure;
    private String direction;
    private int roof;
    private int girder;
    public String eastPic;
    public String westPic;
    private String panoramaPic;
    /**
     * Parcelled last as a typed list, each element rebuilt by HousePanoramaPic.CREATOR.
     */
    public List<HousePanoramaPic> housePanoramaPics;
    private String createTime;
    private String orderGuid;
    private int verifyStatus;
    private String id;
    private double height;
    private int position;

    /**
     * Reads positionally, in the exact order writeToParcel writes. An int read where a string was
     * written would misalign every later value, so add or reorder fields in both methods at once.
     */
    protected SubShInfoDTOBean(Parcel in) {
        roof = in.readInt();
        girder = in.readInt();
        implementId = in.readString();
        distance = in.readString();
        verifyRemark = in.readString();
        shGuid = in.readString();
        isDelete = in.readInt();
        srGuid = in.readString();
        structure = in.readInt();
        layer = in.readInt();
        panoramaPic = in.readString();
        orderGuid = in.readString();
        verifyStatus = in.readInt();
        createTime = in.readString();
        guid = in.readString();
        id = in.readString();
        position = in.readInt();
        direction = in.readString();
        // Must stay readDouble to match writeDouble; reading fewer bytes here would shift pic and
        // every value after it.
        height = in.readDouble();
        pic = in.readString();
        eastPic = in.readString();
        westPic = in.readString();
        // Returns null if the list was written as null, so housePanoramaPics can be null after
        // unparcelling.
        housePanoramaPics = in.createTypedArrayList(HousePanoramaPic.CREATOR);
    }

    /**
     * Android looks up this static field by name; newArray returns an array of null slots.
     */
    public static final Creator<SubShInfoDTOBean> CREATOR = new Creator<SubShInfoDTOBean>() {
        @Override
        public SubShInfoDTOBean createFromParcel(Parcel in) {
            return new SubShInfoDTOBean(in);
        }

        @Override
        public SubShInfoDTOBean[] newArray(int size) {
            return new SubShInfoDTOBean[size];
        }
    };

    public int getRoof() {
        return roof;
    }

    public void setRoof(int roof) {
        this.roof = roof;
    }

    public int getGirder() {
        return girder;
    }

    public void setGirder(int girder) {
        this.girder = girder;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getSrGuid() {
        return srGuid;
    }

    public void setSrGuid(String srGuid) {
        this.srGuid = srGuid;
    }

    public int getStructure() {
        return structure;
    }

    public void setStructure(int structure) {
        this.structure = structure;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getPanoramaPic() {
        return panoramaPic;
    }

    public void setPanoramaPic(String panoramaPic) {
        this.panoramaPic = panoramaPic;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes roof first and housePanoramaPics last; the Parcel constructor reads against
        // exactly this sequence.
        dest.writeInt(roof);
        dest.writeInt(girder);
        dest.writeString(implementId);
        dest.writeString(distance);
        dest.writeString(verifyRemark);
        dest.writeString(shGuid);
        dest.writeInt(isDelete);
        dest.writeString(srGuid);
        dest.writeInt(structure);
        dest.writeInt(layer);
        dest.writeString(panoramaPic);
        dest.writeString(orderGuid);
        dest.writeInt(verifyStatus);
        dest.writeString(createTime);
        dest.writeString(guid);
        dest.writeString(id);
        dest.writeInt(position);
        dest.writeString(direction);
        dest.writeDouble(height);
        dest.writeString(pic);
        dest.writeString(eastPic);
        dest.writeString(westPic);
        // writeTypedList records the size, or a null marker, before each element's own
        // writeToParcel output.
        dest.writeTypedList(housePanoramaPics);
    }
    /**
     * One panorama entry: a guid and a picture path, parcelled as two strings in that order.
     */
    public static class HousePanoramaPic implements Parcelable {
        public String guid;
        public String housePanoramaPic;

        /**
         * Reads guid and then housePanoramaPic, matching writeToParcel below.
         */
        protected HousePanoramaPic(Parcel in) {
            guid = in.readString();
            housePanoramaPic = in.readString();
        }

        public static final Creator<HousePanoramaPic> CREATOR = new Creator<HousePanoramaPic>() {

            @Override
            public HousePanoramaPic createFromParcel(Parcel in) {
                return new HousePanoramaPic(in);
            }

            @Override
            public HousePanoramaPic[] newArray(int size) {
                return new HousePanoramaPic[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(guid);
            dest.writeString(housePanoramaPic);
        }
    }
}
