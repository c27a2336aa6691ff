/*
 * Shows the survey record for one order: a menu of sections, plus a list of assist roofs for mixed
 * roofs. initView reads "orderId" and asks ScoutInfoPresenter for the detail. The presenter
 * answers through ScoutCoverBeanSuccess, which caches the parts of the response in fields. That
 * callback also sets the roof-type label and which menu entries are visible. onClick later reads
 * those same fields to build a Bundle for the chosen section's screen. A click made before the
 * data arrives only shows a "no data" toast.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.order.adapter.AssistRoofAdapter;
import com.jalvabex.client.ui.order.bean.CentralAuditSurveyDetailResDTOBean;
import com.jalvabex.client.ui.order.bean.ScoutCoverBean;
import com.jalvabex.client.ui.order.bean.SubOptionInfoBean;
import com.jalvabex.client.ui.order.bean.SubOptionInfoListBean;
import com.jalvabex.client.ui.order.presenter.ScoutInfoPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 勘测信息
 */
public class ScoutInfoActivity extends BaseActivity<ScoutInfoPresenter, ScoutInfoPresenter.ScoutInfoUI> implements ScoutInfoPresenter.ScoutInfoUI {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRoofType;
    TextView tvHouseBaseinfo;
    TextView tvHouseAround;
    TextView tvDesignPaper;
    TextView tvMainBlue;
    TextView tvMainHouse;
    TextView tvRoofInfo;
    TextView tvPlatform;
    TextView tvRoofCover;
    RecyclerView rvAssistRoof;
    /**
     * These cached response parts stay null until a successful response arrives; every onClick
     * branch checks them before use.
     */
    CentralAuditSurveyDetailResDTOBean centralAuditSurveyDetailResDTOBean;
    SubOptionInfoBean subOptionInfoBean;
    /**
     * This list is replaced only by a non-null list from the response, so an earlier list survives
     * a response that lacks one.
     */
    private List<SubOptionInfoListBean> subOptionInfoListBean;
    AssistRoofAdapter assistRoofAdapter;
    private String orderId;
    private ScoutCoverBean scoutCoverBean;

