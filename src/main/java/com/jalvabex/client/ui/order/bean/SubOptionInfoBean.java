/*
 * Bundles one survey's face, house, tile and slab parts plus cover and gutter-terrace lists, and
 * carries them across Android Parcels. writeToParcel writes face, house, tile and slab, then the
 * two lists. The Parcel constructor reads them back in that same order. Because Parcel data is
 * positional, both methods must change together. SubOptionInfoListBean holds the same parts but
 * parcels tile after slab, so a parcel written by one class cannot be read as the other.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubOptionInfoBean implements Parcelable {
    private ShrTileInfoResDTO shrTileInfoResDTO;
    private SubSurveyFaceDTOBean subSurveyFaceDTO;
    private SubShInfoDTOBean subShInfoDTO;
    private SubSurveySlabDTOBean subSurveySlabDTO;
    private ArrayList<SubSurveyCoverListDTOBean> subSurveyCoverListDTO;
    private ArrayList<SubSurveyGutterTerraceListDTOBean> subSurveyGutterTerraceListDTO;

    public ShrTileInfoResDTO getShrTileInfoResDTO() {
        return shrTileInfoResDTO;
    }

    public void setShrTileInfoResDTO(ShrTileInfoResDTO shrTileInfoResDTO) {
        this.shrTileInfoResDTO = shrTileInfoResDTO;
    }

    public SubSurveyFaceDTOBean getSubSurveyFaceDTO() {
        return subSurveyFaceDTO;
    }

    public void setSubSurveyFaceDTO(SubSurveyFaceDTOBean subSurveyFaceDTO) {
        this.subSurveyFaceDTO = subSurveyFaceDTO;
    }

    public SubShInfoDTOBean getSubShInfoDTO() {
        return subShInfoDTO;
    }

    public void setSubShInfoDTO(SubShInfoDTOBean subShInfoDTO) {
        this.subShInfoDTO = subShInfoDTO;
    }

    public SubSurveySlabDTOBean getSubSurveySlabDTO() {
        return subSurveySlabDTO;
    }

    public void setSubSurveySlabDTO(SubSurveySlabDTOBean subSurveySlabDTO) {
        this.subSurveySlabDTO = subSurveySlabDTO;
    }

    public ArrayList<SubSurveyCoverListDTOBean> getSubSurveyCoverListDTO() {
        return subSurveyCoverListDTO;
    }

    public void setSubSurveyCoverListDTO(ArrayList<SubSurveyCoverListDTOBean> subSurveyCoverListDTO) {
        this.subSurveyCoverListDTO = subSurveyCoverListDTO;
    }

    public ArrayList<SubSurveyGutterTerraceListDTOBean> getSubSurveyGutterTerraceListDTO() {
        return subSurveyGutterTerraceListDTO;
    }

    public void setSubSurveyGutterTerraceListDTO(ArrayList<SubSurveyGutterTerraceListDTOBean> subSurveyGutterTerraceListDTO) {
        this.subSurveyGutterTerraceListDTO = subSurveyGutterTerraceListDTO;
    }

    /**
     * readParcelable uses each part's own class loader to find its CREATOR; a part written as null
     * comes back as null.
     */
    protected SubOptionInfoBean(Parcel in) {
        subSurveyFaceDTO = in.readParcelable(SubSurveyFaceDTOBean.class.getClassLoader());
        subShInfoDTO = in.readParcelable(SubShInfoDTOBean.class.getClassLoader());
        shrTileInfoResDTO = in.readParcelable(ShrTileInfoResDTO.class.getClassLoader());
        subSurveySlabDTO = in.readParcelable(SubSurveySlabDTOBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so both list
        // getters can return null after unparcelling.
        subSurveyCoverListDTO = in.createTypedArrayList(SubSurveyCoverListDTOBean.CREATOR);
        subSurveyGutterTerraceListDTO = in.createTypedArrayList(SubSurveyGutterTerraceListDTOBean.CREATOR);
    }
    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates null slots.
     */
    public static final Creator<SubOptionInfoBean> CREATOR = new Creator<SubOptionInfoBean>() {
        @Override
        public SubOptionInfoBean createFromParcel(Parcel in) {
            return new SubOptionInfoBean(in);
        }

        @Override
        public SubOptionInfoBean[] newArray(int size) {
            return new SubOptionInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(subSurveyFaceDTO, flags);
        dest.writeParcelable(subShInfoDTO, flags);
        dest.writeParcelable(shrTileInfoResDTO, flags);
        dest.writeParcelable(subSurveySlabDTO, flags);
        dest.writeTypedList(subSurveyCoverListDTO);
        dest.writeTypedList(subSurveyGutterTerraceListDTO);
    }

}
