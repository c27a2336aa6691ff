/*
 * Shows one order's progress through eight stages as a row of node titles and dots, with one
 * collapsible panel for each of seven stages: survey, design, signing, logistics, construction,
 * grid connection and settlement. initData takes the stage objects from the intent, sets
 * currentNode from the first one present, and opens that stage's panel. changeNodeColor then
 * colours every node by comparing its index with currentNode. Tapping a stage title asks
 * ProjectOverViewPresenter for that stage. The matching *Success callback stores the object and
 * calls a show method, which opens the panel if it is closed and closes it if it is open. Two more
 * asynchronous lists feed the panels: builder and rectification records for construction, and
 * design confirmation records for design.
 */
package com.jalvabex.client.ui.order.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.activity.MergeOrderDetailActivity;
import com.jalvabex.client.ui.order.adapter.DeliveryAdapter;
import com.jalvabex.client.ui.order.adapter.DesignStatusOfProjectOverViewAdapter;
import com.jalvabex.client.ui.order.bean.BuildPoint;
import com.jalvabex.client.ui.order.bean.DesignPoint;
import com.jalvabex.client.ui.order.bean.GridPoint;
import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.ui.order.bean.Node;
import com.jalvabex.client.ui.order.bean.ObtainGuestPoint;
import com.jalvabex.client.ui.order.bean.OrderSettlementPoint;
import com.jalvabex.client.ui.order.bean.SignPoint;
import com.jalvabex.client.ui.order.bean.SurveyPoint;
import com.jalvabex.client.ui.order.bean.VerifyResult;
import com.jalvabex.client.ui.order.presenter.ProjectOverViewPresenter;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.StringUtils;
import com.jalvabex.client.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 项目信息总览
 */
@SuppressLint("NonConstantResourceId")
public class ProjectOverViewNewActivity extends BaseActivity<ProjectOverViewPresenter, ProjectOverViewPresenter.ProjectOverViewUI> implements ProjectOverViewPresenter.ProjectOverViewUI {
    /**
     * Views are bound by ButterKnife from activity_project_over_view_new. Each of the seven
     * expandable stage panels has a header ConstraintLayout, a LinearLayout body that the show
     * methods toggle, an arrow icon, and dot, title and state views for each sub-step, which the
     * show methods repaint on every opening.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_survey_top_title)
    TextView tvSurveyTopTitle;
    @BindView(R.id.iv_survey_top_state)
    ImageView ivSurveyTopState;
    @BindView(R.id.ll_survey)
    LinearLayout llSurvey;
    @BindView(R.id.iv_arrow_survey)
    ImageView iv_arrow_survey;
    @BindView(R.id.cl_survey_top)
    ConstraintLayout clSurveyTop;
    @BindView(R.id.cl_1)
    ConstraintLayout clSurvey1;
    @BindView(R.id.iv_dot)
    ImageView iv_dot;
    @BindView(R.id.tv_scout_order_state)
    TextView tvScoutOrderState;
    /**
     * Its text, the platform contact line, is built in showWorkPoint. In onClick, the
     * tv_has_question case dials phone, or the shigong_phone string when phone is empty.
     */
    @BindView(R.id.tv_has_question)
    TextView tvHasQuestion;
    @BindView(R.id.cl_2)
    ConstraintLayout clSurvey2;
    @BindView(R.id.tv_survey_1_title)
    TextView tvSurvey1Title;
    @BindView(R.id.iv_survey_1_state)
    ImageView ivSurvey1State;
    @BindView(R.id.tv_survey_1_state)
    TextView tvSurvey1State;
    @BindView(R.id.tv_auxiliary_tenant_info)
    TextView tv_auxiliary_tenant_info;
    @BindView(R.id.tv_scout)
    TextView tv_scout;
    @BindView(R.id.tv_scout_state)
    TextView tv_scout_state;
    /**
     * showScoutPoint fills this from creditReviewResDTO and gives it a listener that dials the
     * primary lessee's raw phone number.
     */
    @BindView(R.id.tv_tenant_phone_name)
    TextView tvTenantPhoneName;//租户姓名及电话
    @BindView(R.id.tv_install_address)
    TextView tvInstallAddress;//安装地址
    @BindView(R.id.tv_auxiliary_tenant_phone_name)
    TextView tvAuxiliaryTenantPhoneName;//辅助租户姓名及电话
    @BindView(R.id.cl_survey_3)
    ConstraintLayout clSurvey3;
    /**
     * Shown in showSignPoint when point is 2 with pointState 2, when point is 3, or when
     * currentNode is past the signing stage. It is hidden for point 1 and for point 2 with any
     * other pointState.
     */
    @BindView(R.id.ll_paid)
    LinearLayout ll_paid;
    @BindView(R.id.tv_scout_tenant_deposit)
    TextView tvScoutTenantDeposit;
    /**
     * showScoutPoint hides or shows this only on point 2, showing it when isSignUpAuth is 2 and
     * creditStatus is 4. On point 1 its visibility stays as it was last set.
     */
    @BindView(R.id.tv_installed)
    TextView tv_installed;//预估装机容量
    @BindView(R.id.tv_product)
    TextView tv_product;//光伏产品
    @BindView(R.id.iv_scout_dot)
    ImageView ivScoutDot;
    @BindView(R.id.tv_click_show_scout)
    TextView tvClickShowScout;
    @BindView(R.id.tv_upload_photo)
    TextView tvUploadPhoto;
    @BindView(R.id.tv_node_design)
    TextView tvNodeDesign;
    @BindView(R.id.iv_dot_design_node)
    ImageView ivDotDesignNode;
    @BindView(R.id.tv_node_state)
    TextView tvDesignState;
    @BindView(R.id.tv_click_show_design)
    TextView tvClickShowDesign;
    @BindView(R.id.ll_design)
    LinearLayout llDesign;
    @BindView(R.id.iv_arrow_design)
    ImageView ivArrowDesign;
    @BindView(R.id.cl_design)
    ConstraintLayout clDesign;
    @BindView(R.id.cl_design2)
    ConstraintLayout clDesign2;
    @BindView(R.id.cl_design3)
    ConstraintLayout clDesign3;
    @BindView(R.id.tv_click_show_house)
    TextView tv_click_show_house;
    @BindView(R.id.tv_connect)
    TextView tvDesign;
    @BindView(R.id.iv_dot_connect)
    ImageView ivDotDesign;

