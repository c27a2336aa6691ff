/*
 * Shows one stage of an order's signing flow inside the host SignDetailActivity. The position
 * argument picks one of three sections (signing audit, document confirmation, stock preparation),
 * and each section is turned into OrderState rows for an OrderStateAdapter. renderingData pulls
 * the current SignPoint from the host, fills the shared header fields, hides the rejection views
 * and then builds the section's rows; it runs once from initViews and again whenever the page
 * becomes visible. failedToSign reads the rejection list and sets the rectify flags, which decide
 * both whether the rectify button shows and what its click sends. A guarantor request runs
 * alongside, and when it returns it fills mGuaranteeInfo and the guarantor row.
 */
package com.jalvabex.client.ui.order.fragment;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.activity.FahuoListActivity;
import com.jalvabex.client.ui.order.activity.GFProductActivity;
import com.jalvabex.client.ui.order.activity.SignDetailActivity;
import com.jalvabex.client.ui.order.activity.SubmittedForShipmentApprovalActivity;
import com.jalvabex.client.ui.order.activity.UpdateGuaranteeActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;
import com.jalvabex.client.ui.order.activity.UploadPropertyCertificateActivity;
import com.jalvabex.client.ui.order.adapter.OrderStateAdapter;
import com.jalvabex.client.ui.order.adapter.RejectedItemsOfSignAdapter;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.OrderState;
import com.jalvabex.client.ui.order.bean.SignPoint;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.StringUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.TipsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 签约环节
 */
