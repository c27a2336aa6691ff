/*
 * Holds a sketch record with ten private fields behind getters and setters and ten public fields:
 * a picture list, four int and string pairs, and one more int. Callers read and write the public
 * fields directly. The whole record crosses Android components through Parcelable, with
 * writeToParcel and the Parcel constructor sharing one fixed order of thirteen strings, six ints
 * and one string list. The only constructor reads a Parcel, so new instances come from CREATOR,
 * from subclasses or from code in this package.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubSurveySketchDTOBean implements Parcelable {

    private String orderGuid;
    private String implementId;
    private int verifyStatus;
    private String overlookPic;
    private String verifyRemark;
    private String createTime;
    private String sketchPic;
    private String guid;
    private String id;
    private String srGuid;
    /**
     * This field and the public fields after it have no accessors; callers read and assign them
     * directly.
     */
    public List<String> pics;
    /**
     * Each direction has an int and a matching text field. The parcel order writes each int
     * directly before its text, starting with east and ending with north.
     */
    public int east;
    public String eastContent;
    public int west;
    public String westContent;
    public int south;
    public String southContent;
    public int north;
    public String northContent;
    public int housesType;

    /**
     * Mirrors writeToParcel exactly. createStringArrayList rebuilds pics as a new ArrayList, or
     * returns null when null was written.
     */
    protected SubSurveySketchDTOBean(Parcel in) {
        orderGuid = in.readString();
        implementId = in.readString();
        verifyStatus = in.readInt();
        overlookPic = in.readString();
        verifyRemark = in.readString();
        createTime = in.readString();
        sketchPic = in.readString();
        guid = in.readString();
        id = in.readString();
        srGuid = in.readString();
        // The list is read as a whole, so the count written by writeStringList decides how many
        // strings are consumed before east is read.
        pics = in.createStringArrayList();
        east = in.readInt();
        eastContent = in.readString();
        west = in.readInt();
        westContent = in.readString();
        south = in.readInt();
        southContent = in.readString();
        north = in.readInt();
        northContent = in.readString();
        housesType = in.readInt();
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getOverlookPic() {
        return overlookPic;
    }

    public void setOverlookPic(String overlookPic) {
        this.overlookPic = overlookPic;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSketchPic() {
        return sketchPic;
    }

    public void setSketchPic(String sketchPic) {
        this.sketchPic = sketchPic;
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

    public String getSrGuid() {
        return srGuid;
    }

    public void setSrGuid(String srGuid) {
        this.srGuid = srGuid;
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderGuid);
        dest.writeString(this.implementId);
        dest.writeInt(this.verifyStatus);
        dest.writeString(this.overlookPic);
        dest.writeString(this.verifyRemark);
        dest.writeString(this.createTime);
        dest.writeString(this.sketchPic);
        dest.writeString(this.guid);
        dest.writeString(this.id);
        dest.writeString(this.srGuid);
        // A null pics list is written as a negative count and comes back as null, so readers of
        // pics must handle null as well as an empty list.
        dest.writeStringList(this.pics);
        dest.writeInt(this.east);
        dest.writeString(this.eastContent);
        dest.writeInt(this.west);
        dest.writeString(this.westContent);
        dest.writeInt(this.south);
        dest.writeString(this.southContent);
        dest.writeInt(this.north);
        dest.writeString(this.northContent);
        dest.writeInt(this.housesType);
    }

    /**
     * The Parcel machinery looks this field up by name; it is the normal public route to the
     * protected constructor.
     */
    public static final Creator<SubSurveySketchDTOBean> CREATOR = new Creator<SubSurveySketchDTOBean>() {
        @Override
        public SubSurveySketchDTOBean createFromParcel(Parcel source) {
            return new SubSurveySketchDTOBean(source);
        }

        @Override
        public SubSurveySketchDTOBean[] newArray(int size) {
            // Slots start as null until the Parcel fills them.
            return new SubSurveySketchDTOBean[size];
        }
    };
}
