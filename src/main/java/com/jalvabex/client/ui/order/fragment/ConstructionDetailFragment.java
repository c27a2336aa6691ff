/*
 * Shows one stage of an order's construction progress plus its pending-task rows, reading the
 * order and guarantor data from the host ConstructionDetailActivity. The ViewBinder fills the view
 * fields, onCreate reads the stage index and a first model from the arguments, and initViews sets
 * up the refresh control, the state list adapter and a tips dialog before the first render.
 * renderingData runs again each time the page becomes visible to the user. On each run it re-reads
 * the host data, sets row visibility and text, and rebuilds the OrderState list for the adapter.
 * Clicks from the bound views all arrive in onclick, which copies the order number, shows the
 * dialog or opens another activity with the order id.
 */
package com.jalvabex.client.ui.order.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.ui.order.activity.AcceptanceActivity;
import com.jalvabex.client.ui.order.activity.ConstructionDetailActivity;
import com.jalvabex.client.ui.order.activity.DeliveryDetailActivity;
import com.jalvabex.client.ui.order.activity.UpdateGuaranteeActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;
import com.jalvabex.client.ui.order.activity.UploadPropertyCertificateActivity;
import com.jalvabex.client.ui.order.activity.ViewBuildersActivity;
import com.jalvabex.client.ui.order.adapter.OrderStateAdapter;
import com.jalvabex.client.ui.order.bean.BuildPoint;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.OrderState;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.TipsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConstructionDetailFragment extends BaseFragment<BaseOrderFragmentPresenter,
        BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {

    /**
     * Bundle keys shared by newInstance and onCreate; a mismatch would silently yield 0 and null.
     */
    private static final String ARGS_POINT = "point";
    private static final String ARGS_MODEL = "model";

    /**
     * These view fields are assigned by the generated ViewBinder and nulled by its unbinder, which
     * is why the rendering code checks each one for null.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_order_num;
    TextView tv_order_rent_type;
    TextView tv_gf_product;// 光伏产品
    ConstraintLayout cl_pre_upload;
    TextView tv_pre_upload_title;
    LinearLayout ll_upload_clear_paper;
    TextView tvStateUploadClearPaper;

    LinearLayout ll_certificate;

    LinearLayout ll_update_guarantor;
    TextView tv_state_update_guarantor;

    LinearLayout ll_resign_service;
    TextView tv_state_resign_service;

    LinearLayout ll_resign;
    TextView tv_state_resign;

    LinearLayout ll_additional_info;//补充资料

    /**
     * These two fields belong to this instance. Each render overwrites them from the host
     * activity.
     */
    private BuildPoint model;
    private GuaranteeInfo mGuaranteeInfo;
    /**
     * Cleared and refilled on every render, then handed to the adapter through refresh.
     */
    private List<OrderState> mOrderStates = new ArrayList<>();
    private OrderStateAdapter mOrderStateAdapter;
    /**
     * Stage index from the arguments; renderingData builds rows only for 0 (construction) and 1
     * (acceptance), and any other value leaves the list empty.
     */
    private int position;
    private TipsDialog mTipsDialog;

    /**
     * Packs the stage index and the order model into the arguments so they come back in onCreate
     * after the fragment is recreated.
     */
    public static ConstructionDetailFragment newInstance(int point, BuildPoint model) {
        ConstructionDetailFragment fragment = new ConstructionDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POINT, point);
        args.putParcelable(ARGS_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is not attached to the container here; the fragment machinery attaches it.
        return inflater.inflate(R.layout.fragment_order_settlement, container, false);
    }

    /**
     * The model read here is only a starting value, since renderingData replaces it from the host
     * activity whenever one is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POINT);
            model = getArguments().getParcelable(ARGS_MODEL);
        }
    }

    /**
     * Runs the first render after the views and presenter are ready, so later calls to
     * renderingData from setUserVisibleHint find the adapter and dialog in place.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (smartRefresh != null) {
            // 去掉加载更多
            smartRefresh.setEnableLoadMore(false);
            // The spinner is stopped at once, and the reload is left to whatever subscribes to the
            // "refreshConstructionDetail" EventBus tag.
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    smartRefresh.finishRefresh();
                    EventBusTag tag = new EventBusTag();
                    tag.KEY = "refreshConstructionDetail";
                    EventBus.getDefault().post(tag);
                }
            });
        }
        // Created even if recyclerView is null, so renderingData can still call refresh on it
        // without a crash.
        mOrderStateAdapter = new OrderStateAdapter(getActivity());
        if (recyclerView != null)
            recyclerView.setAdapter(mOrderStateAdapter);
        if (cl_pre_upload != null) {
            // Agent level 2 hides the pre-upload block; every other level shows it and hides the
            // certificate row inside it, and for level 2 the certificate row keeps its layout
            // visibility.
            if (getAgentLevel() != 2) {
                cl_pre_upload.setVisibility(View.VISIBLE);
                if (ll_certificate != null)
                    ll_certificate.setVisibility(View.GONE);
            } else {
                cl_pre_upload.setVisibility(View.GONE);
            }
        }
        if (ll_additional_info != null) {
            // The additional-info row follows the same rule: hidden only for agent level 2.
            if (getAgentLevel() != 2) {
                ll_additional_info.setVisibility(View.VISIBLE);
            } else {
                ll_additional_info.setVisibility(View.GONE);
            }
        }
        // Built once and reused by both re-sign rows in onclick.
        mTipsDialog = new TipsDialog(getActivity());
        mTipsDialog.setContent("因该订单已申请更换为经营租赁模式，所以承租人需完成重新签约；为不影响该订单正常进度，请协助承租人及时完成。");

        renderingData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            renderingData();
        }
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // Cleared before the null model check, so an early return still leaves the list empty for
        // the next refresh.
        mOrderStates.clear();
        if (getActivity() != null) {
            // Fresh data is pulled from the host on every render. When no activity is attached,
            // the values from the last render are used.
            model = ((ConstructionDetailActivity) getActivity()).getModel();
            mGuaranteeInfo = ((ConstructionDetailActivity) getActivity()).getGuaranteeInfo();
        }
        // Without a model nothing can be shown, so every view keeps what the previous render set.
        if (model == null) {
            return;
        }

        if (tv_order_num != null)
            tv_order_num.setText(TextUtils.isEmpty(model.orderId) ? "" : model.orderId);

        if (tv_order_rent_type != null) {
            if (!TextUtils.isEmpty(model.modelTypeName)) {
                tv_order_rent_type.setVisibility(View.VISIBLE);
                tv_order_rent_type.setText("租赁模式：" + model.modelTypeName);
                // The span rebuilds the same label text and colors only the mode name 0xFF262626,
                // leaving the prefix in the view's own text color.
                SpanUtil.create()
                        .addSection("租赁模式：" + model.modelTypeName)
                        .setForeColor(model.modelTypeName, 0xFF262626)
                        .showIn(tv_order_rent_type);
            } else {
                tv_order_rent_type.setVisibility(View.GONE);
            }
        }
        if (tv_gf_product != null) {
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

        // The guarantor-change entry and the pre-upload title show only when isReplaceAux is 1; a
        // null guarantor info hides both.
        if (mGuaranteeInfo != null && mGuaranteeInfo.isReplaceAux == 1) {// 可更换担保人时显示入口
            if (ll_update_guarantor != null) ll_update_guarantor.setVisibility(View.VISIBLE);
            if (tv_pre_upload_title != null) tv_pre_upload_title.setVisibility(View.VISIBLE);
            // 担保人信息替换状态 1:待邀请新担保人 2:待担保人风险评估 3:担保人风险评估完成 4:待担保人签约 5:担保人签约完成
            String auxReplaceStatusStr;
            // Statuses 0 and unknown values map to an empty string, and the check below then
            // leaves the previous text and color untouched. For example, status 3 shows
            // "担保人风险评估完成" in c1E70FF, and status 5 shows "担保人签约完成" in c6EA100.
            switch (mGuaranteeInfo.auxReplaceStatus) {
                case 0:
                    auxReplaceStatusStr = "";
                    break;
                case 1:
                    auxReplaceStatusStr = "待邀请新担保人";
                    break;
                case 2:
                    auxReplaceStatusStr = "待担保人风险评估";
                    break;
                case 3:
                    auxReplaceStatusStr = "担保人风险评估完成";
                    break;
                case 4:
                    auxReplaceStatusStr = "待担保人签约";
                    break;
                case 5:
                    auxReplaceStatusStr = "担保人签约完成";
                    break;
                default:
                    auxReplaceStatusStr = "";
                    break;
            }
            if (!TextUtils.isEmpty(auxReplaceStatusStr) && tv_state_update_guarantor != null) {
                tv_state_update_guarantor.setText(auxReplaceStatusStr);
                // Status 5 uses c6EA100; statuses 1 to 4 use c1E70FF.
                tv_state_update_guarantor.setTextColor(mGuaranteeInfo.auxReplaceStatus == 5 ?
                        getResources().getColor(R.color.c6EA100) : getResources().getColor(R.color.c1E70FF));
            }
        } else {
            if (ll_update_guarantor != null) ll_update_guarantor.setVisibility(View.GONE);
            if (tv_pre_upload_title != null) tv_pre_upload_title.setVisibility(View.GONE);
        }

        if (model.backlogInfo != null) {
            if (ll_upload_clear_paper != null) {
                // The clear-paper upload row appears only when needReUploadKnowProfit is exactly
                // 1.
                if (model.backlogInfo.needReUploadKnowProfit == 1) {
                    ll_upload_clear_paper.setVisibility(View.VISIBLE);
                } else {
                    ll_upload_clear_paper.setVisibility(View.GONE);
                }
            }
            if (tvStateUploadClearPaper != null) {
                // An empty knowProfit means nothing is uploaded yet. It shows "待上传" in c1E70FF;
                // otherwise "已上传" shows in c6EA100.
                tvStateUploadClearPaper.setText(TextUtils.isEmpty(model.backlogInfo.knowProfit) ? "待上传" : "已上传");
                tvStateUploadClearPaper.setTextColor(TextUtils.isEmpty(model.backlogInfo.knowProfit) ?
                        getResources().getColor(R.color.c1E70FF) : getResources().getColor(R.color.c6EA100));
            }
            if (tv_state_resign_service != null) {//服务费合同状态 2：签约完成
                tv_state_resign_service.setText(model.backlogInfo.designServiceSignStatus == 2 ? "已完成" : "未完成");
            }
            if (ll_resign_service != null) {//是否需要重新签约服务费合同 1:是
                // All three conditions must hold. For example, changeModelFp 2,
                // needReSignDesignService 1 and status 2 show the row, while changeModelFp 1 hides
                // it whatever the other values are.
                if (model.backlogInfo.changeModelFp > 1 &&
                        model.backlogInfo.needReSignDesignService == 1 &&
                        model.backlogInfo.designServiceSignStatus == 2) {
                    ll_resign_service.setVisibility(View.VISIBLE);
                } else {
                    ll_resign_service.setVisibility(View.GONE);
                }
            }
            if (tv_state_resign != null) {
                tv_state_resign.setText(model.backlogInfo.usignStatus == 2 ? "已完成" : "未完成");
            }
            if (ll_resign != null) {
                // Same three-part rule as the service-contract row, using needReSignU and
                // usignStatus.
                if (model.backlogInfo.changeModelFp > 1 &&
                        model.backlogInfo.needReSignU == 1 &&
                        model.backlogInfo.usignStatus == 2) {
                    ll_resign.setVisibility(View.VISIBLE);
                } else {
                    ll_resign.setVisibility(View.GONE);
                }
            }
        } else {
            // Without backlog info only the clear-paper row is hidden; the re-sign rows and status
            // texts keep whatever an earlier render set.
            if (ll_upload_clear_paper != null) {
                ll_upload_clear_paper.setVisibility(View.GONE);
            }
        }
        // Each stage adds its rows and then replaces the adapter's item listener, so the listener
        // always matches the current stage.
        switch (position) {
            case 0:
                OrderState orderState = new OrderState("施工");
                // Point above 1 means construction is past this stage, so the row gets state 2;
                // otherwise it is 1. Agent level 2 gets no "查看施工人员" button.
                orderState.orderState = model.getPoint() > 1 ? 2 : 1;
                orderState.btnContent = getAgentLevel() != 2 ? "查看施工人员" : "";
                mOrderStates.add(orderState);

                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                    // The listener is replaced on every render. Clicks read the model field at
                    // click time, not the value it had when the listener was built.
                    mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                        @Override
                        public void onClick(String content) {
                            Bundle args = new Bundle();
                            args.putString("orderId", model.orderId);
                            args.putInt("isRectify", 1);
                            args.putString("firstBuildTime", model.firstBuildTime);
                            // workPosition 1 and isRectify 1 mark the construction stage to
                            // ViewBuildersActivity; the acceptance stage below sends 2 for both.
                            args.putInt("workPosition", 1);
                            JumperUtils.JumpTo(getActivity(), ViewBuildersActivity.class, args);
                        }

                        @Override
                        public void onEndClick(int position) {

                        }
                    });
                }
                break;
            case 1:
                OrderState agentAcceptanceState = new OrderState("代理商施工验收");
                OrderState platformAcceptanceState = new OrderState("平台施工验收");
                // At point 1 acceptance has not been reached, so both rows show state 0 with no
                // buttons or reasons.
                if (model.getPoint() == 1) {//尚未到达验收节点
                    agentAcceptanceState.orderState = 0;
                    platformAcceptanceState.orderState = 0;
                } else {
                    // Agent status 4 is shown as state 1, and other values pass through; state 3
                    // adds the rejection reason, with an empty reason when the remark is missing.
                    agentAcceptanceState.orderState = model.getAgentAcceptanceStatus() == 4 ?
                            1 : model.getAgentAcceptanceStatus();
                    agentAcceptanceState.btnEndContent = (getAgentLevel() != 2 &&
                            agentAcceptanceState.orderState != 2) ? "施工人员信息" : "";
                    agentAcceptanceState.des = agentAcceptanceState.orderState == 3 ?
                            "验收不通过原因：" + (TextUtils.isEmpty(model.getAgentAcceptanceRemark()) ? "" : model.getAgentAcceptanceRemark()) : "";

                    // Platform status 5 is shown as state 1. Before point 3 the platform row is
                    // forced to 0 whatever its status.
                    platformAcceptanceState.orderState = model.getPlatformAcceptanceStatus() == 5 ?
                            1 : model.getPlatformAcceptanceStatus();
                    if (model.getPoint() < 3) {
                        platformAcceptanceState.orderState = 0;
                    }
                    // The end button goes on when the platform rejected (state 3), or when the raw
                    // status is 5 and point is at least 3. For example, point 3 with status 5
                    // gives state 1 and "整改人员信息" for non-level-2 agents.
                    if (platformAcceptanceState.orderState == 3 ||
                            (platformAcceptanceState.orderState != 0 &&
                                    model.getPlatformAcceptanceStatus() == 5)) {
                        platformAcceptanceState.btnEndContent = (getAgentLevel() != 2 &&
                                platformAcceptanceState.orderState != 2) ? "整改人员信息" : "";
                    } else {
                        platformAcceptanceState.btnEndContent = "";
                    }
                    platformAcceptanceState.des = platformAcceptanceState.orderState == 3 ?
                            "验收不通过原因：" + (TextUtils.isEmpty(model.getPlatformAcceptanceRemark()) ?
                                    "" : model.getPlatformAcceptanceRemark()) : "";
                    // 两项都有人员信息按钮时，只在代理商验收项上显示
                    if (model.verifyStatus == 1 &&
                            !TextUtils.isEmpty(agentAcceptanceState.btnEndContent) &&
                            !TextUtils.isEmpty(platformAcceptanceState.btnEndContent)) {
                        platformAcceptanceState.btnEndContent = "";
                    }
                    // Reviewer name and phone are attached only once the platform row is beyond
                    // state 1.
                    if (platformAcceptanceState.orderState > 1) {
                        platformAcceptanceState.reviewerName = model.platformAcceptancePeopleName;
                        platformAcceptanceState.reviewerPhone = model.platformAcceptancePeoplePhone;
                    }
                }
                // 代理商需验收时才显示代理商验收项
                if (model.verifyStatus == 1) {
                    mOrderStates.add(agentAcceptanceState);
                }
                // The platform row is always added, so the acceptance stage has one or two rows
                // depending on verifyStatus.
                mOrderStates.add(platformAcceptanceState);

                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                    // onClick opens the acceptance record for the order, and onEndClick opens the
                    // staff list in rectification mode.
                    mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                        @Override
                        public void onClick(String content) {
                            Bundle args2 = new Bundle();
                            args2.putString("orderId", model.orderId);
                            JumperUtils.JumpTo(getActivity(), AcceptanceActivity.class, args2);
                        }

                        @Override
                        public void onEndClick(int position) {
                            Bundle args = new Bundle();
                            args.putString("orderId", model.orderId);
                            args.putString("firstBuildTime", model.firstBuildTime);
                            args.putInt("isRectify", 2);
                            args.putInt("workPosition", 2);
                            JumperUtils.JumpTo(getActivity(), ViewBuildersActivity.class, args);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击事件
     */
    public void onclick(View view) {
        Bundle args;
        switch (view.getId()) {
            default:
                break;
            // Both re-sign rows share one tip dialog; after onDestroy the dialog is null and the
            // click does nothing.
            case R.id.ll_resign:// 重新签约
            case R.id.ll_resign_service:// 重新签约服务费合同
                if (mTipsDialog != null)
                    mTipsDialog.show();
                break;
            case R.id.ll_update_guarantor:// 更换担保人
                args = new Bundle();
                // The guarantor info is passed as it stands, so the target screen can receive null
                // if no info was loaded.
                args.putSerializable("GuaranteeInfo", mGuaranteeInfo);
                JumperUtils.JumpTo(getActivity(), UpdateGuaranteeActivity.class, args);
                break;
            case R.id.tv_order_num:
                // Copies the order id to the clipboard only when one is present, and otherwise
                // ignores the click.
                if (model != null && !TextUtils.isEmpty(model.orderId)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", model.orderId);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showToast("订单号已复制");
                }
                break;
            case R.id.ll_upload_clear_paper:
                args = new Bundle();
                args.putString("from", "SignUploadKnowProfit");
                // The backlog extras are added only when backlogInfo exists, while changeModelFp
                // and orderId are always sent.
                if (model.backlogInfo != null) {
                    args.putInt("isNeedAux", model.backlogInfo.isNeedAux);
                    if (!TextUtils.isEmpty(model.backlogInfo.knowProfit))
                        args.putString("mClearPaper", model.backlogInfo.knowProfit);
                    args.putInt("knowProfitType", model.backlogInfo.knowProfitType);
                }
                args.putInt("changeModelFp", model.changeModelFp);
                args.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, args);
                break;
            case R.id.tv_upload_additional_info:
                args = new Bundle();
                args.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadAdditionalInfoActivity.class, args);
                break;
            case R.id.tv_delivery_details:
                args = new Bundle();
                args.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), DeliveryDetailActivity.class, args);
                break;
        }
    }

    /**
     * Dismisses a dialog that is still open so its window does not outlive the fragment, then
     * drops the reference so later clicks skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTipsDialog != null) {
            if (mTipsDialog.isShowing()) mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }
}