public class SignDetailFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {

    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_question_remark)
    TextView tvQuestionRemark;
    @BindView(R.id.tv_rectify)
    TextView tvRectify;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.rv_rejected)
    RecyclerView rv_rejected;

    private static final String ARGS_POINT = "point";
    private static final String ARGS_MODEL = "model";

    @BindView(R.id.tv_power_station)
    TextView tvPowerStation;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_install_capacity)
    TextView tvInstallCapacity;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.ll_power_station)
    LinearLayout llPowerStation;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initViews before the first render. renderingData null-checks it in sections 0 and
     * 2 and also passes it a click listener in section 2.
     */
    private OrderStateAdapter mOrderStateAdapter;
    /**
     * Fed only by failedToSign, which hands it the rectify item list of a rejected audit.
     */
    private RejectedItemsOfSignAdapter mRejectedAdapter;
    /**
     * Copied from the arguments in onCreate and never changed afterwards. Values 0, 1 and 2 choose
     * the section; any other value renders only the header fields and leaves the rejection views
     * hidden.
     */
    private int position;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_rent_type)
    TextView tv_order_rent_type;
    @BindView(R.id.tv_gf_product)
    TextView tv_gf_product;
    @BindView(R.id.cl_pre_upload)
    ConstraintLayout cl_pre_upload;
    @BindView(R.id.tv_state_upload_clear_paper)
    TextView tvStateUploadClearPaper;
    @BindView(R.id.ll_certificate)
    LinearLayout ll_certificate;
    @BindView(R.id.ll_update_guarantor)
    LinearLayout ll_update_guarantor;
    @BindView(R.id.tv_state_update_guarantor)
    TextView tv_state_update_guarantor;
    @BindView(R.id.ll_products)
    LinearLayout ll_products;
    @BindView(R.id.tv_state_products)
    TextView tv_state_products;
    @BindView(R.id.ll_resign_service)
    LinearLayout ll_resign_service;
    @BindView(R.id.tv_state_resign_service)
    TextView tv_state_resign_service;
    @BindView(R.id.ll_resign)
    LinearLayout ll_resign;
    @BindView(R.id.tv_state_resign)
    TextView tv_state_resign;
    @BindView(R.id.ll_additional_info)
    LinearLayout ll_additional_info;
    /**
     * Created in initViews, shown by both resign rows' clicks, and dismissed and dropped in
     * onDestroy.
     */
    private TipsDialog mTipsDialog;

    /**
     * Held per instance. renderingData reloads it from the host activity before each render, and
     * the click handlers read whatever was stored last.
     */
    private SignPoint model;
    /**
     * Held per instance like model. It is filled asynchronously by
     * getGuaranteeInfo, so it stays null until that request succeeds, and the update-guarantor
     * click passes it on as it is.
     */
    private GuaranteeInfo mGuaranteeInfo;//担保人

    /**
     * Reused across renders. renderingData clears it first, so rows from an earlier pass are not
     * repeated.
     */
    private List<OrderState> mOrderStates = new ArrayList<>();
    /**
     * Only failedToSign sets these to true and only setUserVisibleHint sets them back to false.
     * Together they decide whether tvRectify is shown and which extras the rectify click adds to
     * its bundle.
     */
    private boolean rectifyHousesProve, rectifyAddress, rectifyClearPaper, rectifyInfo;
    /**
     * Assigned only in section 1 when model.point is 2 and lessee sign info exists. Because
     * position is fixed per instance, a fragment showing section 0 or 2 always keeps the default 0
     * here.
     */
    private int signStuts;//0【不存在】，1【未签署】  2【已签署】

    /**
     * Single handler for all eight clickable ids. Each case fills a fresh bundle and opens a
     * screen, or shows a toast or the tips dialog. It reads model as renderingData last stored it.
     */
    @OnClick({R.id.tv_order_num, R.id.tv_rectify, R.id.tv_upload_additional_info,
            R.id.ll_upload_clear_paper, R.id.ll_update_guarantor, R.id.ll_products,
            R.id.ll_resign_service, R.id.ll_resign})
    public void onclick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_order_num:
                // With no model or an empty order id, a tap on the order number does nothing.
                if (model != null && !TextUtils.isEmpty(model.getOrderId())) {
                    ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(Service.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", model.getOrderId());
                    mClipboardManager.setPrimaryClip(mClipData);
                    ToastUtils.showToast("订单号已复制");
                }
                break;
            case R.id.tv_upload_additional_info:
                bundle.putString("orderId", model.getOrderId());
                JumperUtils.JumpTo(getActivity(), UploadAdditionalInfoActivity.class, bundle);//补充信息
                break;
            case R.id.ll_upload_clear_paper:
                // isNeedAux falls back to 0 without lessee sign info. mClearPaper is added only
                // when knowProfit has text, so the receiving screen finds the key absent rather
                // than empty.
                bundle.putInt("isNeedAux", model.lesseeSignInfo != null ? model.lesseeSignInfo.isNeedAux : 0);
                bundle.putString("from", "SignUploadKnowProfit");
                if (!TextUtils.isEmpty(model.knowProfit)) {
                    bundle.putString("mClearPaper", model.knowProfit);
                }
                bundle.putInt("knowProfitType", model.knowProfitType);
                bundle.putInt("changeModelFp", model.changeModelFp);
                bundle.putString("orderId", model.getOrderId());
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle);
                break;
            // The from value and each true flag tell the upload screen what to reopen. Each flag
            // also adds its current data only when that data is present: with only rectifyAddress
            // set, the bundle carries orderId, from, rectifyAddress and, if the model has one,
            // addressInfo.
            case R.id.tv_rectify:
                bundle.putString("orderId", String.valueOf(model.getOrderId()));
                bundle.putString("from", "signRectify");
                if (rectifyHousesProve) {
                    bundle.putBoolean("rectifyHousesProve", true);
                    if (null != model && model.housesProveList != null && model.housesProveList.size() > 0) {
                        bundle.putStringArrayList("housesProveList", model.housesProveList);
                    }
                }
                if (rectifyAddress) {
                    bundle.putBoolean("rectifyAddress", true);
                    if (null != model && model.platformAuditInfo != null && model.platformAuditInfo.addressInfo != null) {
                        bundle.putSerializable("addressInfo", model.platformAuditInfo.addressInfo);
                    }
                }
                if (rectifyClearPaper) {
                    if (null != model && model.lesseeSignInfo != null) {
                        bundle.putInt("isNeedAux", model.lesseeSignInfo.isNeedAux);
                    }
                    bundle.putBoolean("rectifyClearPaper", true);
                    if (null != model && !TextUtils.isEmpty(model.knowProfit)) {
                        bundle.putString("mClearPaper", model.knowProfit);
                    }
                    bundle.putInt("knowProfitType", model.knowProfitType);
                }
                if (rectifyInfo) {
                    if (null != model && model.proofVideos != null && model.proofVideos.size() > 0) {
                        // The cast is there because putStringArrayList accepts only an ArrayList.
                        bundle.putStringArrayList("proofVideos", (ArrayList<String>) model.proofVideos);
                    }
                    bundle.putBoolean("rectifyInfo", true);
                }
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle);
                break;
            case R.id.ll_update_guarantor:
                bundle.putSerializable("GuaranteeInfo", mGuaranteeInfo);
                // signStatus comes from signStuts, which is 0 here unless this instance renders
                // section 1 with model.point 2.
                bundle.putInt("signStatus", signStuts);
                bundle.putString("point", "sign");
                JumperUtils.JumpTo(getActivity(), UpdateGuaranteeActivity.class, bundle);
                break;
            case R.id.ll_products:
                // With no model or a modelType of 0, the tap only shows a toast and the product
                // screen is not opened.
                if (null == model || model.modelType == 0) {
                    ToastUtils.showToast("请协助承租人在华夏金租APP完成风险评估");
                } else {
                    bundle.putString("orderId", model.getOrderId());
                    bundle.putString("flpId", model.flpId);
                    bundle.putInt("flpAttribute", model.fpAttribute);
                    bundle.putString("flpAttributeName", model.fpAttributeName);
                    bundle.putInt("surveyInstalled", model.surveyInstalled);
                    bundle.putInt("point", 3);
                    bundle.putInt("changeModelFp", model.changeModelFp);
                    // pointStatus is 2 only when the mid audit status is 3, and otherwise 1,
                    // including when platformAuditInfo is absent. designInstalled is truncated to
                    // an int, and 0 is sent without lessee info.
                    bundle.putInt("pointStatus", (model.platformAuditInfo != null && model.platformAuditInfo.midStatus == 3) ? 2 : 1);
                    bundle.putInt("designInstalled", model.lesseeSignInfo != null ? (int) model.lesseeSignInfo.designInstalled : 0);
                    JumperUtils.JumpTo(getActivity(), GFProductActivity.class, bundle);//产品
                }
                break;
            case R.id.ll_resign_service:
            // Both resign rows open the same tips dialog. If initViews has not created it yet, the
            // tap does nothing.
            case R.id.ll_resign:
                if (mTipsDialog != null) {
                    mTipsDialog.show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Stores the position and model in the arguments so they survive the fragment being recreated.
     * onCreate reads them back, but renderingData replaces model with the host activity's copy
     * whenever an activity is attached.
     */
    public static SignDetailFragment newInstance(int position, SignPoint model) {
        SignDetailFragment fragment = new SignDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_POINT, position);
        bundle.putSerializable(ARGS_MODEL, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_sign, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and model stays null until renderingData loads it
        // from the host.
        if (null != getArguments()) {
            position = getArguments().getInt(ARGS_POINT);
            model = (SignPoint) getArguments().getSerializable(ARGS_MODEL);
        }
    }


    /**
     * Runs once the views are bound, but still null-checks each one. The adapters are created
     * before renderingData because that method refreshes them, and the dialog is created before
     * any resign click can need it.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (null != smartRefresh) {
            smartRefresh.setEnableLoadMore(false);
            // Load-more is off, so only pull-to-refresh remains. The spinner stops at once, and
            // the reload is left to whichever EventBus subscriber handles the refreshSignDetail
            // key.
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    smartRefresh.finishRefresh();
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.KEY = "refreshSignDetail";
                    EventBus.getDefault().post(eventBusTag);
                }
            });
        }
        mRejectedAdapter = new RejectedItemsOfSignAdapter(getActivity());
        if (null != rv_rejected) {
            rv_rejected.setAdapter(mRejectedAdapter);
        }
        mOrderStateAdapter = new OrderStateAdapter(getActivity());
        if (null != recyclerView) {
            recyclerView.setAdapter(mOrderStateAdapter);
        }
        if (null != cl_pre_upload) {
            // Agent level 2 hides the pre-upload block. Any other level shows it and hides the
            // certificate row instead. The additional-info row below follows the same level rule.
            if (getAgentLevel() != 2) {
                cl_pre_upload.setVisibility(View.VISIBLE);
                if (null != ll_certificate) {
                    ll_certificate.setVisibility(View.GONE);
                }
            } else {
                cl_pre_upload.setVisibility(View.GONE);
            }
        }
        if (null != ll_additional_info) {
            if (getAgentLevel() != 2) {
                ll_additional_info.setVisibility(View.VISIBLE);
            } else {
                ll_additional_info.setVisibility(View.GONE);
            }
        }
        mTipsDialog = new TipsDialog(getActivity());//协助提示信息
        mTipsDialog.setContent("因该订单已申请更换为经营租赁模式，所以承租人需完成重新签约；为不影响该订单正常进度，请协助承租人及时完成。");

        // The guarantor request is made each time the views are set up, and only when an order id
        // is present.
        if (model != null && !TextUtils.isEmpty(model.getOrderId())) {//获取担保人信息
            LogUtils.e("kds", "签约：=====" + model.getOrderId());
            getGuaranteeInfo(model.getOrderId());
        }
        // Renders once straight away. setUserVisibleHint renders again each time the page becomes
        // visible.
        renderingData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flags are reset before rendering so that failedToSign rebuilds them from the current
        // rejection list rather than keeping reasons from an earlier model. This can run before
        // the views exist, which is why renderingData null-checks every view.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            rectifyHousesProve = false;
            rectifyAddress = false;
            rectifyClearPaper = false;
            rectifyInfo = false;
            renderingData();
        }
    }

    /**
     * The cast requires the host to be SignDetailActivity; any other host throws
     * ClassCastException. When no model is available, it returns right after clearing the row list
     * and touches no views.
     */
    private void renderingData() {//渲染显示
        mOrderStates.clear();
        if (null != this.getActivity()) {
            model = ((SignDetailActivity) this.getActivity()).getModel();
        }
        if (null == model) {
            return;
        }
        if (null != tv_order_num) {
            // An empty order id shows empty text rather than a placeholder.
            tv_order_num.setText((TextUtils.isEmpty(model.getOrderId()) ? "" : model.getOrderId()));
        }
        if (null != tv_order_rent_type) {//租赁模式
            // Hidden when there is no lease model name. Otherwise SpanUtil shows the label plus
            // the name, with the name part coloured 0xFF262626; the product tag below does the
            // same.
            if (!TextUtils.isEmpty(model.modelTypeName)) {
                tv_order_rent_type.setVisibility(View.VISIBLE);
                tv_order_rent_type.setText("租赁模式：" + model.modelTypeName);
                SpanUtil.create()
                        .addSection("租赁模式：" + model.modelTypeName)
                        .setForeColor(model.modelTypeName, 0xFF262626)
                        .showIn(tv_order_rent_type);
            } else {
                tv_order_rent_type.setVisibility(View.GONE);
            }
        }
        if (null != tv_gf_product) {//光伏标签
            if (!TextUtils.isEmpty(model.fpAttributeName)) {
                tv_gf_product.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("光伏产品：" + model.fpAttributeName)
                        .setForeColor(model.fpAttributeName, 0xFF262626)
                        .showIn(tv_gf_product);
            } else {
                tv_gf_product.setVisibility(View.GONE);
            }
        }

        if (null != tvStateUploadClearPaper) {
            // Uses two colours: an empty knowProfit shows the pending label in c1E70FF, and any
            // text shows the uploaded label in c6EA100. The product state below uses the same
            // pair, chosen by whether fpAttributeName is set.
            tvStateUploadClearPaper.setText(TextUtils.isEmpty(model.knowProfit) ? "待上传" : "已上传");
            tvStateUploadClearPaper.setTextColor(TextUtils.isEmpty(model.knowProfit) ? getResources().getColor(R.color.c1E70FF) : getResources().getColor(R.color.c6EA100));
        }
        if (null != ll_products) {
            // The product row is made visible on every render, whatever the data.
            ll_products.setVisibility(View.VISIBLE);
        }
        if (null != tv_state_products) {
            tv_state_products.setText(!TextUtils.isEmpty(model.fpAttributeName) ? model.fpAttributeName : "待选择");
            tv_state_products.setTextColor(!TextUtils.isEmpty(model.fpAttributeName) ? getResources().getColor(R.color.c6EA100) : getResources().getColor(R.color.c1E70FF));
        }

        // Each resign row needs changeModelFp above 1, its re-sign flag equal to 1 and its own
        // status equal to 2. For example, changeModelFp 2, needReSignU 1 and usignStatus 2 show
        // ll_resign, while usignStatus 1 hides it. If backlogInfo is absent, these rows keep their
        // previous state.
        if (model.backlogInfo != null) {
            if (null != tv_state_resign_service) {
                tv_state_resign_service.setText(model.backlogInfo.designServiceSignStatus == 2 ? "已完成" : "未完成");
            }
            if (null != ll_resign_service) {
                if (model.backlogInfo.changeModelFp > 1 && model.backlogInfo.needReSignDesignService == 1 && model.backlogInfo.designServiceSignStatus == 2) {
                    ll_resign_service.setVisibility(View.VISIBLE);
                } else {
                    ll_resign_service.setVisibility(View.GONE);
                }
            }
            if (null != tv_state_resign) {
                tv_state_resign.setText(model.backlogInfo.usignStatus == 2 ? "已完成" : "未完成");
            }
            if (null != ll_resign) {
                if (model.backlogInfo.changeModelFp > 1 && model.backlogInfo.needReSignU == 1 && model.backlogInfo.usignStatus == 2) {
                    ll_resign.setVisibility(View.VISIBLE);
                } else {
                    ll_resign.setVisibility(View.GONE);
                }
            }
        }

        // The amounts are only written when lessee sign info exists; otherwise these texts keep
        // what they held before.
        if (null != model.lesseeSignInfo) {
            if (null != tvTotalAmount) {
                tvTotalAmount.setText("设备总造价：" + DateUtils.getObjToString(model.lesseeSignInfo.totalPrice, "0.00") + "元");
                // The end index matches the length of the label in front of the amount: six
                // characters here, five for capacity and nine for the fee line. The styling
                // therefore targets just that label.
                StringUtils.setTextContentStyle1(getActivity(), tvTotalAmount, tvTotalAmount.getText().toString(), R.color.c595959, 0, 6);
            }
            if (null != tvInstallCapacity) {
                // The installed value is divided by 1000 and formatted with three decimals, so
                // 5500 becomes 5.500.
                tvInstallCapacity.setText("装机容量：" + DateUtils.getObjToString(model.lesseeSignInfo.designInstalled / 1000f, "0.000") + "千瓦");
                StringUtils.setTextContentStyle1(getActivity(), tvInstallCapacity, tvInstallCapacity.getText().toString(), R.color.c595959, 0, 5);
            }
            if (null != tvPaidAmount) {
                tvPaidAmount.setText("承租人费用" + (model.lesseeSignInfo.serviceFeeStatus == 2 ? "已" : "待") + "支付：" + DateUtils.getObjToString(model.lesseeSignInfo.lesseeFee, "0.00") + "元");
                StringUtils.setTextContentStyle1(getActivity(), tvPaidAmount, tvPaidAmount.getText().toString(), R.color.c595959, 0, 9);
            }
        }

        // Every rejection and rectify view is hidden before the sections run, so only the branches
        // below can reveal them. Without this, a rejection shown for an earlier model would stay
        // on screen.
        if (null != llQuestion) {
            llQuestion.setVisibility(View.GONE);
        }
        if (null != tvQuestionTitle) {
            tvQuestionTitle.setVisibility(View.GONE);
        }
        if (null != rv_rejected) {
            rv_rejected.setVisibility(View.GONE);
        }
        if (null != tvQuestion) {
            tvQuestion.setVisibility(View.GONE);
        }
        if (null != tvRectify) {
            tvRectify.setVisibility(View.GONE);
        }
        if (null != llPowerStation) {
            llPowerStation.setVisibility(View.GONE);
        }
        if (null != tvPowerStation) {
            tvPowerStation.setVisibility(View.GONE);
        }

        if (position == 0) {//签约申请
            OrderState mOrderState1 = new OrderState("签约代理商审核");
            OrderState mOrderState2 = new OrderState("签约初审");
            OrderState mOrderState3 = new OrderState("签约复审");
            OrderState mOrderState4 = new OrderState("华夏签约审核");
            if (model.point == 1) {
                if (model.platformAuditInfo != null) {
                    // A positive status has 1 subtracted, except 5, which maps to 1; zero or less
                    // maps to 0. For example, agentStatus 4 gives 3, which counts as rejected
                    // below, 5 gives 1, and 3 gives 2. The mid and final rows use the same
                    // mapping.
                    mOrderState1.orderState = model.platformAuditInfo.agentStatus > 0 ? model.platformAuditInfo.agentStatus - 1 == 4 ? 1 : model.platformAuditInfo.agentStatus - 1 : 0;
                    mOrderState1.orderStateName = model.platformAuditInfo.agentStatusStr;
                    mOrderState2.orderState = model.platformAuditInfo.midStatus > 0 ? model.platformAuditInfo.midStatus - 1 == 4 ? 1 : model.platformAuditInfo.midStatus - 1 : 0;
                    mOrderState2.orderStateName = model.platformAuditInfo.midStatusStr;
                    mOrderState3.orderState = model.platformAuditInfo.finStatus > 0 ? model.platformAuditInfo.finStatus - 1 == 4 ? 1 : model.platformAuditInfo.finStatus - 1 : 0;
                    mOrderState3.orderStateName = model.platformAuditInfo.finStatusStr;
                    // Here 4 and 5 both map to 3, and other positive values drop by 1, so hxStatus
                    // 2 gives 1.
                    mOrderState4.orderState = (model.platformAuditInfo.hxStatus == 4 || model.platformAuditInfo.hxStatus == 5) ? 3 : (model.platformAuditInfo.hxStatus > 0 ? model.platformAuditInfo.hxStatus - 1 : 0);
                    if (null != tvQuestionRemark) {
                        // The first three rows take the remark from signReasonRemark, and the last
                        // row takes it from failReason. If no row is rejected, the remark text is
                        // left unchanged.
                        if (mOrderState1.orderState == 3 || mOrderState2.orderState == 3 || mOrderState3.orderState == 3) {
                            tvQuestionRemark.setText("综合审批意见：" + (!TextUtils.isEmpty(model.signReasonRemark) ? model.signReasonRemark : ""));
                        } else if (mOrderState4.orderState == 3) {
                            tvQuestionRemark.setText("综合审批意见：" + (!TextUtils.isEmpty(model.platformAuditInfo.failReason) ? model.platformAuditInfo.failReason : ""));
                        }
                    }
                    // Which row counts as the first rejection depends on agentVerifyPermission:
                    // the agent row when it is 1, otherwise the mid row. failedToSign runs first
                    // because it sets the flags tested next. The rectify button needs at least one
                    // flag and an agent level other than 2.
                    if ((model.agentVerifyPermission == 1 && mOrderState1.orderState == 3) || (model.agentVerifyPermission != 1 && mOrderState2.orderState == 3)) {
                        failedToSign();//签约未通过
                        if ((rectifyAddress || rectifyHousesProve || rectifyClearPaper || rectifyInfo) && getAgentLevel() != 2) {
                            if (null != tvRectify) {
                                tvRectify.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (mOrderState3.orderState == 3) {
                        failedToSign();//签约未通过
                        if ((rectifyAddress || rectifyHousesProve || rectifyClearPaper || rectifyInfo) && model.agentVerifyPermission != 1 && getAgentLevel() != 2) {
                            if (null != tvRectify) {
                                tvRectify.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (mOrderState4.orderState == 3) {
                        if (null != llQuestion) {
                            llQuestion.setVisibility(View.VISIBLE);
                        }
                        if (null != tvQuestionTitle) {
                            tvQuestionTitle.setVisibility(View.VISIBLE);
                        }
                        if (model.platformAuditInfo.hxRejectList != null && model.platformAuditInfo.hxRejectList.size() > 0) {
                            StringBuilder questionSB = new StringBuilder();
                            for (SignPoint.RectifyItem signReasonItem : model.platformAuditInfo.hxRejectList) {//以此根据驳回类型：1项目资料驳回 2承租人驳回 3担保人驳回  4合同信息异常 5承租人视频驳回 6担保人视频驳回 7电站基础资料驳回
                                if (signReasonItem.reType == 1) {
                                    questionSB.append("项目资料驳回；");
                                } else if (signReasonItem.reType == 2) {
                                    questionSB.append("承租人驳回；");
                                } else if (signReasonItem.reType == 3) {
                                    questionSB.append("担保人驳回；");
                                } else if (signReasonItem.reType == 4) {
                                    questionSB.append("合同驳回；");
                                } else if (signReasonItem.reType == 5) {
                                    questionSB.append("承租人视频驳回；");
                                } else if (signReasonItem.reType == 6) {
                                    questionSB.append("担保人视频驳回；");
                                } else if (signReasonItem.reType == 7) {
                                    questionSB.append("电站基础资料驳回；");
                                }
                            }
                            if (!TextUtils.isEmpty(questionSB.toString())) {
                                if (null != tvQuestion) {
                                    tvQuestion.setVisibility(View.VISIBLE);
                                    // Each reason ends with a full-width semicolon, and substring
                                    // drops the last one. For example, reTypes 2 and 5 give two
                                    // labels joined by one semicolon. reTypes outside 1 to 7 add
                                    // nothing, and if every type is unknown, tvQuestion stays
                                    // hidden.
                                    tvQuestion.setText(questionSB.substring(0, questionSB.length() - 1));
                                }
                            }
                        }
                    }
                }
            } else {
                // Any point other than 1 marks all four audit rows as 2. When point is 1 but
                // platformAuditInfo is absent, the rows keep their OrderState defaults.
                mOrderState1.orderState = 2;
                mOrderState2.orderState = 2;
                mOrderState3.orderState = 2;
                mOrderState4.orderState = 2;
            }
            // The agent audit row is listed only when agentVerifyPermission is 1. The other three
            // rows are always listed.
            if (model.agentVerifyPermission == 1) {
                mOrderStates.add(mOrderState1);
            }
            mOrderStates.add(mOrderState2);
            mOrderStates.add(mOrderState3);
            mOrderStates.add(mOrderState4);

            if (mOrderStateAdapter != null)
                mOrderStateAdapter.refresh(mOrderStates);
        } else if (position == 1) {//资料确认
            OrderState mOrderState1 = new OrderState("承租人 四方协议");
            OrderState mOrderState2 = new OrderState("担保人 四方协议");
            OrderState mOrderState3 = null;

            // The third row is the service contract when serviceFeeStatus is 3 and the fee row
            // otherwise. Without lessee info there is no third row.
            if (model.lesseeSignInfo != null) {
                if (model.lesseeSignInfo.serviceFeeStatus == 3) {
                    mOrderState3 = new OrderState("设计综合服务协议");
                } else {
                    mOrderState3 = new OrderState("电站费用");
                }
            }
            // Point 1 and any point other than 2 or 3 leave the default row states. Point 2
            // computes them from the sign data, and point 3 marks every row as 2.
            if (model.point != 1) {
                if (model.point == 2) {
                    if (null != llPowerStation) {
                        llPowerStation.setVisibility(View.VISIBLE);
                    }
                    if (null != tvPowerStation) {
                        tvPowerStation.setVisibility(View.VISIBLE);
                    }
                    if (model.lesseeSignInfo != null) {
                        signStuts = model.lesseeSignInfo.signStuts;
                        // Status 1 leaves both rows pending, 2 marks the lessee done and the
                        // guarantor pending, and 5 marks both done. Status 0 and any other value
                        // keep the defaults.
                        switch (model.lesseeSignInfo.signStuts) {
                            case 1://【0】【不存在】，【1】【未签署】，【2】【承租人已签署】【5】【合同已完成】
                                mOrderState1.orderState = 1;
                                mOrderState1.orderStateName = "待签署";
                                mOrderState2.orderState = 1;
                                mOrderState2.orderStateName = "待签署";
                                break;
                            case 2:
                                mOrderState1.orderState = 2;
                                mOrderState1.orderStateName = "已签署";
                                mOrderState2.orderState = 1;
                                mOrderState2.orderStateName = "待签署";
                                break;
                            case 5:
                                mOrderState1.orderState = 2;
                                mOrderState1.orderStateName = "已签署";
                                mOrderState2.orderState = 2;
                                mOrderState2.orderStateName = "已签署";
                                break;
                            case 0:

                                break;
                            default:

                                break;
                        }
                    }
                    if (null != model.lesseeSignInfo) {
                        if (model.lesseeSignInfo.serviceFeeStatus == 3) {
                            // Rebuilds the third row with live values, replacing the one made
                            // above. The raw contract or fee status becomes orderState, and only
                            // the value 2 selects the done label.
                            mOrderState3 = new OrderState("设计综合服务协议");
                            mOrderState3.orderState = model.lesseeSignInfo.contractStatus;
                            mOrderState3.orderStateName = (model.lesseeSignInfo.contractStatus == 2) ? "已签署" : "未签署";
                        } else {
                            mOrderState3 = new OrderState("电站费用");
                            mOrderState3.orderState = model.lesseeSignInfo.serviceFeeStatus;
                            mOrderState3.orderStateName = (model.lesseeSignInfo.serviceFeeStatus == 2) ? "已支付" : "待支付";
                        }

                    }
                } else if (model.point == 3) {
                    mOrderState1.orderState = 2;
                    mOrderState2.orderState = 2;
                    if (mOrderState3 != null) {
                        mOrderState3.orderState = 2;
                    }
                }
            }

            mOrderStates.add(mOrderState1);
            // The guarantor row is listed only when isNeedAux is 1.
            if (model.lesseeSignInfo != null && model.lesseeSignInfo.isNeedAux == 1) {
                mOrderStates.add(mOrderState2);
            }
            if (mOrderState3 != null) {
                mOrderStates.add(mOrderState3);
            }
            mOrderStateAdapter.refresh(mOrderStates);
        } else if (position == 2) {//备货中
            OrderState mOrderState1 = new OrderState("发货审批");
            // The status is computed only when point is 3 and lock bail info exists. Otherwise the
            // single row keeps its defaults and gets no button text.
            if (model.point == 3 && model.lockBailInfo != null) {
                // Verify status 2 counts as done only together with bailStatus 2. When bailStatus
                // is 1, the pre-delivery status then overrides the result. For example,
                // verifyStatus 3 with preDeliveryStatus 4 first gives 3, then becomes 1 with the
                // in-progress label.
                if (model.lockBailInfo.verifyStatus == 2 && (model.lockBailInfo.bailStatus == 2)) {//已发货
                    mOrderState1.orderState = 2;
                } else if (model.lockBailInfo.verifyStatus == 3) {//发货失败
                    mOrderState1.orderState = 3;
                } else if (model.lockBailInfo.verifyStatus == 4) {//发货取消
                    mOrderState1.orderState = 3;
                    mOrderState1.orderStateName = "撤回订单释放";
                } else {
                    mOrderState1.orderState = 1;//其他包括审核中等
                }
                if (model.lockBailInfo.bailStatus == 1) {
                    if (model.lockBailInfo.preDeliveryStatus == 2 || model.lockBailInfo.preDeliveryStatus == 4 || model.lockBailInfo.preDeliveryStatus == 5) {
                        mOrderState1.orderState = 1;
                        mOrderState1.orderStateName = "提前发货进行中";
                    } else if (model.lockBailInfo.preDeliveryStatus == 3) {
                        mOrderState1.orderState = 3;
                        mOrderState1.orderStateName = "提前发货驳回";
                    }
                }

                if(mOrderState1.orderState == 3){
                    // The remark is shown only when the row ended in state 3, and it is blank
                    // otherwise.
                    mOrderState1.des = "备注：" + (TextUtils.isEmpty(model.lockBailInfo.verifyRemark) ? "" : model.lockBailInfo.verifyRemark);
                }else{
                    mOrderState1.des = "";
                }

                // A button requires an administrator and excludes two level and authority pairs:
                // level 2 with authority 2, and level 3 with authority 1. Level 2 with authority 1
                // still gets a button.
                if (getIsAdministrator() && (getAgentLevel() != 2 || getDepositLockingAuthority() != 2) && (getAgentLevel() != 3 || getDepositLockingAuthority() != 1)) {
                    if (model.lockBailInfo.bailStatus == 1) {
                        if (model.lockBailInfo.preDeliveryStatus == 1 || model.lockBailInfo.preDeliveryStatus == 3 || model.lockBailInfo.preDeliveryStatus == 6) {
                            mOrderState1.btnContent = "选择订单";
                        } else {
                            mOrderState1.btnContent = "";
                        }
                    } else {
                        mOrderState1.btnContent = "查看订单";
                    }
                } else {
                    mOrderState1.btnContent = "";
                }
            }
            mOrderStates.add(mOrderState1);
            if (null != mOrderStateAdapter) {
                mOrderStateAdapter.refresh(mOrderStates);
                // A new listener is passed on every render of this section. It reads the model
                // field at click time, not at render time.
                mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                    @Override
                    public void onClick(String btnText) {
                        Bundle bundle = new Bundle();
                        // bailStatus 2 or 3 opens the approval screen. Otherwise the agent level
                        // decides what SECOND_AGENT_ID is set to before the shipment list opens:
                        // level 2 stores this order's second agent, levels 1 and 3 store empty
                        // text, and level 0 or any other value does nothing.
                        if (model.lockBailInfo.bailStatus == 2 || model.lockBailInfo.bailStatus == 3) {
                            bundle.putString("orderId", String.valueOf(model.getOrderId()));
                            JumperUtils.JumpTo(getActivity(), SubmittedForShipmentApprovalActivity.class, bundle);
                        } else {
                            switch (getAgentLevel()) {
                                case 1:
                                    BaseApplication.getACache().put("SECOND_AGENT_ID", "");
                                    JumperUtils.JumpTo(getActivity(), FahuoListActivity.class);
                                    break;
                                case 2:
                                    BaseApplication.getACache().put("SECOND_AGENT_ID", model.secondAgentId);
                                    bundle.putString("agentName", model.secondAgentName);
                                    JumperUtils.JumpTo(getActivity(), FahuoListActivity.class, bundle);
                                    break;
                                case 3:
                                    BaseApplication.getACache().put("SECOND_AGENT_ID", "");//清空上个登录人存留的id
                                    JumperUtils.JumpTo(getActivity(), FahuoListActivity.class, bundle);
                                    break;
                                case 0:
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onEndClick(int position) {

                    }
                });
            }
        }
    }

    /**
     * Callers reach this only after checking that platformAuditInfo is non-null. With an empty or
     * missing rectify list, nothing is shown and no flag is set, so the rectify button stays
     * hidden.
     */
    private void failedToSign() {//签约未通过
        if (model.platformAuditInfo.rectifyItemList != null && model.platformAuditInfo.rectifyItemList.size() > 0) {
            if (null != tvQuestionTitle) {
                tvQuestionTitle.setVisibility(View.VISIBLE);
            }
            if (null != llQuestion) {
                llQuestion.setVisibility(View.VISIBLE);
            }
            if (null != rv_rejected) {
                rv_rejected.setVisibility(View.VISIBLE);
            }
            if (null != mRejectedAdapter) {
                mRejectedAdapter.refresh(model.platformAuditInfo.rectifyItemList);
            }

            //驳回整改：1房产信息不合格 2备案证明不合格 3装机容量与备案不符 4三天发电量 5信息有疑问 6建站地址不符 7协议信息采集 8现场信息采集 9明白纸 10重新设计
            StringBuilder questionSB = new StringBuilder();
            // Only reasons 1, 5, 6 and 9 set a flag, selecting the houses, info, address and
            // clear-paper extras of the rectify click. The other reasons only add a label. Flags
            // are never cleared here.
            for (SignPoint.RectifyItem signReasonItem : model.platformAuditInfo.rectifyItemList) {
                if (signReasonItem.failedReason == 1) {
                    questionSB.append("房产信息不合格；");
                    rectifyHousesProve = true;
                } else if (signReasonItem.failedReason == 2) {
                    questionSB.append("备案证明不合格；");
                } else if (signReasonItem.failedReason == 3) {
                    questionSB.append("装机容量与备案不符；");
                } else if (signReasonItem.failedReason == 4) {
                    questionSB.append("三天发电量；");
                } else if (signReasonItem.failedReason == 5) {
                    rectifyInfo = true;
                    questionSB.append("信息有疑问；");
                } else if (signReasonItem.failedReason == 6) {
                    rectifyAddress = true;
                    questionSB.append("建站地址不符；");
                } else if (signReasonItem.failedReason == 7) {
                    questionSB.append("协议信息采集；");
                } else if (signReasonItem.failedReason == 8) {
                    questionSB.append("现场信息采集；");
                } else if (signReasonItem.failedReason == 9) {
                    rectifyClearPaper = true;
                    questionSB.append("明白纸；");
                } else if (signReasonItem.failedReason == 10) {
                    questionSB.append("重新设计；");
                }
            }
        }
    }

    /**
     * The response is handled in onNext. Success with data stores the guarantor and decides
     * whether the guarantor row shows; a failed result or missing data hides the row and leaves
     * mGuaranteeInfo as it was.
     */
    private void getGuaranteeInfo(String orderId) {
        StringHttp.getInstance().getGuaranteeInfo(orderId).subscribe(new HttpSubscriber<BaseBean<GuaranteeInfo>>() {
            @Override
            public void onNext(BaseBean<GuaranteeInfo> bean) {
                if (JsonUtils.getResult(bean) && bean.getData() != null) {
                    mGuaranteeInfo = bean.getData();
                    //【是否允许替换保证人：0【不允许】，1【允许】】
                    if (mGuaranteeInfo.isReplaceAux == 1) {
                        if (null != ll_update_guarantor) {
                            ll_update_guarantor.setVisibility(View.VISIBLE);
                        }
// 1【待邀请保证人 2【触发风险】 3【风评】 4【合同】 5【完成】
                        String auxReplaceStatusString = "";
                        // Statuses outside 1 to 5 produce an empty label, and the row then keeps
                        // whatever text it already had.
                        switch (mGuaranteeInfo.auxReplaceStatus) {
                            case 1:
                                auxReplaceStatusString = "待邀请新担保人";
                                break;
                            case 2:
                                auxReplaceStatusString = "待担保人风险评估";
                                break;
                            case 3:
                                auxReplaceStatusString = "担保人风险评估完成";
                                break;
                            case 4:
                                auxReplaceStatusString = "待担保人签约";
                                break;
                            case 5:
                                auxReplaceStatusString = "担保人签约完成";
                                break;
                            default:
                                break;
                        }
                        if (!TextUtils.isEmpty(auxReplaceStatusString)) {
                            if (null != tv_state_update_guarantor) {
                                tv_state_update_guarantor.setText(auxReplaceStatusString);
                                // Only status 5 uses c6EA100; every in-progress status uses
                                // c1E70FF.
                                tv_state_update_guarantor.setTextColor(mGuaranteeInfo.auxReplaceStatus == 5 ? getResources().getColor(R.color.c6EA100) : getResources().getColor(R.color.c1E70FF));
                            }
                        }
                    } else {//替换保证人一直存在（不走流程时页面隐藏）
                        if (null != ll_update_guarantor) {
                            ll_update_guarantor.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (null != ll_update_guarantor) {
                        ll_update_guarantor.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTipsDialog != null) {
            if (mTipsDialog.isShowing()) {
                mTipsDialog.dismiss();
            }
            mTipsDialog = null;
        }

    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        // The fragment is its own OrderUI, so presenter callbacks arrive on this instance.
        return this;
    }

}
