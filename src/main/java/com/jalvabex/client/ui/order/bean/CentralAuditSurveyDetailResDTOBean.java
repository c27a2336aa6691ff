/*
 * Collects the parts of a survey detail response: meter, basic and sketch sub-objects, an obstacle
 * list, the site-entry photo record, extra info, a survey type code and a list of proof video
 * references. The private parts have accessor pairs, while the later fields are public. The class
 * only stores references and does no work of its own.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.ArrayList;
import java.util.List;

public class CentralAuditSurveyDetailResDTOBean {


    /**
     * subSurveyMeterDTO : {"battery":"","chargePile":"","electric":"","water":""}
     * subSurveySketchDTO : {"siteGuid":"","guid":"","implementationId":"","createDate":"","modifyDate":"","buildingFloor":0,"buildingPicUrl":"","sketchPicUrl":""}
     * subSurveyObstacleListDTO : [{"guid":"","implementationId":"","createDate":"","modifyDate":"","obstaclePicUrl":"","removePicUrl":"","obstacleType":""},{"guid":"","implementationId":"","createDate":"","modifyDate":"","obstaclePicUrl":"","removePicUrl":"","obstacleType":""},{"guid":"","implementationId":"","createDate":"","modifyDate":"","obstaclePicUrl":"","removePicUrl":"","obstacleType":""},{"guid":"","implementationId":"","createDate":"","modifyDate":"","obstaclePicUrl":"","removePicUrl":"","obstacleType":""},{"guid":"","implementationId":"","createDate":"","modifyDate":"","obstaclePicUrl":"","removePicUrl":"","obstacleType":""}]
     */

    private SubSurveyMeterDTOBean subSurveyMeterDTO;
    /**
     * Absent from the sample above, but it has the same accessor pair as the meter and sketch
     * parts.
     */
    private SubSurveyBasicDTOBean subSurveyBasicDTO;
    private SubSurveySketchDTOBean subSurveySketchDTO;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList and the getter
     * offers ArrayList methods without a cast.
     */
    private ArrayList<SubSurveyObstacleListDTOBean> subSurveyObstacleListDTO;

    /**
     * Reuses the Parcelable photo record, so this part alone can be put in a Parcel even though
     * the enclosing class is not Parcelable.
     */
    public BuReadyGetResDTOBean buReadyGetResDTO;
    public OtherInfoResDTOBean otherInfoResDTO;
    public int  surveyType;
    /**
     * Null until assigned; each element is one video reference kept as a string.
     */
    public List<String>  proofVideo;


    public SubSurveyMeterDTOBean getSubSurveyMeterDTO() {
        return subSurveyMeterDTO;
    }

    public void setSubSurveyMeterDTO(SubSurveyMeterDTOBean subSurveyMeterDTO) {
        this.subSurveyMeterDTO = subSurveyMeterDTO;
    }

    public SubSurveyBasicDTOBean getSubSurveyBasicDTO() {
        return subSurveyBasicDTO;
    }

    public void setSubSurveyBasicDTO(SubSurveyBasicDTOBean subSurveyBasicDTO) {
        this.subSurveyBasicDTO = subSurveyBasicDTO;
    }

    public SubSurveySketchDTOBean getSubSurveySketchDTO() {
        return subSurveySketchDTO;
    }

    public void setSubSurveySketchDTO(SubSurveySketchDTOBean subSurveySketchDTO) {
        this.subSurveySketchDTO = subSurveySketchDTO;
    }

    public ArrayList<SubSurveyObstacleListDTOBean> getSubSurveyObstacleListDTO() {
        return subSurveyObstacleListDTO;
    }

    public void setSubSurveyObstacleListDTO(ArrayList<SubSurveyObstacleListDTOBean> subSurveyObstacleListDTO) {
        this.subSurveyObstacleListDTO = subSurveyObstacleListDTO;
    }

    /**
     * Holds a single string; knowProfit is not parsed into a boolean or a number here.
     */
    public static class OtherInfoResDTOBean {
        public String knowProfit;
    }
}
