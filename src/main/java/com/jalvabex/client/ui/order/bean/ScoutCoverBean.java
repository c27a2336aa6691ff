/*
 * Groups the audit result of a survey with the selected sub-option and the full sub-option list.
 * Each part is held as its own bean type, and the fields follow the keys in the sample comment.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class ScoutCoverBean {

    /**
     * centralAuditSurveyDetailResDTO : {"auditId":237,"surveyOrderGuid":"2020103093958146","auditResultType":1,"verityState":"DENY",
     * "remark":"地图绘制有误差，拍摄照片和视频清晰度较差，码不结合，请重新拍摄！","createTime":"2020-11-24 16:26:24"}
     * subOptionInfo : {"sort":5,"remark":"测试的内容id=5","title":"sub 2","id":5}
     * subOptionInfoList : [{"title":"sub 1","id":1},{"title":"sub 2","id":5}]
     */

    private CentralAuditSurveyDetailResDTOBean centralAuditSurveyDetailResDTO;
    private SubOptionInfoBean subOptionInfo;
    /**
     * The sample shows the selected subOptionInfo repeated as one entry of subOptionInfoList,
     * matched by the same id; this class only stores the list and the selection and does not check
     * that they agree.
     */
    private List<SubOptionInfoListBean> subOptionInfoList;

    public CentralAuditSurveyDetailResDTOBean getCentralAuditSurveyDetailResDTO() {
        return centralAuditSurveyDetailResDTO;
    }

    public void setCentralAuditSurveyDetailResDTO(CentralAuditSurveyDetailResDTOBean centralAuditSurveyDetailResDTO) {
        this.centralAuditSurveyDetailResDTO = centralAuditSurveyDetailResDTO;
    }

    public SubOptionInfoBean getSubOptionInfo() {
        return subOptionInfo;
    }

    public void setSubOptionInfo(SubOptionInfoBean subOptionInfo) {
        this.subOptionInfo = subOptionInfo;
    }

    /**
     * Returns the stored list itself, so a null list and caller changes pass straight through.
     */
    public List<SubOptionInfoListBean> getSubOptionInfoList() {
        return subOptionInfoList;
    }

    public void setSubOptionInfoList(List<SubOptionInfoListBean> subOptionInfoList) {
        this.subOptionInfoList = subOptionInfoList;
    }


}
