/*
 * Carries the same six survey parts as SubOptionInfoBean through Android Parcels. writeToParcel
 * writes them in the order face, house, slab, tile, cover list, gutter-terrace list, and the
 * Parcel constructor reads them back in that order. Reading is positional, so any added field must
 * be written and read at the same point in both methods.
 */
package com.jalvabex.client.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubOptionInfoListBean implements Parcelable {

    private SubSurveyFaceDTOBean subSurveyFaceDTO;
    private SubShInfoDTOBean subShInfoDTO;
    private SubSurveySlabDTOBean subSurveySlabDTO;

    private ShrTileInfoResDTO shrTileInfoResDTO;
    private ArrayList<SubSurveyCoverListDTOBean> subSurveyCoverListDTO;
    private ArrayList<SubSurveyGutterTerraceListDTOBean> subSurveyGutterTerraceListDTO;

    public SubSurveyFaceDTOBean getSubSurveyFaceDTO() {
        return subSurveyFaceDTO;
    }

    public void setSubSurveyFaceDTO(SubSurveyFaceDTOBean subSurveyFaceDTO) {
        this.subSurveyFaceDTO = subSurveyFaceDTO;
    }

    /**
     * Has no matching setter; within this class only the Parcel constructor assigns
     * shrTileInfoResDTO.
     */
    public ShrTileInfoResDTO getShrTileInfoResDTO() {
        return shrTileInfoResDTO;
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

    protected SubOptionInfoListBean(Parcel in) {
        subSurveyFaceDTO = in.readParcelable(SubSurveyFaceDTOBean.class.getClassLoader());
        subShInfoDTO = in.readParcelable(SubShInfoDTOBean.class.getClassLoader());
        subSurveySlabDTO = in.readParcelable(SubSurveySlabDTOBean.class.getClassLoader());
        // Read after slab to match writeToParcel; SubOptionInfoBean reads it before slab, so the
        // two layouts differ.
        shrTileInfoResDTO = in.readParcelable(ShrTileInfoResDTO.class.getClassLoader());
        subSurveyCoverListDTO = in.createTypedArrayList(SubSurveyCoverListDTOBean.CREATOR);
        // A list written as null comes back as null, not as an empty list.
        subSurveyGutterTerraceListDTO = in.createTypedArrayList(SubSurveyGutterTerraceListDTOBean.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling; newArray only allocates an array of null
     * slots.
     */
    public static final Creator<SubOptionInfoListBean> CREATOR = new Creator<SubOptionInfoListBean>() {
        @Override
        public SubOptionInfoListBean createFromParcel(Parcel in) {
            return new SubOptionInfoListBean(in);
        }

        @Override
        public SubOptionInfoListBean[] newArray(int size) {
            return new SubOptionInfoListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each part's class name, which readParcelable needs to
        // locate the matching CREATOR.
        dest.writeParcelable(subSurveyFaceDTO, flags);
        dest.writeParcelable(subShInfoDTO, flags);
        dest.writeParcelable(subSurveySlabDTO, flags);
        dest.writeParcelable(shrTileInfoResDTO, flags);
        dest.writeTypedList(subSurveyCoverListDTO);
        dest.writeTypedList(subSurveyGutterTerraceListDTO);
    }

}