    @BindView(R.id.tv_design_comfirm)
    TextView tvDesignComfirm;
    @BindView(R.id.tv_design_state_comfirm)
    TextView tvDesignStateComfirm;
    @BindView(R.id.iv_dot_design_comfirm)
    ImageView ivDotDesignComfirm;

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;//设备总造价
    @BindView(R.id.tv_install_capacity_design)
    TextView tv_install_capacity_design;//装机容量
    @BindView(R.id.tv_paid_amount)
    TextView tv_paid_amount;//承租人费用已支付
    @BindView(R.id.tv_bail_amount_lock_up)
    TextView tv_bail_amount_lock_up;//已锁定保证金额
    @BindView(R.id.tv_bail_time_lock_up)
    TextView tv_bail_time_lock_up;//发货审批通过时间
    /**
     * Visible in showSignPoint only for point 3 with pointState 2, or when currentNode is past 3.
     * Points 1 and 2 hide it.
     */
    @BindView(R.id.ll_bail_tenet_fees)
    LinearLayout ll_bail_tenet_fees;//保证金和租户费用
    @BindView(R.id.tv_sign)
    TextView tvNodeSign;
    @BindView(R.id.iv_dot_sign)
    ImageView ivDotSign;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.iv_arrow_sign)
    ImageView ivArrowSign;
    @BindView(R.id.cl_sign2)
    ConstraintLayout clSign2;
    @BindView(R.id.tv_wait_platform)
    TextView tvWaitPlatform;
    @BindView(R.id.iv_dot_wait_platform)
    ImageView ivDotWaitPlatform;
    @BindView(R.id.tv_wait_platform_state)
    TextView tvWaitPlatformState;
    @BindView(R.id.tv_wait_contract)
    TextView tvWaitContract;
    @BindView(R.id.iv_dot_wait_contract)
    ImageView ivDotWaitContract;
    @BindView(R.id.tv_wait_contract_state)
    TextView tvWaitContractState;
    @BindView(R.id.cl_sign3)
    ConstraintLayout clSign3;
    @BindView(R.id.iv_sign_dot_3)
    ImageView iv_sign_dot_3;
    @BindView(R.id.tv_sign_lock)
    TextView tv_sign_lock;
    @BindView(R.id.tv_sign_lock_status)
    TextView tv_sign_lock_status;
    @BindView(R.id.cl_sign4)
    ConstraintLayout clSign4;
    @BindView(R.id.cl_logist)
    ConstraintLayout clLogist;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.iv_arrow_logist)
    ImageView ivArrowLogist;
    @BindView(R.id.tv_node_logist)
    TextView tvNodeLogist;
    @BindView(R.id.iv_dot_logist)
    ImageView ivDotLogist;
    @BindView(R.id.iv_logist_dot)
    ImageView ivLogistDot;
    @BindView(R.id.tv_wait_outbound)
    TextView tvWaitOutbound;
    @BindView(R.id.tv_wait_outbound_state)
    TextView tvWaitOutboundState;
    @BindView(R.id.tv_deliver_time_key)
    TextView tvDeliverTimeKey;
    @BindView(R.id.tv_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.tv_click_show_builders)
    TextView tv_click_show_builders;
    @BindView(R.id.cl_logist1)
    ConstraintLayout clLogist1;
    @BindView(R.id.iv_dot_3)
    ImageView iv_dot_3;
    @BindView(R.id.tv_point_3)
    TextView tv_point_3;
    @BindView(R.id.tv_point_state_3)
    TextView tv_point_state_3;
    @BindView(R.id.tv_receive_picture)
    TextView tv_receive_picture;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.iv_dot_wait_receive)
    ImageView ivDotWaitReceive;
    @BindView(R.id.tv_wait_receive_state)
    TextView tvWaitReceiveState;
    /**
     * Each time the logistics panel opens it gets a new DeliveryAdapter. It is hidden only for
     * logistics point 1.
     */
    @BindView(R.id.rv_delivery)
    RecyclerView rv_delivery;
    @BindView(R.id.cl_logist2)
    ConstraintLayout clLogist2;
    @BindView(R.id.tv_view_builders)
    TextView tv_view_builders;
    @BindView(R.id.cl_logist3)
    ConstraintLayout clLogist3;
    @BindView(R.id.iv_node3)
    ImageView ivNode3;
    @BindView(R.id.tv_node_title_3)
    TextView tvNodeTitle3;
    @BindView(R.id.tv_node_state_3)
    TextView tvNodeState3;
    /**
     * Shown only by showWorkPoint's point 3 branch when platform acceptance status is 2, type is 2
     * and rectificationRecordList has entries. Every other branch that touches it hides it.
     */
    @BindView(R.id.ll_rectify_record)
    LinearLayout ll_rectify_record;
    @BindView(R.id.tv_rectify_record_hint)
    TextView tv_rectify_record_hint;
    /**
     * showDesignPoint attaches its adapter on point 2, and the reply to designConfirmRecordList
     * fills it. It is hidden at the start of every opening of the design panel.
     */
    @BindView(R.id.rv_verify_result)
    RecyclerView rv_verify_result;
    @BindView(R.id.tv_node_work)
    TextView tvNodeWork;
    @BindView(R.id.iv_dot_work)
    ImageView ivDotWork;
    @BindView(R.id.iv_arrow_work)
    ImageView ivArrowWork;
    @BindView(R.id.tv_node_work_state)
    TextView tvWorkOrderState;
    @BindView(R.id.tv_click_show_work)
    TextView tvClickShowWork;
    @BindView(R.id.cl_work)
    ConstraintLayout clWork;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.cl_work_1)
    ConstraintLayout clWork1;
    @BindView(R.id.iv_work_dot)
    ImageView ivWorkDot;
    @BindView(R.id.tv_wait_connect)
    TextView tvWaitConnect;
    @BindView(R.id.tv_final_acceptance)
    TextView tvAcceptService;
    @BindView(R.id.iv_dot_final_acceptance)
    ImageView ivDotAcceptService;
    @BindView(R.id.tv_final_acceptance_state)
    TextView tvAcceptServiceState;
    @BindView(R.id.cl_work_2)
    ConstraintLayout clWork2;
    @BindView(R.id.tv_platform_acceptance)
    TextView tvPlateformAccept;
    @BindView(R.id.iv_dot_platform_acceptance)
    ImageView ivDotPlateformAccept;
    @BindView(R.id.tv_platform_acceptance_state)
    TextView tvPlateformAcceptState;
    @BindView(R.id.cl_work_3)
    ConstraintLayout clWork3;
    @BindView(R.id.iv_dot_connect_node)
    ImageView ivDotConnectNode;
    @BindView(R.id.tv_node_connect)
    TextView tvNodeConnect;
    @BindView(R.id.cl_connect)
    ConstraintLayout clConnect;
    @BindView(R.id.iv_arrow_connect)
    ImageView ivArrowConnect;
    @BindView(R.id.ll_connect)
    LinearLayout llConnect;
    /**
     * Despite the field name, this is the state text of the first grid-connection sub-step.
     * tvConnectState holds the state of the second.
     */
    @BindView(R.id.tv_connect_1)
    TextView tvWaitConnectState;
    @BindView(R.id.cl_connect_1)
    ConstraintLayout clConnect1;
    @BindView(R.id.iv_connect_dot)
    ImageView ivConnectDot;
    @BindView(R.id.tv_connect_click_show)
    TextView tvConnectClickShow;
    @BindView(R.id.tv_connect_2)
    TextView tvConnect;
    @BindView(R.id.iv_dot_connect1)
    ImageView ivDotConnect;
    @BindView(R.id.tv_connect_state_1)
    TextView tvConnectState;
    @BindView(R.id.cl_connect_2)
    ConstraintLayout clConnect2;
    @BindView(R.id.iv_dot_settlement_node)
    ImageView ivDotSettlement;
    @BindView(R.id.tv_node_settlement)
    TextView tvNodeSettlement;
    @BindView(R.id.cl_settle)
    ConstraintLayout clSettle;
    @BindView(R.id.iv_arrow_settlement)
    ImageView ivArrowSettlement;
    @BindView(R.id.ll_settlement)
    LinearLayout llSettlement;
    @BindView(R.id.tv_settle_state)
    TextView tvSettleOrderState;
    @BindView(R.id.tv_settle_wait_statement)
    TextView tvSettleWaitStatement;
    @BindView(R.id.iv_settle_dot)
    ImageView ivSettleDot;
    @BindView(R.id.cl_settle_1)
    ConstraintLayout clSettle1;
    @BindView(R.id.tv_click_show_settle_1)
    TextView tvSettleClickShow;
    @BindView(R.id.tv_settlement_2)
    TextView tvSettlement;
    @BindView(R.id.iv_settle_dot_2)
    ImageView ivSettleDotSettlement;
    @BindView(R.id.cl_settle_2)
    ConstraintLayout clSettle2;
    @BindView(R.id.tv_settlement_state_2)
    TextView tvSettlementState;
    /**
     * ivDot4, tvNodeTitle4 and tvNodeState4 are the second settlement sub-step. ivNode3 and its
     * texts are the first, ivSettleDot the third, and ivSettleDotSettlement the fourth.
     */
    @BindView(R.id.iv_dot_4)
    ImageView ivDot4;
    @BindView(R.id.tv_point_4)
    TextView tvNodeTitle4;
    @BindView(R.id.tv_point_state_4)
    TextView tvNodeState4;
    @BindView(R.id.cl_4)
    ConstraintLayout cl_4;
    /**
     * Row of the first settlement sub-step. showSettlePoint hides it when modelType is 2 and shows
     * it otherwise.
     */
    @BindView(R.id.cl_3)
    ConstraintLayout cl_3;
    /**
     * Stage objects, one per node. Each starts from an intent extra in initData and is replaced by
     * the matching presenter callback. The show methods dereference them without null checks, so
     * each object has to be set before its show method runs.
     */
    private BuildPoint buildPoint;
    private LogisticsPoint logisticsPoint;//物流点
    private SignPoint signPoint;//签约点
    private DesignPoint designPoint;//设计点
    private SurveyPoint surveyPoint;//踏勘点
    private GridPoint gridPoint;//并网点
    private ObtainGuestPoint obtainGuestPoint;//获客点
    private OrderSettlementPoint orderSettlementPoint;//订单结算点
    /**
     * Index of the stage in progress, using the positions of ll_node and ll_dot, from 0 for
     * acquisition to 7 for settlement. It is assigned only in initData, either from the first
     * non-null stage extra or as agentPoint - 1, which can fall outside 0..7 (agentPoint 0 gives
     * -1). It decides which titles fetch data and whether a panel is painted blue as current or
     * green as finished.
     */
    private int currentNode;//当前节点
    /**
     * Set only in showWorkPoint from the cache key jishu_contact. Until the construction panel has
     * opened once it stays null, so the tv_has_question tap uses the shigong_phone string instead.
     */
    private String phone;
    /**
     * Read from the intent in initView. It is sent with every presenter request except two:
     * initData's construction path uses buildPoint.orderId, and the grid-connection link uses
     * gridPoint.orderId.
     */
    private String orderId;//当前订单id
    private List<Node> nodeList = new ArrayList<>();//节点全部集合
    /**
     * Runs parallel to ll_dot, so entry i of each array is the title and dot of stage i. Both must
     * keep the same eight-entry order for changeNodeColor to pair them. The acquisition title and
     * dot have no bound fields and are found only through these ids.
     */
    private int[] ll_node = {R.id.tv_node_obtain, R.id.tv_survey_top_title, R.id.tv_node_design, R.id.tv_node_sign, R.id.tv_node_logist, R.id.tv_node_work, R.id.tv_node_connect, R.id.tv_node_settlement};
    private int[] ll_dot = {R.id.iv_dot_obtain, R.id.iv_survey_top_state, R.id.iv_dot_design_node, R.id.iv_dot_sign, R.id.iv_dot_logist, R.id.iv_dot_work, R.id.iv_dot_connect_node, R.id.iv_dot_settlement};
    /**
     * Both lists are replaced in getBuildersSuccess only when the reply's list has entries, so an
     * empty or null reply keeps the earlier records. rectificationRecordList decides whether
     * showWorkPoint can show the rectification block.
     */
    private List<AssignedRecordResponseBean.DispatchRecordListBean> dispatchRecordList = new ArrayList<>();//指派记录
    private List<AssignedRecordResponseBean.DispatchRecordListBean> rectificationRecordList = new ArrayList<>();//整改记录
    /**
     * Created in showDesignPoint's point 2 branch just before designConfirmRecordList. The reply
     * handler of that request calls refresh on it.
     */
    private DesignStatusOfProjectOverViewAdapter mDesignStatusAdapter;
    /**
     * Rows for rv_verify_result. Each designConfirmRecordList call clears it. On a successful
     * non-empty reply it is swapped for the reply's list, and a synthetic agent row is always
     * inserted at index 0.
     */
    private List<VerifyResult> data = new ArrayList<>();//设计确认总结记录

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_has_question://有疑问
                // phone is filled only by showWorkPoint. Before the construction panel has been
                // opened, this dials the shigong_phone string resource.
                PhoneUtils.dial(this, TextUtils.isEmpty(phone) ? getResources().getString(R.string.shigong_phone) : phone);
                break;
            case R.id.tv_click_show_scout://踏勘信息
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, ScoutInfoActivity.class, bundle);
                break;
            case R.id.tv_click_show_design://设计项目资料清单
                bundle.putString("orderId", orderId);
                // The whole DesignPoint goes in as a Parcelable. The target therefore sees the
                // object last stored here, either the intent extra or the latest
                // designPointSuccess result.
                bundle.putParcelable("design", designPoint);
                JumperUtils.JumpTo(this, ShowDesignActivity.class, bundle);
                break;
            case R.id.tv_click_show_work://完工验收状态
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderId", orderId);
                JumperUtils.JumpTo(this, AcceptanceActivity.class, bundle1);
                break;
            case R.id.tv_click_show_builders://查看施工人员
                bundle.putString("orderId", orderId);
                // isRectify 1 separates this entry from the tv_view_rectify_builder case, which
                // opens the same screen with isRectify 2.
                bundle.putInt("isRectify", 1);
                JumperUtils.JumpTo(this, ViewBuildersActivity.class, bundle);
                break;
            case R.id.tv_view_builders://查看施工人员
                bundle.putString("from", "logisticsNew");
                bundle.putString("orderId", orderId);
                // isNotAssign is true once currentNode is past logistics, index 4. For example, 5
                // (construction) gives true and 4 gives false.
                bundle.putBoolean("isNotAssign", currentNode > 4);
                JumperUtils.JumpTo(this, ViewBuildersActivity.class, bundle);
                break;
            case R.id.tv_view_rectify_builder:
                bundle.putString("orderId", orderId);
                bundle.putInt("isRectify", 2);
                JumperUtils.JumpTo(this, ViewBuildersActivity.class, bundle);
                break;
            case R.id.tv_settle_click_show://查看结算
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, MergeOrderDetailActivity.class, bundle);
                break;
            case R.id.tv_connect_click_show://查看并网
                // Uses the order id stored inside gridPoint rather than the activity's orderId,
                // and passes the GridPoint itself. The case therefore depends on a GridPoint
                // having been stored.
                bundle.putString("orderId", gridPoint.orderId);
                bundle.putParcelable("grid", gridPoint);
                JumperUtils.JumpTo(this, WaitConnectActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_receive_picture, R.id.tv_node_obtain, R.id.tv_survey_top_title, R.id.tv_node_design, R.id.tv_node_sign, R.id.tv_node_logist, R.id.tv_node_work, R.id.tv_node_connect, R.id.tv_node_settlement, R.id.tv_click_show_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_click_show_house:
                ArrayList<String> mUrls = new ArrayList<>();
                // housesProveList is copied into a new ArrayList because putStringArrayList takes
                // an ArrayList<String>. A null or empty list leads to the toast. The link is made
                // visible only inside showDesignPoint, after designPoint has been dereferenced
                // there.
                if (designPoint.housesProveList != null && designPoint.housesProveList.size() > 0) {
                    mUrls.addAll(designPoint.housesProveList);
                }
                if (mUrls != null && mUrls.size() > 0) {
                    Bundle bundle = new Bundle();//查看租户证明
                    bundle.putStringArrayList("mUrls", mUrls);
                    JumperUtils.JumpTo(ProjectOverViewNewActivity.this, PreviewPicOfBannerActivity.class, bundle);
                } else {
                    ToastUtils.showToast("暂无查看内容");
                }
                break;
            case R.id.tv_survey_top_title:
                // Stage k is fetched only when currentNode is at least k. currentNode > 0
                // therefore means the order has reached survey, index 1, and the later titles use
                // thresholds 1 to 6 the same way.
                if (currentNode > 0) {
                    getPresenter().scoutPoint(orderId);
                }
                break;
            case R.id.tv_node_design:
                if (currentNode > 1) {
                    getPresenter().designPoint(orderId);//设计资料
                }
                break;
            case R.id.tv_node_sign:
                if (currentNode > 2) {
                    getPresenter().signPoint(orderId);//签约
                }
                break;
            case R.id.tv_node_logist:
                if (currentNode > 3) {
                    getPresenter().logistPoint(orderId);//物流
                }
                break;
            case R.id.tv_receive_picture:
                // signPic is cast to ArrayList for the Bundle. A null logisticsPoint, a null list
                // or an empty list all lead to the toast.
                if (logisticsPoint != null && logisticsPoint.signPic != null && logisticsPoint.signPic.size() > 0) {
                    Bundle bundle = new Bundle();//查看签收单
                    bundle.putStringArrayList("mUrls", (ArrayList<String>) logisticsPoint.signPic);
                    JumperUtils.JumpTo(ProjectOverViewNewActivity.this, PreviewPicOfBannerActivity.class, bundle);
                } else {
                    ToastUtils.showToast("暂无图片信息");
                }
                break;
            case R.id.tv_node_work:
                // Requests both the construction stage and the builder records, and the replies
                // may come in either order. workPointSuccess toggles the panel, and
                // getBuildersSuccess repaints it only if it is open. The rectification block
                // therefore ends up matching whichever records arrived last.
                if (currentNode > 4) {
                    getPresenter().workPoint(orderId);//完工验收
                    getPresenter().getBuildersOfWorkPoint(orderId);
                }
                break;
            case R.id.tv_node_connect:
                if (currentNode > 5) {
                    getPresenter().connectPoint(orderId);//待并网
                }
                break;
            case R.id.tv_node_settlement:
                if (currentNode > 6) {
                    // Settlement needs currentNode of at least 7, which initData sets only when
                    // the settle extra is the first stage present or agentPoint is 8 or more.
                    getPresenter().settlePoint(orderId);//订单结算
                }
                break;
        }
    }

    @Override
    protected ProjectOverViewPresenter createPresenter() {
        return new ProjectOverViewPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_project_over_view_new;
    }

    @Override
    protected ProjectOverViewPresenter.ProjectOverViewUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        // orderId is read before initData because initData's applyToCloseOrder branch sends
        // requests with it.
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        tv_title.setText("项目信息总览");
        initData();//初始化数据
    }

    @Override
    public void obtainGuestPointSuccess(ObtainGuestPoint obtainGuestPoint) {//获客点
        this.obtainGuestPoint = obtainGuestPoint;
    }

    @Override
    public void scoutPointSuccess(SurveyPoint surveyPoint) {//踏勘点
        // This and the following callbacks replace the stored stage object and then call the
        // matching show method. That method toggles the panel, so a reply that arrives while the
        // panel is open closes it.
        this.surveyPoint = surveyPoint;
        showScoutPoint();
    }

    @Override
    public void designPointSuccess(DesignPoint designPoint) {//设计点
        this.designPoint = designPoint;
        showDesignPoint();
    }

    @Override
    public void signPointSuccess(SignPoint signPoint) {//签约点
        this.signPoint = signPoint;
        showSignPoint();
    }

    @Override
    public void logisticsPointSuccess(LogisticsPoint logistPoint) {//物流点
        this.logisticsPoint = logistPoint;
        showLogistPoint();
    }

    @Override
    public void workPointSuccess(BuildPoint buildingPoint) {//施工点
        // A null reply is dropped before buildPoint is touched. The previous object stays, and the
        // panel is neither toggled nor repainted.
        if (buildingPoint == null) {
            return;
        }
        this.buildPoint = buildingPoint;
        showWorkPoint();
    }

    @Override
    public void connectPointSuccess(GridPoint connectPoint) {//并网点
        this.gridPoint = connectPoint;
        showConnectPoint();
    }

    @Override
    public void settlementPointSuccess(OrderSettlementPoint orderSettlementPoint) {//订单结算点
        this.orderSettlementPoint = orderSettlementPoint;
        showSettlePoint();
    }

    private void initData() {
        // agentPoint defaults to 0 when absent and is read only on the applyToCloseOrder path.
        int agentPoint = getIntent().getIntExtra("agentPoint", 0);
        String from = getIntent().getStringExtra("from");
        // Every stage extra is stored, even those that do not become the current stage. The sign
        // extra is read with getSerializableExtra while all the others use getParcelableExtra, so
        // callers must put SignPoint as a Serializable.
        obtainGuestPoint = getIntent().getParcelableExtra("obtain");//获客点
        surveyPoint = getIntent().getParcelableExtra("scout");//踏勘点
        designPoint = getIntent().getParcelableExtra("design");//设计点
        signPoint = (SignPoint) getIntent().getSerializableExtra("sign");//签约点
        logisticsPoint = getIntent().getParcelableExtra("logist");//物流点
        buildPoint = getIntent().getParcelableExtra("build");//施工点
        gridPoint = getIntent().getParcelableExtra("grid");//电网验收(并网)
        orderSettlementPoint = getIntent().getParcelableExtra("settle");//订单结算点

        // The first non-null extra in this order fixes currentNode and opens that stage's panel.
        // Later extras are stored but not shown. An intent carrying both design and sign, for
        // example, gives currentNode 2 and opens only the design panel. With obtain present the
        // value is 0 and no panel opens. With no extras, currentNode keeps its default of 0.
        if (obtainGuestPoint != null) {
            currentNode = 0;
        } else if (surveyPoint != null) {
            currentNode = 1;
            showScoutPoint();
        } else if (designPoint != null) {
            currentNode = 2;
            showDesignPoint();
        } else if (signPoint != null) {
            currentNode = 3;
            showSignPoint();
        } else if (logisticsPoint != null) {
            currentNode = 4;
            showLogistPoint();
        } else if (buildPoint != null) {
            currentNode = 5;
            showWorkPoint();
            // showWorkPoint above has already read rectificationRecordList, so records from this
            // request redraw the open panel when they arrive.
            if (!TextUtils.isEmpty(buildPoint.orderId)) {
                // Uses the id carried in buildPoint rather than the intent's orderId. The request
                // is skipped when that id is empty.
                getPresenter().getBuildersOfWorkPoint(buildPoint.orderId);
            }
        } else if (gridPoint != null) {
            currentNode = 6;
            showConnectPoint();
        } else if (orderSettlementPoint != null) {
            currentNode = 7;
            showSettlePoint();
        }

        // The applyToCloseOrder path overwrites currentNode with agentPoint - 1, even when a stage
        // extra has already set it, and then requests the stage at that index. For example,
        // agentPoint 4 gives currentNode 3, the check 3 > 2 passes, and signPoint is requested;
        // its panel opens when signPointSuccess arrives. agentPoint values outside 2..7 request
        // nothing, and the default 0 leaves currentNode at -1.
        if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "applyToCloseOrder")) {
            currentNode = agentPoint - 1;
            switch (agentPoint) {
                case 2:
                    if (currentNode > 0) {
                        getPresenter().scoutPoint(orderId);
                    }
                    break;
                case 3:
                    if (currentNode > 1) {
                        getPresenter().designPoint(orderId);
                    }
                    break;
                case 4:
                    if (currentNode > 2) {
                        getPresenter().signPoint(orderId);
                    }
                    break;
                case 5:
                    if (currentNode > 3) {
                        getPresenter().logistPoint(orderId);
                    }
                    break;
                case 6:
                    if (currentNode > 4) {
                        getPresenter().workPoint(orderId);
                    }
                    // The builder records are requested for agentPoint 6 whether or not the inner
                    // check passed, so the rectification list can be ready when the construction
                    // panel is painted.
                    getPresenter().getBuildersOfWorkPoint(orderId);
                    break;
                case 7:
                    if (currentNode > 5) {
                        getPresenter().connectPoint(orderId);
                    }
                    break;
            }

        }
        // Runs after currentNode has its final value on both paths, so the node row reflects any
        // agentPoint override.
        changeNodeColor();
    }

    /**
     * Paints the node row from currentNode. Earlier stages get c262626 text with
     * icon_completed_note, the current stage c262626 with icon_checking_note, and later stages
     * c8c8c8c with icon_uncompleted_note. With currentNode 3, indices 0-2 show completed, 3
     * checking and 4-7 uncompleted. With -1 every index is larger, so all eight show uncompleted,
     * and with 8 all eight show completed.
     */
    private void changeNodeColor() {
        for (int i = 0; i < ll_node.length; i++) {
            if (i > currentNode) {
                ((TextView) findViewById(ll_node[i])).setTextColor(getResources().getColor(R.color.c8c8c8c));
                ((ImageView) findViewById(ll_dot[i])).setImageResource(R.mipmap.icon_uncompleted_note);
            } else if (i < currentNode) {
                ((TextView) findViewById(ll_node[i])).setTextColor(getResources().getColor(R.color.c262626));
                ((ImageView) findViewById(ll_dot[i])).setImageResource(R.mipmap.icon_completed_note);
            } else {
                ((TextView) findViewById(ll_node[i])).setTextColor(getResources().getColor(R.color.c262626));
                ((ImageView) findViewById(ll_dot[i])).setImageResource(R.mipmap.icon_checking_note);
            }
        }
    }

    /**
     * Toggles the settlement panel, which has four sub-steps. Closing resets only the arrow and
     * the header background; the sub-step views keep their last paint until the next opening
     * repaints them. Opening paints backgrounds by stage, then sets the steps from getPoint(): for
     * point k below 4, steps before k are done, step k is in progress and later steps are not
     * started.
     */
    private void showSettlePoint() {
        if (llSettlement.getVisibility() == View.VISIBLE) {
            llSettlement.setVisibility(View.GONE);
            ivArrowSettlement.setImageResource(R.mipmap.arrow_right);
            clSettle.setBackgroundResource(R.drawable.bg_corner8_f5);
        } else {
            // Every settlement request in this class is made with currentNode at 7 or above. The
            // green else branch therefore means a stage past settlement.
            if (currentNode == 7) {
                clSettle.setBackgroundResource(R.drawable.bg_checking_blue);
                clSettle1.setBackgroundResource(R.drawable.bg_checking_blue);
                clSettle2.setBackgroundResource(R.drawable.bg_checking_blue);
                cl_3.setBackgroundResource(R.drawable.bg_checking_blue);
                cl_4.setBackgroundResource(R.drawable.bg_checking_blue);
            } else {
                clSettle.setBackgroundResource(R.drawable.bg_checked_green);
                clSettle1.setBackgroundResource(R.drawable.bg_checked_green);
                clSettle2.setBackgroundResource(R.drawable.bg_checked_green);
                cl_3.setBackgroundResource(R.drawable.bg_checked_green);
                cl_4.setBackgroundResource(R.drawable.bg_checked_green);
            }
            llSettlement.setVisibility(View.VISIBLE);
            // Read without a null check, so orderSettlementPoint must already be set when the
            // panel opens.
            int point = orderSettlementPoint.getPoint();
            int modelType = orderSettlementPoint.modelType;
            ivArrowSettlement.setImageResource(R.mipmap.arrow_down);
            // In-progress rows throughout these show methods use blue_dot with mainThemeColor and
            // 进行中. Finished rows use green_dot with c7CB305 and 已完成. Not-started rows use grew_dot
            // with c8c8c8c and 未开始.
            if (point == 1) {
                tvSettleClickShow.setVisibility(View.GONE);
                ivNode3.setImageResource(R.drawable.blue_dot);
                tvNodeTitle3.setTextColor(getResources().getColor(R.color.c262626));
                tvNodeState3.setText("进行中");
                tvNodeState3.setTextColor(getResources().getColor(R.color.mainThemeColor));

                ivDot4.setImageResource(R.drawable.grew_dot);
                tvNodeTitle4.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvNodeState4.setText("未开始");
                tvNodeState4.setTextColor(getResources().getColor(R.color.c8c8c8c));

                ivSettleDot.setImageResource(R.drawable.grew_dot);
                tvSettleOrderState.setText("未开始");
                tvSettleOrderState.setTextColor(getResources().getColor(R.color.c8c8c8c));

                ivSettleDotSettlement.setImageResource(R.drawable.grew_dot);
                tvSettlement.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvSettlementState.setText("未开始");
                tvSettlementState.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (point == 2) {
                tvSettleClickShow.setVisibility(View.GONE);
                ivNode3.setImageResource(R.drawable.green_dot);
                tvNodeTitle3.setTextColor(getResources().getColor(R.color.c262626));
                tvNodeState3.setText("已完成");
                tvNodeState3.setTextColor(getResources().getColor(R.color.c7CB305));

                ivDot4.setImageResource(R.drawable.blue_dot);
                tvNodeTitle4.setTextColor(getResources().getColor(R.color.c262626));
                tvNodeState4.setText("进行中");
                tvNodeState4.setTextColor(getResources().getColor(R.color.mainThemeColor));

                ivSettleDot.setImageResource(R.drawable.grew_dot);
                tvSettleOrderState.setText("未开始");
                tvSettleOrderState.setTextColor(getResources().getColor(R.color.c8c8c8c));

                ivSettleDotSettlement.setImageResource(R.drawable.grew_dot);
                tvSettlement.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvSettlementState.setText("未开始");
                tvSettlementState.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (point == 3) {
                tvSettleClickShow.setVisibility(View.GONE);
                ivNode3.setImageResource(R.drawable.green_dot);
                tvNodeTitle3.setTextColor(getResources().getColor(R.color.c262626));
                tvNodeState3.setText("已完成");
                tvNodeState3.setTextColor(getResources().getColor(R.color.c7CB305));

                tvNodeTitle4.setTextColor(getResources().getColor(R.color.c262626));
                ivDot4.setImageResource(R.drawable.green_dot);
                tvNodeState4.setText("已完成");
                tvNodeState4.setTextColor(getResources().getColor(R.color.c7CB305));

                ivSettleDot.setImageResource(R.drawable.blue_dot);
                tvSettleOrderState.setText("进行中");
                tvSettleOrderState.setTextColor(getResources().getColor(R.color.mainThemeColor));

                ivSettleDotSettlement.setImageResource(R.drawable.grew_dot);
                tvSettlement.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvSettlementState.setText("未开始");
                tvSettlementState.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (point == 4) {
                // At point 4 the first three steps are done, and the view-settlement link appears
                // only when getIsAdministrator() returns true.
                if (getIsAdministrator()) {
                    tvSettleClickShow.setVisibility(View.VISIBLE);
                } else {
                    tvSettleClickShow.setVisibility(View.GONE);
                }
                ivNode3.setImageResource(R.drawable.green_dot);
                tvNodeTitle3.setTextColor(getResources().getColor(R.color.c262626));
                tvNodeState3.setText("已完成");
                tvNodeState3.setTextColor(getResources().getColor(R.color.c7CB305));

                tvNodeTitle4.setTextColor(getResources().getColor(R.color.c262626));
                ivDot4.setImageResource(R.drawable.green_dot);
                tvNodeState4.setText("已完成");
                tvNodeState4.setTextColor(getResources().getColor(R.color.c7CB305));

                ivSettleDot.setImageResource(R.drawable.green_dot);
                tvSettleOrderState.setText("已完成");
                tvSettleOrderState.setTextColor(getResources().getColor(R.color.c7CB305));

                tvSettlement.setTextColor(getResources().getColor(R.color.c262626));
                // The fourth step counts as done only when pointState is 2; any other value shows
                // it in progress.
                if (orderSettlementPoint.pointState == 2) {
                    ivSettleDotSettlement.setImageResource(R.drawable.green_dot);
                    tvSettlementState.setText("已完成");
                    tvSettlementState.setTextColor(getResources().getColor(R.color.c7CB305));
                } else {
                    ivSettleDotSettlement.setImageResource(R.drawable.blue_dot);
                    tvSettlementState.setText("进行中");
                    tvSettlementState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }
            }
            // currentNode exceeds 7 only on the applyToCloseOrder path with agentPoint 9 or more.
            // All four steps are then forced to done, and the link is shown whatever the
            // administrator check said.
            if (currentNode > 7) {
                tvSettleClickShow.setVisibility(View.VISIBLE);
                ivSettleDot.setImageResource(R.drawable.green_dot);
                tvSettleOrderState.setText("已完成");
                tvSettleOrderState.setTextColor(getResources().getColor(R.color.c7CB305));
                ivSettleDotSettlement.setImageResource(R.drawable.green_dot);
                tvSettlement.setTextColor(getResources().getColor(R.color.c262626));
                tvSettlementState.setText("已完成");
                tvSettlementState.setTextColor(getResources().getColor(R.color.c7CB305));

                ivNode3.setImageResource(R.drawable.green_dot);
                tvNodeTitle3.setTextColor(getResources().getColor(R.color.c262626));
                tvNodeState3.setText("已完成");
                tvNodeState3.setTextColor(getResources().getColor(R.color.c7CB305));

                tvNodeTitle4.setTextColor(getResources().getColor(R.color.c262626));
                ivDot4.setImageResource(R.drawable.green_dot);
                tvNodeState4.setText("已完成");
                tvNodeState4.setTextColor(getResources().getColor(R.color.c7CB305));
            }
            // modelType 2 hides the first sub-step row. The other rows keep the states painted
            // above.
            if (modelType == 2) {
                cl_3.setVisibility(View.GONE);
            } else {
                cl_3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Toggles the grid-connection panel, which has two sub-steps. On point 1 the first step is in
     * progress, the second is not started and the link is hidden. On point 2 the first is done and
     * the link is shown, and the second is done when gridTrialStatus is 2 and in progress
     * otherwise. Other point values leave both rows as last painted unless the currentNode
     * override applies.
     */
    private void showConnectPoint() {
        if (llConnect.getVisibility() == View.VISIBLE) {
            llConnect.setVisibility(View.GONE);
            ivArrowConnect.setImageResource(R.mipmap.arrow_right);
            clConnect.setBackgroundResource(R.drawable.bg_corner8_f5);
        } else {
            // currentNode 6 means grid connection is the current stage (blue). Requests for it are
            // made only with currentNode at 6 or above, so green means a later stage.
            if (currentNode == 6) {
                clConnect.setBackgroundResource(R.drawable.bg_checking_blue);
                clConnect1.setBackgroundResource(R.drawable.bg_checking_blue);
                clConnect2.setBackgroundResource(R.drawable.bg_checking_blue);
            } else {
                clConnect.setBackgroundResource(R.drawable.bg_checked_green);
                clConnect1.setBackgroundResource(R.drawable.bg_checked_green);
                clConnect2.setBackgroundResource(R.drawable.bg_checked_green);
            }
            llConnect.setVisibility(View.VISIBLE);
            ivArrowConnect.setImageResource(R.mipmap.arrow_down);
            int point = gridPoint.getPoint();
            if (point == 1) {
                tvConnectClickShow.setVisibility(View.GONE);
                ivConnectDot.setImageResource(R.drawable.blue_dot);
                tvWaitConnectState.setText("进行中");
                tvWaitConnectState.setTextColor(getResources().getColor(R.color.mainThemeColor));

                ivDotConnect.setImageResource(R.drawable.grew_dot);
                tvConnect.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvConnectState.setText("未开始");
                tvConnectState.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (point == 2) {
                tvConnectClickShow.setVisibility(View.VISIBLE);
                ivConnectDot.setImageResource(R.drawable.green_dot);
                tvWaitConnectState.setText("已完成");
                tvWaitConnectState.setTextColor(getResources().getColor(R.color.c7CB305));

                tvConnect.setTextColor(getResources().getColor(R.color.c262626));
                if (gridPoint.gridTrialStatus == 2) {
                    ivDotConnect.setImageResource(R.drawable.green_dot);
                    tvConnectState.setText("已完成");
                    tvConnectState.setTextColor(getResources().getColor(R.color.c7CB305));
                } else {
                    ivDotConnect.setImageResource(R.drawable.blue_dot);
                    tvConnectState.setText("进行中");
                    tvConnectState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }
            }
            // Past index 6, both steps are forced to done and the link is shown, whatever point
            // and gridTrialStatus say.
            if (currentNode > 6) {
                tvConnectClickShow.setVisibility(View.VISIBLE);
                ivConnectDot.setImageResource(R.drawable.green_dot);
                tvWaitConnectState.setText("已完成");
                tvWaitConnectState.setTextColor(getResources().getColor(R.color.c7CB305));

                ivDotConnect.setImageResource(R.drawable.green_dot);
                tvConnect.setTextColor(getResources().getColor(R.color.c262626));
                tvConnectState.setText("已完成");
                tvConnectState.setTextColor(getResources().getColor(R.color.c7CB305));
            }
        }
    }


    /**
     * Toggles the construction panel, which has three sub-steps: the work order, agent acceptance
     * and platform acceptance. Point 1 puts the first step in progress. Point 2 marks it done and
     * sets the second from getAgentAcceptanceStatus(). Point 3 marks both earlier steps done and
     * sets the third from getPlatformAcceptanceStatus(). Link and rectification visibility are set
     * inside each point branch.
     */
    private void showWorkPoint() {
        if (llWork.getVisibility() == View.VISIBLE) {
            llWork.setVisibility(View.GONE);
            ivArrowWork.setImageResource(R.mipmap.arrow_right);
            clWork.setBackgroundResource(R.drawable.bg_corner8_f5);
        } else {
            // currentNode 5 is construction in progress. Requests for this stage are made with
            // currentNode at 5 or above, so green means the order has moved on.
            if (currentNode == 5) {
                clWork.setBackgroundResource(R.drawable.bg_checking_blue);
                clWork1.setBackgroundResource(R.drawable.bg_checking_blue);
                clWork2.setBackgroundResource(R.drawable.bg_checking_blue);
                clWork3.setBackgroundResource(R.drawable.bg_checking_blue);
            } else {
                clWork.setBackgroundResource(R.drawable.bg_checked_green);
                clWork1.setBackgroundResource(R.drawable.bg_checked_green);
                clWork2.setBackgroundResource(R.drawable.bg_checked_green);
                clWork3.setBackgroundResource(R.drawable.bg_checked_green);
            }
            llWork.setVisibility(View.VISIBLE);
            ivArrowWork.setImageResource(R.mipmap.arrow_down);
            int point = buildPoint.getPoint();
            int type = buildPoint.getType();
            // Read from the cache on every opening and kept in the phone field, so the
            // tv_has_question tap uses the same number.
            phone = BaseApplication.getACache().getAsString("jishu_contact");
            SpannableString spanStr = new SpannableString("有疑问请联系平台:" + (TextUtils.isEmpty(phone) ? getResources().getString(R.string.shigong_phone) : phone));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.c1E70FF));
            // Index 9 is the length of the prefix 有疑问请联系平台: (nine characters). The colour span
            // therefore covers only the number that follows, whether it came from the cache or
            // from the string resource.
            spanStr.setSpan(colorSpan, 9, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHasQuestion.setText(spanStr);

            // On point 1 the builders link, the acceptance link and the rectification block are
            // all hidden, since nothing has been dispatched yet.
            if (point == 1) {
                tv_click_show_builders.setVisibility(View.GONE);
                tvClickShowWork.setVisibility(View.GONE);
                ll_rectify_record.setVisibility(View.GONE);//隐藏整改记录

                ivWorkDot.setImageResource(R.drawable.blue_dot);
                tvWorkOrderState.setText("进行中");
                tvWorkOrderState.setTextColor(getResources().getColor(R.color.mainThemeColor));

                ivDotAcceptService.setImageResource(R.drawable.grew_dot);
                tvAcceptService.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvAcceptServiceState.setText("未开始");
                tvAcceptServiceState.setTextColor(getResources().getColor(R.color.c8c8c8c));

                ivDotPlateformAccept.setImageResource(R.drawable.grew_dot);
                tvPlateformAccept.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvPlateformAcceptState.setText("未开始");
                tvPlateformAcceptState.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (point == 2) {
                tv_click_show_builders.setVisibility(View.VISIBLE);
                tvClickShowWork.setVisibility(View.GONE);
                ll_rectify_record.setVisibility(View.GONE);//隐藏整改记录
                int agentAcceptanceStatus = buildPoint.getAgentAcceptanceStatus();//代理验收状态
                ivWorkDot.setImageResource(R.drawable.green_dot);
                tvWorkOrderState.setText("已完成");
                tvWorkOrderState.setTextColor(getResources().getColor(R.color.c7CB305));

                tvAcceptService.setTextColor(getResources().getColor(R.color.c262626));
                // An agent acceptance status of 2 marks the second step done and shows
                // tvClickShowWork. Any other value shows it in progress and hides the link.
                if (agentAcceptanceStatus == 2) {
                    tvClickShowWork.setVisibility(View.VISIBLE);
                    ivDotAcceptService.setImageResource(R.drawable.green_dot);
                    tvAcceptServiceState.setText("已完成");
                    tvAcceptServiceState.setTextColor(getResources().getColor(R.color.c7CB305));
                } else {
                    tvClickShowWork.setVisibility(View.GONE);
                    ivDotAcceptService.setImageResource(R.drawable.blue_dot);
                    tvAcceptServiceState.setText("进行中");
                    tvAcceptServiceState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }

                ivDotPlateformAccept.setImageResource(R.drawable.grew_dot);
                tvPlateformAccept.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvPlateformAcceptState.setText("未开始");
                tvPlateformAcceptState.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (point == 3) {
                tv_click_show_builders.setVisibility(View.VISIBLE);
                tvClickShowWork.setVisibility(View.VISIBLE);
                int platformAcceptanceStatus = buildPoint.getPlatformAcceptanceStatus();//平台验收状态
                ivWorkDot.setImageResource(R.drawable.green_dot);
                tvWorkOrderState.setText("已完成");
                tvWorkOrderState.setTextColor(getResources().getColor(R.color.c7CB305));

                ivDotAcceptService.setImageResource(R.drawable.green_dot);
                tvAcceptService.setTextColor(getResources().getColor(R.color.c262626));
                tvAcceptServiceState.setText("已完成");
                tvAcceptServiceState.setTextColor(getResources().getColor(R.color.c7CB305));

                tvPlateformAccept.setTextColor(getResources().getColor(R.color.c262626));
                // The rectification block appears only when platform acceptance is 2, type is 2
                // and rectificationRecordList already has entries. That list comes from
                // getBuildersSuccess, which reruns this method if it arrives after the panel
                // opened. The hint shows the platform acceptance remark, or just the prefix when
                // the remark is empty.
                if (platformAcceptanceStatus == 2) {
                    ivDotPlateformAccept.setImageResource(R.drawable.green_dot);
                    tvPlateformAcceptState.setText("已完成");
                    tvPlateformAcceptState.setTextColor(getResources().getColor(R.color.c7CB305));
                    if (type == 2) {
                        if (rectificationRecordList != null && rectificationRecordList.size() > 0) {
                            ll_rectify_record.setVisibility(View.VISIBLE);
                            tv_rectify_record_hint.setText("整改记录：" + (TextUtils.isEmpty(buildPoint.getPlatformAcceptanceRemark()) ? "" : buildPoint.getPlatformAcceptanceRemark()));
                        } else {
                            ll_rectify_record.setVisibility(View.GONE);
                        }
                    } else {
                        ll_rectify_record.setVisibility(View.GONE);
                    }
                } else {
                    // Platform acceptance that is not yet at 2 keeps the third step in progress
                    // and the rectification block hidden.
                    ll_rectify_record.setVisibility(View.GONE);
                    ivDotPlateformAccept.setImageResource(R.drawable.blue_dot);
                    tvPlateformAcceptState.setText("进行中");
                    tvPlateformAcceptState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }
            }
            // Past index 5, all three steps are forced to done. The links and the rectification
            // block keep the visibility set by the point branch above.
            if (currentNode > 5) {
                ivWorkDot.setImageResource(R.drawable.green_dot);
                tvWorkOrderState.setText("已完成");
                tvWorkOrderState.setTextColor(getResources().getColor(R.color.c7CB305));

                ivDotAcceptService.setImageResource(R.drawable.green_dot);
                tvAcceptService.setTextColor(getResources().getColor(R.color.c262626));
                tvAcceptServiceState.setText("已完成");
                tvAcceptServiceState.setTextColor(getResources().getColor(R.color.c7CB305));

                tvPlateformAccept.setTextColor(getResources().getColor(R.color.c262626));
                ivDotPlateformAccept.setImageResource(R.drawable.green_dot);
                tvPlateformAcceptState.setText("已完成");
                tvPlateformAcceptState.setTextColor(getResources().getColor(R.color.c7CB305));
            }
        }
    }

    /**
     * Toggles the logistics panel, which has three sub-steps: outbound, receipt and a third step.
     * getPoint() is read before the visibility check, so logisticsPoint must be non-null even when
     * the call only closes the panel. Point 1 hides the delivery time, list and links. Point 2
     * shows the list with receipt in progress. Any other value marks the first two done and shows
     * the photo and builders links.
     */
    private void showLogistPoint() {
        int point = logisticsPoint.getPoint();
        if (llLogistics.getVisibility() == View.VISIBLE) {
            llLogistics.setVisibility(View.GONE);
            ivArrowLogist.setImageResource(R.mipmap.arrow_right);
            clLogist.setBackgroundResource(R.drawable.bg_corner8_f5);
        } else {
            // currentNode 4 means logistics is current. The fetch threshold keeps currentNode at 4
            // or above here, so green means a later stage.
            if (currentNode == 4) {
                clLogist.setBackgroundResource(R.drawable.bg_checking_blue);
                clLogist1.setBackgroundResource(R.drawable.bg_checking_blue);
                clLogist2.setBackgroundResource(R.drawable.bg_checking_blue);
                clLogist3.setBackgroundResource(R.drawable.bg_checking_blue);
            } else {
                clLogist.setBackgroundResource(R.drawable.bg_checked_green);
                clLogist1.setBackgroundResource(R.drawable.bg_checked_green);
                clLogist2.setBackgroundResource(R.drawable.bg_checked_green);
                clLogist3.setBackgroundResource(R.drawable.bg_checked_green);
            }

            // A new DeliveryAdapter is attached on every opening. refresh runs only when
            // deliveryInfos has entries, so a null or empty list leaves the new adapter without a
            // refresh call.
            DeliveryAdapter adapter = new DeliveryAdapter(this);
            adapter.setFrom(1);
            if (rv_delivery != null) {
                rv_delivery.setAdapter(adapter);
            }

            llLogistics.setVisibility(View.VISIBLE);
            ivArrowLogist.setImageResource(R.mipmap.arrow_down);
            // The outbound time is filled even for point 1, whose branch then hides both time
            // views.
            tvDeliverTime.setText(TextUtils.isEmpty(logisticsPoint.getOutboundTime()) ? "" : logisticsPoint.getOutboundTime());
            if (logisticsPoint.deliveryInfos != null && logisticsPoint.deliveryInfos.size() > 0) {
                adapter.refresh(logisticsPoint.deliveryInfos);
            }

            if (point == 1) {
                tvDeliverTimeKey.setVisibility(View.GONE);
                tvDeliverTime.setVisibility(View.GONE);
                ivLogistDot.setImageResource(R.drawable.blue_dot);
                tvWaitOutboundState.setText("进行中");
                tvWaitOutboundState.setTextColor(getResources().getColor(R.color.mainThemeColor));

                ivDotWaitReceive.setImageResource(R.drawable.grew_dot);
                tvWaitReceive.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvWaitReceiveState.setText("未开始");
                tvWaitReceiveState.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tv_receive_picture.setVisibility(View.GONE);
                tv_view_builders.setVisibility(View.GONE);
                rv_delivery.setVisibility(View.GONE);

                iv_dot_3.setImageResource(R.drawable.grew_dot);
                tv_point_3.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tv_point_state_3.setText("未开始");
                tv_point_state_3.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (point == 2) {
                tvDeliverTimeKey.setVisibility(View.VISIBLE);
                tvDeliverTime.setVisibility(View.VISIBLE);
                ivLogistDot.setImageResource(R.drawable.green_dot);
                tvWaitOutboundState.setText("已完成");
                tvWaitOutboundState.setTextColor(getResources().getColor(R.color.c7CB305));

                ivDotWaitReceive.setImageResource(R.drawable.blue_dot);
                tvWaitReceiveState.setText("进行中");
                tvWaitReceiveState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                tvWaitReceive.setTextColor(getResources().getColor(R.color.c262626));
                tv_receive_picture.setVisibility(View.GONE);
                tv_view_builders.setVisibility(View.GONE);
                rv_delivery.setVisibility(View.VISIBLE);

                iv_dot_3.setImageResource(R.drawable.grew_dot);
                tv_point_3.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tv_point_state_3.setText("未开始");
                tv_point_state_3.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else {
                tvDeliverTimeKey.setVisibility(View.VISIBLE);
                tvDeliverTime.setVisibility(View.VISIBLE);
                ivLogistDot.setImageResource(R.drawable.green_dot);
                tvWaitOutboundState.setText("已完成");
                tvWaitOutboundState.setTextColor(getResources().getColor(R.color.c7CB305));

                ivDotWaitReceive.setImageResource(R.drawable.green_dot);
                tvWaitReceiveState.setText("已完成");
                tvWaitReceiveState.setTextColor(getResources().getColor(R.color.c7CB305));
                tvWaitReceive.setTextColor(getResources().getColor(R.color.c262626));
                tv_receive_picture.setVisibility(View.VISIBLE);
                tv_view_builders.setVisibility(View.VISIBLE);
                rv_delivery.setVisibility(View.VISIBLE);

                tv_point_3.setTextColor(getResources().getColor(R.color.c262626));
                if (logisticsPoint.pointState == 2) {
                    iv_dot_3.setImageResource(R.drawable.green_dot);
                    tv_point_state_3.setText("已完成");
                    tv_point_state_3.setTextColor(getResources().getColor(R.color.c7CB305));
                } else {
                    iv_dot_3.setImageResource(R.drawable.blue_dot);
                    tv_point_state_3.setText("进行中");
                    tv_point_state_3.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }

            }
            // Past index 4, every logistics step is forced to done, and the time, list, photo and
            // builders views are shown regardless of point.
            if (currentNode > 4) {
                tvDeliverTimeKey.setVisibility(View.VISIBLE);
                tvDeliverTime.setVisibility(View.VISIBLE);
                ivLogistDot.setImageResource(R.drawable.green_dot);
                tvWaitOutboundState.setText("已完成");
                tvWaitOutboundState.setTextColor(getResources().getColor(R.color.c7CB305));

                ivDotWaitReceive.setImageResource(R.drawable.green_dot);
                tvWaitReceiveState.setText("已完成");
                tvWaitReceiveState.setTextColor(getResources().getColor(R.color.c7CB305));
                tvWaitReceive.setTextColor(getResources().getColor(R.color.c262626));
                tv_receive_picture.setVisibility(View.VISIBLE);
                tv_view_builders.setVisibility(View.VISIBLE);
                rv_delivery.setVisibility(View.VISIBLE);

                iv_dot_3.setImageResource(R.drawable.green_dot);
                tv_point_state_3.setText("已完成");
                tv_point_state_3.setTextColor(getResources().getColor(R.color.c7CB305));
                tv_point_3.setTextColor(getResources().getColor(R.color.c262626));
            }
        }
    }

    /**
     * Toggles the signing panel, which has three sub-steps: waiting for the platform, the
     * contract, and the lock step (tv_sign_lock). The amount and time lines are filled first from
     * lesseeSignInfo and lockBailInfo; when either is null, its lines keep their earlier text.
     * signPoint.point selects the step in progress, and pointState 2 moves that step to done. For
     * example, point 2 with pointState 2 shows the contract done and the lock step in progress.
     */
    private void showSignPoint() {
        if (llSign.getVisibility() == View.VISIBLE) {
            llSign.setVisibility(View.GONE);
            ivArrowSign.setImageResource(R.mipmap.arrow_right);
            clSign.setBackgroundResource(R.drawable.bg_corner8_f5);
        } else {
            // currentNode 3 is signing in progress. Signing is requested only with currentNode at
            // 3 or above, so green marks a later stage.
            if (currentNode == 3) {
                clSign.setBackgroundResource(R.drawable.bg_checking_blue);
                clSign2.setBackgroundResource(R.drawable.bg_checking_blue);
                clSign3.setBackgroundResource(R.drawable.bg_checking_blue);
                clSign4.setBackgroundResource(R.drawable.bg_checking_blue);
            } else {
                clSign.setBackgroundResource(R.drawable.bg_checked_green);
                clSign2.setBackgroundResource(R.drawable.bg_checked_green);
                clSign3.setBackgroundResource(R.drawable.bg_checked_green);
                clSign4.setBackgroundResource(R.drawable.bg_checked_green);
            }
            ivArrowSign.setImageResource(R.mipmap.arrow_down);
            llSign.setVisibility(View.VISIBLE);
            if (signPoint.lesseeSignInfo != null) {
                tv_total_amount.setText("设备总造价：" + DateUtils.getObjToString(signPoint.lesseeSignInfo.totalPrice, "0.00") + "元");
                // The 0 and 6 bounds passed with c595959 match the six-character label 设备总造价：. The
                // later calls use 5, 9, 7 and 9 in the same way for their own labels.
                StringUtils.setTextContentStyle1(this, tv_total_amount, tv_total_amount.getText().toString(), R.color.c595959, 0, 6);

                // designInstalled is divided by 1000 for the 千瓦 label. For example, 12500 becomes
                // 12.5, which is then passed with the 0.000 pattern.
                tv_install_capacity_design.setText("装机容量：" + DateUtils.getObjToString(signPoint.lesseeSignInfo.designInstalled / 1000f, "0.000") + "千瓦");
                StringUtils.setTextContentStyle1(this, tv_install_capacity_design, tv_install_capacity_design.getText().toString(), R.color.c595959, 0, 5);

                tv_paid_amount.setText("承租人费用已支付：" + DateUtils.getObjToString(signPoint.lesseeSignInfo.lesseeFee, "0.00") + "元");
                StringUtils.setTextContentStyle1(this, tv_paid_amount, tv_paid_amount.getText().toString(), R.color.c595959, 0, 9);
            }

            if (signPoint.lockBailInfo != null) {
                tv_bail_amount_lock_up.setText("保证金已锁定：" + DateUtils.getObjToString(signPoint.lockBailInfo.bail, "0.00") + "元");
                StringUtils.setTextContentStyle1(this, tv_bail_amount_lock_up, tv_bail_amount_lock_up.getText().toString(), R.color.c595959, 0, 7);
                tv_bail_time_lock_up.setText("发货审批通过时间：" + (TextUtils.isEmpty(signPoint.lockBailInfo.verifyTime) ? "" : signPoint.lockBailInfo.verifyTime));
                StringUtils.setTextContentStyle1(this, tv_bail_time_lock_up, tv_bail_time_lock_up.getText().toString(), R.color.c595959, 0, 9);
            }

            // Point 1 hides both money blocks and puts the platform step in progress. Point 2
            // marks the platform step done and sets the contract step from pointState, showing
            // ll_paid only once the contract is done.
            if (signPoint.point == 1) {
                ll_paid.setVisibility(View.GONE);
                ll_bail_tenet_fees.setVisibility(View.GONE);

                tvWaitPlatform.setTextColor(getResources().getColor(R.color.c262626));
                ivDotWaitPlatform.setImageResource(R.drawable.blue_dot);
                tvWaitPlatformState.setText("进行中");
                tvWaitPlatformState.setTextColor(getResources().getColor(R.color.mainThemeColor));

                ivDotWaitContract.setImageResource(R.drawable.grew_dot);
                tvWaitContract.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvWaitContractState.setText("未开始");
                tvWaitContractState.setTextColor(getResources().getColor(R.color.c8c8c8c));
                iv_sign_dot_3.setImageResource(R.drawable.grew_dot);
                tv_sign_lock.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tv_sign_lock_status.setText("未开始");
                tv_sign_lock_status.setTextColor(getResources().getColor(R.color.c8c8c8c));
            } else if (signPoint.point == 2) {
                ll_bail_tenet_fees.setVisibility(View.GONE);
                ivDotWaitPlatform.setImageResource(R.drawable.green_dot);
                tvWaitPlatform.setTextColor(getResources().getColor(R.color.c262626));
                tvWaitPlatformState.setText("已完成");
                tvWaitPlatformState.setTextColor(getResources().getColor(R.color.c7CB305));
                tvWaitContract.setTextColor(getResources().getColor(R.color.c262626));

                if (signPoint.pointState == 2) {
                    ll_paid.setVisibility(View.VISIBLE);
                    ivDotWaitContract.setImageResource(R.drawable.green_dot);
                    tvWaitContractState.setText("已完成");
                    tvWaitContractState.setTextColor(getResources().getColor(R.color.c7CB305));

                    iv_sign_dot_3.setImageResource(R.drawable.blue_dot);
                    tv_sign_lock.setTextColor(getResources().getColor(R.color.c262626));
                    tv_sign_lock_status.setText("进行中");
                    tv_sign_lock_status.setTextColor(getResources().getColor(R.color.mainThemeColor));
                } else {
                    ll_paid.setVisibility(View.GONE);
                    ivDotWaitContract.setImageResource(R.drawable.blue_dot);
                    tvWaitContractState.setText("进行中");
                    tvWaitContractState.setTextColor(getResources().getColor(R.color.mainThemeColor));

                    iv_sign_dot_3.setImageResource(R.drawable.grew_dot);
                    tv_sign_lock.setTextColor(getResources().getColor(R.color.c8c8c8c));
                    tv_sign_lock_status.setText("未开始");
                    tv_sign_lock_status.setTextColor(getResources().getColor(R.color.c8c8c8c));
                }
            } else if (signPoint.point == 3) {
                ll_paid.setVisibility(View.VISIBLE);
                ivDotWaitPlatform.setImageResource(R.drawable.green_dot);
                tvWaitPlatform.setTextColor(getResources().getColor(R.color.c262626));
                tvWaitPlatformState.setText("已完成");
                tvWaitPlatformState.setTextColor(getResources().getColor(R.color.c7CB305));
                ivDotWaitContract.setImageResource(R.drawable.green_dot);
                tvWaitContractState.setText("已完成");
                tvWaitContractState.setTextColor(getResources().getColor(R.color.c7CB305));
                tv_sign_lock.setTextColor(getResources().getColor(R.color.c262626));

                if (signPoint.pointState == 2) {
                    ll_bail_tenet_fees.setVisibility(View.VISIBLE);
                    iv_sign_dot_3.setImageResource(R.drawable.green_dot);
                    tv_sign_lock_status.setText("已完成");
                    tv_sign_lock_status.setTextColor(getResources().getColor(R.color.c7CB305));
                } else {
                    ll_bail_tenet_fees.setVisibility(View.GONE);
                    iv_sign_dot_3.setImageResource(R.drawable.blue_dot);
                    tv_sign_lock_status.setText("进行中");
                    tv_sign_lock_status.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }

            }
            // Past the signing stage, both money blocks are shown and all three steps are painted
            // done, whatever point and pointState say.
            if (currentNode > 3) {
                ll_paid.setVisibility(View.VISIBLE);
                ll_bail_tenet_fees.setVisibility(View.VISIBLE);

                ivDotWaitPlatform.setImageResource(R.drawable.green_dot);
                tvWaitPlatform.setTextColor(getResources().getColor(R.color.c262626));
                tvWaitPlatformState.setText("已完成");
                tvWaitPlatformState.setTextColor(getResources().getColor(R.color.c7CB305));
                ivDotWaitContract.setImageResource(R.drawable.green_dot);
                tvWaitContract.setTextColor(getResources().getColor(R.color.c262626));
                tvWaitContractState.setText("已完成");
                tvWaitContractState.setTextColor(getResources().getColor(R.color.c7CB305));
                tv_sign_lock.setTextColor(getResources().getColor(R.color.c262626));

                iv_sign_dot_3.setImageResource(R.drawable.green_dot);
                tv_sign_lock_status.setText("已完成");
                tv_sign_lock_status.setTextColor(getResources().getColor(R.color.c7CB305));
            }
        }
    }

    /**
     * Toggles the design panel, which has two sub-steps: the design itself and its confirmation.
     * On opening, the two links and the verify-result list are hidden first, so only the point 2
     * branch or the currentNode override can show them again. Point 1 puts the design step in
     * progress and the confirmation step not started.
     */
    private void showDesignPoint() {
        if (llDesign.getVisibility() == View.VISIBLE) {
            llDesign.setVisibility(View.GONE);
            ivArrowDesign.setImageResource(R.mipmap.arrow_right);
            clDesign.setBackgroundResource(R.drawable.bg_corner8_f5);
        } else {
            // currentNode 2 means design is in progress. The design fetch needs currentNode above
            // 1, so green means a later stage.
            if (currentNode == 2) {
                clDesign.setBackgroundResource(R.drawable.bg_checking_blue);
                clDesign2.setBackgroundResource(R.drawable.bg_checking_blue);
                clDesign3.setBackgroundResource(R.drawable.bg_checking_blue);
            } else {
                clDesign.setBackgroundResource(R.drawable.bg_checked_green);
                clDesign2.setBackgroundResource(R.drawable.bg_checked_green);
                clDesign3.setBackgroundResource(R.drawable.bg_checked_green);
            }
            ivArrowDesign.setImageResource(R.mipmap.arrow_down);
            llDesign.setVisibility(View.VISIBLE);

            tvClickShowDesign.setVisibility(View.GONE);
            tv_click_show_house.setVisibility(View.GONE);
            rv_verify_result.setVisibility(View.GONE);
            int point = designPoint.getPoint();
            if (point == 1) {
                ivDotDesign.setImageResource(R.drawable.blue_dot);
                tvDesign.setTextColor(getResources().getColor(R.color.c262626));
                tvDesignState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                tvDesignState.setText("进行中");

                ivDotDesignComfirm.setImageResource(R.drawable.grew_dot);
                tvDesignComfirm.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvDesignStateComfirm.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvDesignStateComfirm.setText("未开始");
            } else if (point == 2) {
                tv_click_show_house.setVisibility(View.VISIBLE);
                tvClickShowDesign.setVisibility(View.VISIBLE);
                rv_verify_result.setVisibility(View.VISIBLE);
                ivDotDesign.setImageResource(R.drawable.green_dot);
                tvDesign.setTextColor(getResources().getColor(R.color.c262626));
                tvDesignState.setTextColor(getResources().getColor(R.color.c7CB305));
                tvDesignState.setText("已完成");

                tvDesignComfirm.setTextColor(getResources().getColor(R.color.c262626));
                if (designPoint.pointState == 2) {
                    ivDotDesignComfirm.setImageResource(R.drawable.green_dot);
                    tvDesignStateComfirm.setTextColor(getResources().getColor(R.color.c7CB305));
                    tvDesignStateComfirm.setText("已完成");
                } else {
                    ivDotDesignComfirm.setImageResource(R.drawable.blue_dot);
                    tvDesignStateComfirm.setTextColor(getResources().getColor(R.color.mainThemeColor));
                    tvDesignStateComfirm.setText("进行中");
                }
                // Created before designConfirmRecordList because that method's reply handler
                // refreshes mDesignStatusAdapter.
                mDesignStatusAdapter = new DesignStatusOfProjectOverViewAdapter(this);
                rv_verify_result.setAdapter(mDesignStatusAdapter);
                designConfirmRecordList(designPoint.orderId);
            }
            // Past index 2, both steps are forced to done, the confirmation records are requested
            // again, and both links are shown.
            if (currentNode > 2) {
                ivDotDesign.setImageResource(R.drawable.green_dot);
                tvDesign.setTextColor(getResources().getColor(R.color.c262626));
                tvDesignState.setTextColor(getResources().getColor(R.color.c7CB305));
                tvDesignState.setText("已完成");

                ivDotDesignComfirm.setImageResource(R.drawable.green_dot);
                tvDesignComfirm.setTextColor(getResources().getColor(R.color.c262626));
                tvDesignStateComfirm.setTextColor(getResources().getColor(R.color.c7CB305));
                tvDesignStateComfirm.setText("已完成");
                designConfirmRecordList(designPoint.orderId);
                tv_click_show_house.setVisibility(View.VISIBLE);
                tvClickShowDesign.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Toggles the survey panel. Opening fills the tenant, address and auxiliary tenant lines from
     * creditReviewResDTO when it is present, then the capacity and product lines. It then sets the
     * order step from getPoint() and the survey step from surveyStatus. The credit step is set
     * only from creditStatus or by the currentNode override.
     */
    private void showScoutPoint() {
        if (llSurvey.getVisibility() == View.VISIBLE) {
            llSurvey.setVisibility(View.GONE);
            iv_arrow_survey.setImageResource(R.mipmap.arrow_right);
            clSurveyTop.setBackgroundResource(R.drawable.bg_corner8_f5);
        } else {
            iv_arrow_survey.setImageResource(R.mipmap.arrow_down);
            llSurvey.setVisibility(View.VISIBLE);
            // currentNode 1 means survey is current. The survey fetch needs currentNode above 0,
            // so green means a later stage.
            if (currentNode == 1) {
                clSurveyTop.setBackgroundResource(R.drawable.bg_checking_blue);
                clSurvey1.setBackgroundResource(R.drawable.bg_checking_blue);
                clSurvey2.setBackgroundResource(R.drawable.bg_checking_blue);
                clSurvey3.setBackgroundResource(R.drawable.bg_checking_blue);
            } else {
                clSurveyTop.setBackgroundResource(R.drawable.bg_checked_green);
                clSurvey1.setBackgroundResource(R.drawable.bg_checked_green);
                clSurvey2.setBackgroundResource(R.drawable.bg_checked_green);
                clSurvey3.setBackgroundResource(R.drawable.bg_checked_green);
            }

            if (surveyPoint.creditReviewResDTO != null) {
                // Name and number are joined with two spaces, and each part is empty when missing.
                // The displayed number goes through PhoneUtils.getPhoneNum, while the tap listener
                // dials the raw basicLesseePhone.
                String mTenantPhoneNameStr = (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.basicLesseeName) ? "" : surveyPoint.creditReviewResDTO.basicLesseeName) + "  " + (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.basicLesseePhone) ? "" : PhoneUtils.getPhoneNum(surveyPoint.creditReviewResDTO.basicLesseePhone));
                SpanUtil.create()
                        .addSection("姓名及电话：" + mTenantPhoneNameStr)
                        .setForeColor("姓名及电话：", 0xff595959)
                        .showIn(tvTenantPhoneName);
                tvTenantPhoneName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads surveyPoint when tapped, not when it was set, so it
                        // dials from the most recently stored SurveyPoint. An empty phone makes
                        // the tap do nothing.
                        if (!TextUtils.isEmpty(surveyPoint.creditReviewResDTO.basicLesseePhone)) {
                            PhoneUtils.dial(ProjectOverViewNewActivity.this, surveyPoint.creditReviewResDTO.basicLesseePhone);
                        }
                    }
                });

                // Province, city, area and street are joined without separators, and empty parts
                // are skipped.
                String addressStr = (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.provinceName) ? "" : surveyPoint.creditReviewResDTO.provinceName)
                        + (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.cityName) ? "" : surveyPoint.creditReviewResDTO.cityName)
                        + (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.areaName) ? "" : surveyPoint.creditReviewResDTO.areaName)
                        + (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.address) ? "" : surveyPoint.creditReviewResDTO.address);
                SpanUtil.create()
                        .addSection("安装地址：" + addressStr)
                        .setForeColor("安装地址：", 0xff595959)
                        .showIn(tvInstallAddress);

                // isNeedAux 2 hides the auxiliary tenant header and line. The line's text and tap
                // listener are still set below either way.
                if (surveyPoint.isNeedAux == 2) {//不需要辅助租户
                    tv_auxiliary_tenant_info.setVisibility(View.GONE);
                    tvAuxiliaryTenantPhoneName.setVisibility(View.GONE);
                } else {
                    tv_auxiliary_tenant_info.setVisibility(View.VISIBLE);
                    tvAuxiliaryTenantPhoneName.setVisibility(View.VISIBLE);
                }
                //辅助租户
                String mAuxiliaryTenantPhoneName = (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.viceLesseeName) ? "" : surveyPoint.creditReviewResDTO.viceLesseeName) + "  "
                        + (TextUtils.isEmpty(surveyPoint.creditReviewResDTO.viceLesseePhone) ? "" : PhoneUtils.getPhoneNum(surveyPoint.creditReviewResDTO.viceLesseePhone));
                SpanUtil.create()
                        .addSection("姓名及电话：" + mAuxiliaryTenantPhoneName)
                        .setForeColor("姓名及电话：", 0xff595959)
                        .showIn(tvAuxiliaryTenantPhoneName);
                tvAuxiliaryTenantPhoneName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(surveyPoint.creditReviewResDTO.viceLesseePhone)) {
                            PhoneUtils.dial(ProjectOverViewNewActivity.this, surveyPoint.creditReviewResDTO.viceLesseePhone);
                        }
                    }
                });

                // A creditStatus of 4 marks the credit step done; any other value shows it in
                // progress.
                if (surveyPoint.creditReviewResDTO.creditStatus == 4) {
                    ivSurvey1State.setImageResource(R.drawable.green_dot);
                    tvSurvey1State.setText("已完成");
                    tvSurvey1State.setTextColor(getResources().getColor(R.color.c7CB305));
                } else {
                    ivSurvey1State.setImageResource(R.drawable.blue_dot);
                    tvSurvey1State.setText("进行中");
                    tvSurvey1State.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }
            }

            int point = surveyPoint.getPoint();
            // A positive surveyInstalled is shown in 瓦, so 6000 gives 预估装机容量：6000瓦, and zero or
            // less gives 无. The bounds 0 and 7 below match the seven-character label, and 5
            // matches 光伏产品：.
            tv_installed.setText("预估装机容量：" + (surveyPoint.surveyInstalled > 0 ? surveyPoint.surveyInstalled + "瓦" : "无"));
            StringUtils.setTextContentStyle(this, tv_installed, tv_installed.getText().toString(), R.color.c595959, 0, 7);

            tv_product.setText("光伏产品：" + (TextUtils.isEmpty(surveyPoint.flpAttributeName) ? "无" : surveyPoint.flpAttributeName));
            StringUtils.setTextContentStyle(this, tv_product, tv_product.getText().toString(), R.color.c595959, 0, 5);

            // Point 1 puts the order step in progress, leaves the survey step not started and
            // hides the survey-info link.
            if (point == 1) {
                ivScoutDot.setImageResource(R.drawable.blue_dot);
                tvScoutTenantDeposit.setTextColor(getResources().getColor(R.color.c262626));
                tvScoutOrderState.setText("进行中");
                tvScoutOrderState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                iv_dot.setImageResource(R.mipmap.unfinished_node);
                tv_scout.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tv_scout_state.setText("未开始");
                tv_scout_state.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvClickShowScout.setVisibility(View.GONE);
            } else if (point == 2) {
                ivScoutDot.setImageResource(R.drawable.green_dot);
                tvScoutTenantDeposit.setTextColor(getResources().getColor(R.color.c262626));
                tvScoutOrderState.setText("已完成");
                tvScoutOrderState.setTextColor(getResources().getColor(R.color.c7CB305));

                // A surveyStatus of 2 marks the survey step done; any other value shows it in
                // progress. Either way the survey-info link is shown.
                if (surveyPoint.surveyStatus == 2) {
                    iv_dot.setImageResource(R.mipmap.icon_completed_note);
                    tv_scout.setTextColor(getResources().getColor(R.color.c262626));
                    tv_scout_state.setText("已完成");
                    tv_scout_state.setTextColor(getResources().getColor(R.color.c7CB305));
                } else {
                    iv_dot.setImageResource(R.mipmap.icon_checking_note);
                    tv_scout.setTextColor(getResources().getColor(R.color.c262626));
                    tv_scout_state.setText("进行中");
                    tv_scout_state.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }

                tvClickShowScout.setVisibility(View.VISIBLE);
                // On point 2 the capacity line is visible only when isSignUpAuth is 2 and
                // creditReviewResDTO has creditStatus 4.
                if (surveyPoint.isSignUpAuth == 2 && surveyPoint.creditReviewResDTO != null && surveyPoint.creditReviewResDTO.creditStatus == 4) {
                    tv_installed.setVisibility(View.VISIBLE);
                } else {
                    tv_installed.setVisibility(View.GONE);
                }
            }

            // Past index 1, all three survey steps are forced to done. Link and capacity
            // visibility stay as set above.
            if (currentNode > 1) {
                ivSurvey1State.setImageResource(R.drawable.green_dot);
                tvSurvey1State.setText("已完成");
                tvSurvey1State.setTextColor(getResources().getColor(R.color.c7CB305));

                ivScoutDot.setImageResource(R.drawable.green_dot);
                tvScoutTenantDeposit.setTextColor(getResources().getColor(R.color.c262626));
                tvScoutOrderState.setText("已完成");
                tvScoutOrderState.setTextColor(getResources().getColor(R.color.c7CB305));

                iv_dot.setImageResource(R.mipmap.icon_completed_note);
                tv_scout.setTextColor(getResources().getColor(R.color.c262626));
                tv_scout_state.setText("已完成");
                tv_scout_state.setTextColor(getResources().getColor(R.color.c7CB305));
            }
        }
    }

    @Override
    public void getBuildersSuccess(BaseBean<AssignedRecordResponseBean> data) {
        // Keeps the dispatch and rectification records for the work panel, and redraws that
        // panel if it is open.
        if (data != null && data.getData() != null) {
            // Each list is swapped only when the reply has entries. clear() empties the old list
            // object before the field is pointed at the reply's own list.
            if (data.getData().dispatchRecordList != null && data.getData().dispatchRecordList.size() > 0) {
                dispatchRecordList.clear();
                dispatchRecordList = data.getData().dispatchRecordList;
            }

            if (data.getData().rectificationRecordList != null && data.getData().rectificationRecordList.size() > 0) {
                rectificationRecordList.clear();
                rectificationRecordList = data.getData().rectificationRecordList;
            }
        }
        // Hiding llWork first makes showWorkPoint take its opening branch. An open panel is
        // therefore repainted with the new records instead of being closed, and a closed panel
        // stays closed.
        if (buildPoint != null && llWork != null && llWork.getVisibility() == View.VISIBLE) {
            llWork.setVisibility(View.GONE);
            showWorkPoint();
        }

    }

    /**
     * Fetches the design confirmation history and gives it to mDesignStatusAdapter with a
     * synthetic agent row at index 0. The field data is cleared at once, so it is empty until the
     * reply arrives. The reply handler's parameter is also named data, which is why the field is
     * reached through ProjectOverViewNewActivity.this.
     */
    private void designConfirmRecordList(String orderId) {
        data.clear();
        StringHttp.getInstance().designConfirmRecordList(orderId)
                .subscribe(new HttpSubscriber<BaseBean<List<VerifyResult>>>() {
                    @Override
                    public void onNext(BaseBean<List<VerifyResult>> data) {
                        VerifyResult firstNode = new VerifyResult();
                        // The synthetic row's agentStatus is 2 only when design is at point 2 with
                        // pointState 2, and 1 otherwise. designPoint is read when the reply
                        // arrives, not when the request was sent.
                        firstNode.agentStatus = designPoint.getPoint() == 2 && designPoint.pointState == 2 ? 2 : 1;
                        // On a successful non-empty reply, the field takes the reply's list, the
                        // synthetic row copies the last record's agentRemark, and that last record
                        // is dropped if its verifyStatus is 1. For a reply [A, B] where B has
                        // verifyStatus 1 and remark r, data becomes [A] and the synthetic row
                        // carries r. A failed or empty reply keeps the cleared list.
                        if (JsonUtils.getResult(data) && data.getData() != null && data.getData().size() > 0) {
                            ProjectOverViewNewActivity.this.data = data.getData();
                            VerifyResult lastData = ProjectOverViewNewActivity.this.data.get(ProjectOverViewNewActivity.this.data.size() - 1);
                            firstNode.agentRemark = lastData.agentRemark;
                            if (lastData.verifyStatus == 1) {
                                ProjectOverViewNewActivity.this.data.remove(lastData);
                            }
                        }
                        // The synthetic row always goes first, so after a failed or empty reply it
                        // is the only row.
                        ProjectOverViewNewActivity.this.data.add(0, firstNode);
                        // A lone synthetic row with agentStatus 2 is removed. After an empty reply
                        // with design confirmed, the adapter therefore receives an empty list.
                        // With agentStatus 1, that single row is shown.
                        if (ProjectOverViewNewActivity.this.data != null && ProjectOverViewNewActivity.this.data.size() == 1 && firstNode.agentStatus == 2) {//代理商已完成
                            VerifyResult myData = ProjectOverViewNewActivity.this.data.get(0);
                            if (myData != null && myData.agentStatus == 2) {
                                ProjectOverViewNewActivity.this.data.clear();
                            }
                        }
                        // Hands the final list to the adapter that showDesignPoint attached before
                        // sending this request.
                        mDesignStatusAdapter.refresh(ProjectOverViewNewActivity.this.data);
                    }
                });
    }
}
