/*
 * Carries an order's protocol and signing images, verification state and protocol page list
 * through an Android Parcel, with getters and setters for the private fields. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order. The protocols list is
 * parcelled through ProtocolsBean's own writeToParcel and CREATOR, so its layout depends on that
 * class.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProtocolResBean implements Parcelable {


    /**
     * emPic :
     * ghPic :
     * verifyStatus : -1
     * verifyRemark :
     * electricitySignPic :
     * withholdingProtocolPic :
     * cjSn :
     * nbSn :
     * nbPics : []
     * powerNumber :
     * protocols : []
     */

    private String emPic;
    private String ghPic;
    private int verifyStatus;
    private String verifyRemark;
    private String electricitySignPic;
    private String withholdingProtocolPic;
    private String cjSn;
    private String nbSn;
    private String powerNumber;
    /**
     * pyroPic, nbPics, videoPath and pics are public with no accessors; the remaining fields go
     * through getters and setters.
     */
    public String pyroPic;
    public List<String> nbPics;

    private List<ProtocolsBean> protocols;

    /**
     * (交易中心使用)
     * 上传审查视频片段
     */
    public String videoPath;

    /**
     * (交易中心使用)
     * 上传电子签章
     */
    public List<String> pics;

    public String getEmPic() {
        return emPic;
    }

    public void setEmPic(String emPic) {
        this.emPic = emPic;
    }

    public String getGhPic() {
        return ghPic;
    }

    public void setGhPic(String ghPic) {
        this.ghPic = ghPic;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getElectricitySignPic() {
        return electricitySignPic;
    }

    public void setElectricitySignPic(String electricitySignPic) {
        this.electricitySignPic = electricitySignPic;
    }

    public String getWithholdingProtocolPic() {
        return withholdingProtocolPic;
    }

    public void setWithholdingProtocolPic(String withholdingProtocolPic) {
        this.withholdingProtocolPic = withholdingProtocolPic;
    }

    public String getCjSn() {
        return cjSn;
    }

    public void setCjSn(String cjSn) {
        this.cjSn = cjSn;
    }

    public String getNbSn() {
        return nbSn;
    }

    public void setNbSn(String nbSn) {
        this.nbSn = nbSn;
    }

    public String getPowerNumber() {
        return powerNumber;
    }

    public void setPowerNumber(String powerNumber) {
        this.powerNumber = powerNumber;
    }

    /**
     * The getter returns the list itself, so changes made to it by callers are seen by this
     * object.
     */
    public List<ProtocolsBean> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<ProtocolsBean> protocols) {
        this.protocols = protocols;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is fixed, and the constructor below must read it the same way; for
        // example, nbPics comes between nbSn and powerNumber even though it is declared after
        // pyroPic.
        dest.writeString(emPic);
        dest.writeString(ghPic);
        dest.writeInt(verifyStatus);
        dest.writeString(verifyRemark);
        dest.writeString(electricitySignPic);
        dest.writeString(withholdingProtocolPic);
        dest.writeString(cjSn);
        dest.writeString(nbSn);
        // writeStringList also takes a null list and writes a length of -1, so a null list comes
        // back null from createStringArrayList.
        dest.writeStringList(nbPics);
        dest.writeString(powerNumber);
        dest.writeString(pyroPic);
        dest.writeString(videoPath);
        dest.writeStringList(pics);
        // Each element is written with ProtocolsBean.writeToParcel and no class name, so the
        // reader must use ProtocolsBean.CREATOR, as the constructor does.
        dest.writeTypedList(protocols);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the object in writeToParcel's order, creating new lists for nbPics, pics and
     * protocols.
     */
    protected ProtocolResBean(Parcel in) {
        emPic = in.readString();
        ghPic = in.readString();
        verifyStatus = in.readInt();
        verifyRemark = in.readString();
        electricitySignPic = in.readString();
        withholdingProtocolPic = in.readString();
        cjSn = in.readString();
        nbSn = in.readString();
        nbPics = in.createStringArrayList();
        powerNumber = in.readString();
        pyroPic = in.readString();
        videoPath = in.readString();
        pics = in.createStringArrayList();
        // createTypedArrayList calls ProtocolsBean.CREATOR once per element, and a list written as
        // null comes back null.
        protocols = in.createTypedArrayList(ProtocolsBean.CREATOR);
    }

    public static final Creator<ProtocolResBean> CREATOR = new Creator<ProtocolResBean>() {
        @Override
        public ProtocolResBean createFromParcel(Parcel in) {
            return new ProtocolResBean(in);
        }

        @Override
        public ProtocolResBean[] newArray(int size) {
            return new ProtocolResBean[size];
        }
    };
}
