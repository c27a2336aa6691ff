/*
 * Holds one roof face record of a survey order, including a slope string and a list of picture
 * entries, and passes it between Android components as a Parcelable. writeToParcel writes the
 * sixteen private fields, then slope, then the picture list. The Parcel constructor reads them
 * back in that order and rebuilds each list element through DirectionPicInfo.CREATOR. The only
 * constructors declared, here and in the nested DirectionPicInfo, take a Parcel, so code outside
 * the package and subclasses gets new instances through the CREATOR fields.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubSurveyFaceDTOBean implements Parcelable {

    private String implementId;
    private String verifyRemark;
    private String shGuid;
    private int isDelete;
    private double length;
    private String srGuid;
    private double faceDegree;
    private int face;
    private String orderGuid;
    private int verifyStatus;
    private String widthPic;
    private String createTime;
    private double width;
    private String guid;
    private String id;
    private String lengthPic;
    //屋面坡度
    public String slope;
    /**
     * Each element is a nested DirectionPicInfo. The list is parcelled with writeTypedList, so a
     * null list comes back null and an empty list comes back empty.
     */
    public List<DirectionPicInfo> shrFacePicList;

    /**
     * Reads the 18 values in the order writeToParcel writes them. slope and shrFacePicList are
     * public, but they are still part of the stream and come after lengthPic.
     */
    protected SubSurveyFaceDTOBean(Parcel in) {
        implementId = in.readString();
        verifyRemark = in.readString();
        shGuid = in.readString();
        isDelete = in.readInt();
        length = in.readDouble();
        srGuid = in.readString();
        faceDegree = in.readDouble();
        face = in.readInt();
        orderGuid = in.readString();
        verifyStatus = in.readInt();
        widthPic = in.readString();
        createTime = in.readString();
        width = in.readDouble();
        guid = in.readString();
        id = in.readString();
        lengthPic = in.readString();
        slope = in.readString();
        // Reads the element count, then each element through DirectionPicInfo.CREATOR. This must
        // stay the last read as long as writeTypedList is the last write.
        shrFacePicList = in.createTypedArrayList(DirectionPicInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(implementId);
        dest.writeString(verifyRemark);
        dest.writeString(shGuid);
        dest.writeInt(isDelete);
        dest.writeDouble(length);
        dest.writeString(srGuid);
        dest.writeDouble(faceDegree);
        dest.writeInt(face);
        dest.writeString(orderGuid);
        dest.writeInt(verifyStatus);
        dest.writeString(widthPic);
        dest.writeString(createTime);
        dest.writeDouble(width);
        dest.writeString(guid);
        dest.writeString(id);
        dest.writeString(lengthPic);
        dest.writeString(slope);
        // Writes the element count, then each DirectionPicInfo flattened by its own writeToParcel;
        // a null list is written as -1.
        dest.writeTypedList(shrFacePicList);
    }

    /**
     * Zero because neither this object nor its picture entries write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the exact name CREATOR and stay public static final so Android can find it when
     * rebuilding a face from a Parcel.
     */
    public static final Creator<SubSurveyFaceDTOBean> CREATOR = new Creator<SubSurveyFaceDTOBean>() {
        @Override
        public SubSurveyFaceDTOBean createFromParcel(Parcel in) {
            return new SubSurveyFaceDTOBean(in);
        }

        @Override
        public SubSurveyFaceDTOBean[] newArray(int size) {
            return new SubSurveyFaceDTOBean[size];
        }
    };


    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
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

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public String getSrGuid() {
        return srGuid;
    }

    public void setSrGuid(String srGuid) {
        this.srGuid = srGuid;
    }

    public double getFaceDegree() {
        return faceDegree;
    }

    public void setFaceDegree(double faceDegree) {
        this.faceDegree = faceDegree;
    }

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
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

    public String getWidthPic() {
        return widthPic;
    }

    public void setWidthPic(String widthPic) {
        this.widthPic = widthPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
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

    public String getLengthPic() {
        return lengthPic;
    }

    public void setLengthPic(String lengthPic) {
        this.lengthPic = lengthPic;
    }


    /**
     * One picture entry of a face: a public picture string and a public int type. It is static so
     * that its CREATOR can build entries without an enclosing SubSurveyFaceDTOBean instance.
     */
    public static class DirectionPicInfo implements Parcelable {
        public String pic;
        public int type;

        /**
         * Reads pic, then type, matching writeToParcel below. This pair is all that each list
         * element takes up inside the parent's parcel.
         */
        protected DirectionPicInfo(Parcel in) {
            pic = in.readString();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pic);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parent's Parcel constructor hands this to createTypedArrayList to rebuild each list
         * element.
         */
        public static final Creator<DirectionPicInfo> CREATOR = new Creator<DirectionPicInfo>() {
            @Override
            public DirectionPicInfo createFromParcel(Parcel in) {
                return new DirectionPicInfo(in);
            }

            @Override
            public DirectionPicInfo[] newArray(int size) {
                return new DirectionPicInfo[size];
            }
        };
    }
}