    @Override
    protected ScoutInfoPresenter createPresenter() {
        return new ScoutInfoPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("勘测信息");
        orderId = getIntent().getStringExtra("orderId");
        // With no order id, nothing is requested and the list's adapter is never created.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // The request is sent before the adapter is built; the adapter must exist before the
        // callback arrives, because the callback uses it.
        getPresenter().getCentralAuditSurveyDetail(orderId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAssistRoof.setLayoutManager(linearLayoutManager);
        assistRoofAdapter = new AssistRoofAdapter(this);
        rvAssistRoof.setAdapter(assistRoofAdapter);

    }

    /**
     * Only a response that JsonUtils.getResult accepts is used. Other responses are ignored
     * without feedback.
     */
    @Override
    public void ScoutCoverBeanSuccess(BaseBean<ScoutCoverBean> scoutCoverBean) {
        if (JsonUtils.getResult(scoutCoverBean)) {
            this.scoutCoverBean = scoutCoverBean.getData();
            centralAuditSurveyDetailResDTOBean = this.scoutCoverBean.getCentralAuditSurveyDetailResDTO();
            subOptionInfoBean = this.scoutCoverBean.getSubOptionInfo();
            if (this.scoutCoverBean.getSubOptionInfoList() != null) {
                subOptionInfoListBean = this.scoutCoverBean.getSubOptionInfoList();
            }
            // Without the detail DTO, the sub-option parts above are still cached, but the title,
            // visibility and roof labels keep their defaults.
            if (centralAuditSurveyDetailResDTOBean == null) {
                return;
            }
            // The adapter receives surveyType even when the roof is not mixed and its list stays
            // hidden.
            assistRoofAdapter.setSurveyType(centralAuditSurveyDetailResDTOBean.surveyType);
            // surveyType 2 retitles the screen 无人机勘测信息 (drone survey info) and hides the platform
            // and roof-cover entries. Any other value shows both.
            if (centralAuditSurveyDetailResDTOBean.surveyType == 2) {
                tvTitle.setText("无人机勘测信息");
                tvPlatform.setVisibility(View.GONE);
                tvRoofCover.setVisibility(View.GONE);
            } else {
                tvPlatform.setVisibility(View.VISIBLE);
                tvRoofCover.setVisibility(View.VISIBLE);
            }
            // The roof type is read from the sketch DTO. With housesType 1 the label reads 平屋顶
            // (flat roof); with 2 it reads 斜屋顶 (sloped roof). In both cases the main-blue entry
            // and the assist-roof list are hidden. Any other value leaves the label unchanged.
            if (centralAuditSurveyDetailResDTOBean.getSubSurveySketchDTO() != null && centralAuditSurveyDetailResDTOBean.getSubSurveySketchDTO().housesType != 3) {
                tvMainBlue.setVisibility(View.GONE);
                if (centralAuditSurveyDetailResDTOBean.getSubSurveySketchDTO().housesType == 1) {
                    tvRoofType.setText("平屋顶");
                }
                if (centralAuditSurveyDetailResDTOBean.getSubSurveySketchDTO().housesType == 2) {
                    tvRoofType.setText("斜屋顶");
                }
                tvMainBlue.setVisibility(View.GONE);
                rvAssistRoof.setVisibility(View.GONE);
            } else {
                tvRoofType.setText("混合屋顶");
                tvMainBlue.setVisibility(View.VISIBLE);
                // The adapter is refreshed only here, so assist roofs are listed only for mixed
                // roofs.
                if (subOptionInfoListBean != null) {
                    assistRoofAdapter.refresh(subOptionInfoListBean);
                }
            }
        }
    }

    public void onClick(View view) {
        // A fresh Bundle is built on each click, so extras from an earlier click never carry over.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_house_baseinfo://房屋基本信息
                // Both the detail DTO and its basic DTO are required. The three picture URLs are
                // optional and are added only when non-empty.
                if (centralAuditSurveyDetailResDTOBean != null && centralAuditSurveyDetailResDTOBean.getSubSurveyBasicDTO() != null) {
                    if (subOptionInfoBean != null && subOptionInfoBean.getSubShInfoDTO() != null) {
                        if (!TextUtils.isEmpty(subOptionInfoBean.getSubShInfoDTO().pic)){
                            bundle.putString("pic", subOptionInfoBean.getSubShInfoDTO().pic);
                        }
                        if (!TextUtils.isEmpty(subOptionInfoBean.getSubShInfoDTO().westPic)){
                            bundle.putString("westPic", subOptionInfoBean.getSubShInfoDTO().westPic);
                        }
                        if (!TextUtils.isEmpty(subOptionInfoBean.getSubShInfoDTO().eastPic)){
                            bundle.putString("eastPic", subOptionInfoBean.getSubShInfoDTO().eastPic);
                        }

                    }
                    bundle.putParcelable("housebasic", centralAuditSurveyDetailResDTOBean.getSubSurveyBasicDTO());
                    JumperUtils.JumpTo(ScoutInfoActivity.this, HouseBasicActivity.class, bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_house_around://房屋周围环境
                // The obstacle list is passed as returned, with no null check of its own.
                if (centralAuditSurveyDetailResDTOBean != null && centralAuditSurveyDetailResDTOBean.getSubSurveyMeterDTO() != null) {
                    bundle.putParcelable("meter", centralAuditSurveyDetailResDTOBean.getSubSurveyMeterDTO());
                    bundle.putInt("surveyType", centralAuditSurveyDetailResDTOBean.surveyType);
                    bundle.putParcelableArrayList("obstacle", centralAuditSurveyDetailResDTOBean.getSubSurveyObstacleListDTO());
                    JumperUtils.JumpTo(ScoutInfoActivity.this, HouseAroundActivity.class, bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_design_paper://设计草图
                // The sketch goes to HouseBasicActivity under "design", together with the survey
                // type.
                if (centralAuditSurveyDetailResDTOBean != null && centralAuditSurveyDetailResDTOBean.getSubSurveySketchDTO() != null) {
                    bundle.putParcelable("design", centralAuditSurveyDetailResDTOBean.getSubSurveySketchDTO());
                    bundle.putInt("surveyType", centralAuditSurveyDetailResDTOBean.surveyType);
                    JumperUtils.JumpTo(ScoutInfoActivity.this, HouseBasicActivity.class, bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_main_house:
                // Only the sub-option sh info is required; the survey type falls back to 0 when
                // the detail DTO is missing.
                if (subOptionInfoBean != null && subOptionInfoBean.getSubShInfoDTO() != null) {
                    bundle.putParcelable("basic", subOptionInfoBean.getSubShInfoDTO());
                    bundle.putString("type", "1");
                    // surveyType comes from the detail DTO, or is 0 when there is none.
                    bundle.putInt("surveyType", centralAuditSurveyDetailResDTOBean != null ? centralAuditSurveyDetailResDTOBean.surveyType : 0);
                    JumperUtils.JumpTo(ScoutInfoActivity.this, MainBasicActivity.class, bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_roof_info:
                // Face and slab DTOs are required. The tile info and sh info are passed as they
                // are and may be null.
                if (subOptionInfoBean != null && subOptionInfoBean.getSubSurveyFaceDTO() != null && subOptionInfoBean.getSubSurveySlabDTO() != null) {
                    bundle.putParcelable("face", subOptionInfoBean.getSubSurveyFaceDTO());
                    bundle.putParcelable("slab", subOptionInfoBean.getSubSurveySlabDTO());
                    bundle.putParcelable("roofType", subOptionInfoBean.getShrTileInfoResDTO());
                    bundle.putParcelable("basic", subOptionInfoBean.getSubShInfoDTO());
                    bundle.putInt("surveyType", centralAuditSurveyDetailResDTOBean != null ? centralAuditSurveyDetailResDTOBean.surveyType : 0);
                    JumperUtils.JumpTo(ScoutInfoActivity.this, RoofBasicActivity.class, bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_platform:
                // The platform and cover entries are hidden for surveyType 2, but their click
                // branches do not check the survey type.
                if (subOptionInfoBean != null && subOptionInfoBean.getSubSurveyGutterTerraceListDTO() != null) {
                    bundle.putParcelableArrayList("platform", subOptionInfoBean.getSubSurveyGutterTerraceListDTO());
                    JumperUtils.JumpTo(this, PlatformActivity.class,bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_roof_cover:
                if (subOptionInfoBean != null && subOptionInfoBean.getSubSurveyCoverListDTO() != null) {
                    bundle.putParcelableArrayList("cover", subOptionInfoBean.getSubSurveyCoverListDTO());
                    JumperUtils.JumpTo(this, CoverActivity.class,bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_clear_paper:
                // knowProfit holds the image that JumpToPicPreview opens, so a blank value counts
                // as no data.
                if (centralAuditSurveyDetailResDTOBean != null && centralAuditSurveyDetailResDTOBean.otherInfoResDTO != null
                        && !TextUtils.isEmpty(centralAuditSurveyDetailResDTOBean.otherInfoResDTO.knowProfit)) {
                    JumperUtils.JumpToPicPreview(this, centralAuditSurveyDetailResDTOBean.otherInfoResDTO.knowProfit);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
            case R.id.tv_else://其他
                // Only a non-empty proofVideo list is passed on, which lets ScoutElseInfoActivity
                // read its first entry.
                if (scoutCoverBean != null && scoutCoverBean.getCentralAuditSurveyDetailResDTO() != null && scoutCoverBean.getCentralAuditSurveyDetailResDTO().proofVideo != null
                        && scoutCoverBean.getCentralAuditSurveyDetailResDTO().proofVideo.size() > 0) {
                    // The cast needs the stored list to be an ArrayList at runtime.
                    bundle.putStringArrayList("proofVideo", (ArrayList<String>) scoutCoverBean.getCentralAuditSurveyDetailResDTO().proofVideo);
                    JumperUtils.JumpTo(this, ScoutElseInfoActivity.class,bundle);
                } else {
                    ToastUtils.showToast("抱歉，没有数据");
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scout_detail;
    }

    @Override
    protected ScoutInfoPresenter.ScoutInfoUI getUI() {
        return this;
    }
}
