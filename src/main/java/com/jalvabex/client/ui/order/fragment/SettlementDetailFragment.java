/*
 * Shows one step of an order's settlement progress, together with order header details, inside a
 * page hosted by SettlementDetailActivity. newInstance stores the step index and an initial model
 * in arguments. renderingData reloads the model and guarantor info from the host activity, fills
 * the header views and hands a single OrderState for the chosen step to OrderStateAdapter.
 * Rendering runs once from initViews and again whenever setUserVisibleHint reports the page
 * visible, which can happen before views are bound, so every view and the adapter are
 * null-checked. Pull-to-refresh posts an EventBus event instead of reloading anything itself.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.ui.my.activity.MergeOrderDetailActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.order.activity.DeliveryDetailActivity;
import com.jalvabex.client.ui.order.activity.SettlementDetailActivity;
import com.jalvabex.client.ui.order.activity.UpdateGuaranteeActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;
import com.jalvabex.client.ui.order.adapter.OrderStateAdapter;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.OrderSettlementPoint;
import com.jalvabex.client.ui.order.bean.OrderState;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettlementDetailFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARGS_POINT = "point";

    private static final String ARGS_MODEL = "model";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tv_order_rent_type)
    TextView tv_order_rent_type;

    @BindView(R.id.tv_gf_product)
    TextView tv_gf_product;

    @BindView(R.id.cl_pre_upload)
    ConstraintLayout cl_pre_upload;

    @BindView(R.id.tv_pre_upload_title)
    TextView tv_pre_upload_title;

    @BindView(R.id.ll_upload_clear_paper)
    LinearLayout ll_upload_clear_paper;

    @BindView(R.id.ll_certificate)
    LinearLayout ll_certificate;

    @BindView(R.id.ll_update_guarantor)
    LinearLayout ll_update_guarantor;

    @BindView(R.id.tv_state_update_guarantor)
    TextView tv_state_update_guarantor;

    @BindView(R.id.ll_additional_info)
    LinearLayout ll_additional_info;

    /**
     * Created in initViews and null until then, so a render triggered earlier by
     * setUserVisibleHint skips the adapter.
     */
    private OrderStateAdapter mOrderStateAdapter;

    /**
     * Index of the step this page shows. Its meaning depends on model.modelType: 0 to 2 for type
     * 2, 0 to 3 otherwise. Any other value renders no step.
     */
    private int position;

    /**
     * Held per instance. Each renderingData call overwrites it from the host activity before use,
     * so the last render wins.
     */
    private OrderSettlementPoint model;

    /**
     * Reloaded from the host activity on each render. It drives the guarantor-change row and is
     * passed on when that row is clicked.
     */
    private GuaranteeInfo mGuaranteeInfo;

    /**
     * Reused across renders. It is cleared at the start of each render and receives at most one
     * OrderState.
     */
    private List<OrderState> mOrderStates = new ArrayList<>();

    /**
     * Packs the step index and model into arguments so that onCreate can restore them.
     */
    public static SettlementDetailFragment newInstance(int position, OrderSettlementPoint model) {
        SettlementDetailFragment settlementFragment = new SettlementDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POINT, position);
        args.putParcelable(ARGS_MODEL, model);
        settlementFragment.setArguments(args);
        return settlementFragment;
    }


    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container is used only for layout parameters and the
        // caller attaches the view.
        return inflater.inflate(R.layout.fragment_order_settlement, container, false);
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        // The fragment itself is the UI the presenter talks to.
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and model stays null until a render reads the host
        // activity.
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POINT);
            model = getArguments().getParcelable(ARGS_MODEL);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (smartRefresh != null) {
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh spinner closes at once. Fresh data appears only when this page
                    // is rendered again.
                    smartRefresh.finishRefresh();
                    EventBusTag eventBusTag = new EventBusTag();
                    // The event carries only this KEY string to identify the request.
                    eventBusTag.KEY = "refreshSettlementDetail";
                    EventBus.getDefault().post(eventBusTag);
                }
            });
        }

        // Created even when the list view is missing, so renders can still hand it data.
        mOrderStateAdapter = new OrderStateAdapter(getActivity());
        if (recyclerView != null) {
            recyclerView.setAdapter(mOrderStateAdapter);
        }

        if (cl_pre_upload != null) {
            // Agent level 2 hides both the pre-upload block and the additional-info row. Any other
            // level shows them, and the clear-paper and certificate rows inside the block are
            // always hidden here.
            if (getAgentLevel() != 2) {
                cl_pre_upload.setVisibility(View.VISIBLE);
                if (ll_upload_clear_paper != null) {
                    ll_upload_clear_paper.setVisibility(View.GONE);
                }
                if (ll_certificate != null) {
                    ll_certificate.setVisibility(View.GONE);
                }
            } else {
                cl_pre_upload.setVisibility(View.GONE);
            }
        }

        if (ll_additional_info != null) {
            if (getAgentLevel() != 2) {
                ll_additional_info.setVisibility(View.VISIBLE);
            } else {
                ll_additional_info.setVisibility(View.GONE);
            }
        }

        // First render. It runs after the adapter exists and after the visibility defaults above,
        // so the guarantor branch can still change tv_pre_upload_title.
        renderingData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-renders each time the page becomes visible, so data changed in the host activity
        // shows when the user returns to this step.
        if (isVisibleToUser) {
            renderingData();
        }
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // Cleared before anything else, so a render that stops at the null-model check leaves the
        // list empty.
        mOrderStates.clear();
        if (getActivity() != null) {
            // The host must be a SettlementDetailActivity, or this cast throws. With no activity
            // attached, the previous values are used.
            model = ((SettlementDetailActivity) getActivity()).getModel();
            mGuaranteeInfo = ((SettlementDetailActivity) getActivity()).getGuaranteeInfo();
        }

        // Without a model, no view is changed.
        if (model == null) return;

        // isReplaceAux equal to 1 shows the guarantor-change row and the pre-upload title. Any
        // other value, or missing guarantor info, hides both.
        if (mGuaranteeInfo != null && mGuaranteeInfo.isReplaceAux == 1) {
            if (null != ll_update_guarantor)
                ll_update_guarantor.setVisibility(View.VISIBLE);
            if (null != tv_pre_upload_title)
                tv_pre_upload_title.setVisibility(View.VISIBLE);

            // Status codes outside 1 to 5 leave this empty, so the status text and color from an
            // earlier render stay as they were.
            String state = "";
            switch (mGuaranteeInfo.auxReplaceStatus) {
                case 1:
                    state = "待邀请新担保人";
                    break;
                case 2:
                    state = "待担保人风险评估";
                    break;
                case 3:
                    state = "担保人风险评估完成";
                    break;
                case 4:
                    state = "待担保人签约";
                    break;
                case 5:
                    state = "担保人签约完成";
                    break;
            }
            if (!TextUtils.isEmpty(state) && null != tv_state_update_guarantor) {
                tv_state_update_guarantor.setText(state);
                // Status 5 gets c6EA100; statuses 1 to 4 get c1E70FF.
                tv_state_update_guarantor.setTextColor(mGuaranteeInfo.auxReplaceStatus == 5 ? getResources().getColor(R.color.c6EA100) : getResources().getColor(R.color.c1E70FF));
            }
        } else {
            if (null != ll_update_guarantor)
                ll_update_guarantor.setVisibility(View.GONE);
            if (null != tv_pre_upload_title)
                tv_pre_upload_title.setVisibility(View.GONE);
        }


        if (tv_order_num != null) {
            // An empty or null order id shows as an empty string.
            tv_order_num.setText((TextUtils.isEmpty(model.orderId))?"":model.orderId);
        }

        if (tv_order_rent_type != null) {
            if (!TextUtils.isEmpty(model.modelTypeName)) {
                tv_order_rent_type.setVisibility(View.VISIBLE);
                // After the plain setText, a SpanUtil chain built over the same string is shown in
                // the view. model.modelTypeName is passed to setForeColor with the opaque ARGB
                // color 0xFF262626.
                tv_order_rent_type.setText("租赁模式：" + model.modelTypeName);
                SpanUtil.create()
                        .addSection("租赁模式：" + model.modelTypeName)
                        .setForeColor(model.modelTypeName, 0xFF262626)
                        .showIn(tv_order_rent_type);
            } else {
                tv_order_rent_type.setVisibility(View.GONE);
            }
        }

        if (tv_gf_product != null) {
            // Same pattern as the rent-type row, but without a plain setText first.
            if (!TextUtils.isEmpty(model.fpAttributeName)) {
                tv_gf_product.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("光伏产品："+ model.fpAttributeName)
                        .setForeColor(model.fpAttributeName, 0xFF262626)
                        .showIn(tv_gf_product);
            }else {
                tv_gf_product.setVisibility(View.GONE);
            }
        }

        // Steps map to model.getPoint() values. For modelType 2, positions 0, 1 and 2 cover points
        // 2, 3 and 4. Otherwise, positions 0 to 3 cover points 1 to 4. A step whose point is
        // already passed gets state 2, the current one gets model.pointState, and later ones get
        // 0. Example: modelType 2 with point 3 gives 2 at position 0, pointState at 1 and 0 at 2.
        if (model.modelType == 2) {

            if (this.position == 0) {// 华夏放款

                OrderState orderState = new OrderState("华夏放款");
                if (model.getPoint() > 2) {
                    orderState.orderState = 2;
                } else if (model.getPoint() == 2) {
                    orderState.orderState = model.pointState;
                } else {
                    orderState.orderState = 0;
                }

                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                }
            } else if (this.position == 1) {// 出具结算单

                OrderState orderState = new OrderState("出具结算单");
                if (model.getPoint() > 3) {
                    orderState.orderState = 2;
                } else if (model.getPoint() == 3) {
                    orderState.orderState = model.pointState;
                } else {
                    orderState.orderState = 0;
                }

                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                }
            } else if (this.position == 2) {// 结算

                OrderState orderState = new OrderState("结算");

                // The settlement step sets its name, buttons and state only when point is 4.
                // btnContent is shown only to administrators, and btnEndContent only when
                // pointStatus is 2, 3 or 4.
                if (model.getPoint() == 4) {
                    orderState.orderStateName = model.pointStatusName;
                    orderState.btnContent = getIsAdministrator() ? "结算详情":"";
                    orderState.btnEndContent = (model.pointStatus == 2 ||model.pointStatus == 3 ||model.pointStatus == 4 ) ? "立即前往":"";
                    orderState.orderState = model.pointState;
                } else {
                    orderState.orderState = 0;
                }

                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                    // The listener reads the model field at click time, so it acts on whatever the
                    // latest render loaded.
                    mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                        @Override
                        public void onClick(String name) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", model.orderId);
                            JumperUtils.JumpTo(getActivity(), MergeOrderDetailActivity.class, bundle);
                        }

                        @Override
                        public void onEndClick(int position) {
                            // The end button is labelled for non-administrators too, so the
                            // permission check happens here and they get a toast instead.
                            if(getIsAdministrator()){
                                /** 前往操作*/
                                Bundle bundle = new Bundle();
                                // pointStatus 4 sends key "1" and 5 sends "2". Any other status
                                // sends no key.
                                if (model.pointStatus == 4) {
                                    bundle.putString("key", "1");
                                }else if(model.pointStatus == 5){
                                    bundle.putString("key", "2");
                                }

                                // The second agent id goes into the app cache under
                                // SECOND_AGENT_ID, while the agent name travels in the bundle.
                                BaseApplication.getACache().put("SECOND_AGENT_ID",model.secondAgentId);
                                bundle.putString("agentName", model.secondAgentName);
                                JumperUtils.JumpTo(getActivity(), SettlementActivity.class, bundle);
                            }else {
                                ToastUtils.showToast("您暂无权限");
                            }
                        }
                    });


                }
            }

        } else {

            if (this.position == 0) {// 平台支付租赁押金

                OrderState orderState = new OrderState("平台支付租赁押金");

                // For types other than 2, the first step never takes 0 or pointState: any point
                // above 1 marks it 2, otherwise it shows 1. Example: point 1 gives 1, and point 3
                // gives 2.
                if (model.getPoint() > 1) {
                    orderState.orderState = 2;
                } else {
                    orderState.orderState = 1;
                }

                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                }
            } else if (this.position == 1) {// 华夏放款

                OrderState orderState = new OrderState("华夏放款");
                // Same rule as position 0 of the modelType 2 branch, shifted one place by the
                // extra first step.
                if (model.getPoint() > 2) {
                    orderState.orderState = 2;
                } else if (model.getPoint() == 2) {
                    orderState.orderState = model.pointState;
                } else {
                    orderState.orderState = 0;
                }

                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                }
            } else if (this.position == 2) {// 出具结算单

                OrderState orderState = new OrderState("出具结算单");
                if (model.getPoint() > 3) {
                    orderState.orderState = 2;
                } else if (model.getPoint() == 3) {
                    orderState.orderState = model.pointState;
                } else {
                    orderState.orderState = 0;
                }

                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                }
            } else if (this.position == 3) {// 结算

                OrderState orderState = new OrderState("结算");

                // Same settlement rules as the modelType 2 branch, here at position 3.
                if (model.getPoint() == 4) {
                    orderState.orderStateName = model.pointStatusName;
                    orderState.btnContent = getIsAdministrator() ? "结算详情":"";
                    orderState.btnEndContent = (model.pointStatus == 2 ||model.pointStatus == 3 ||model.pointStatus == 4 ) ? "立即前往":"";
                    orderState.orderState = model.pointState;
                } else {
                    orderState.orderState = 0;
                }

                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                    // Same handlers as in the modelType 2 branch: the main click opens order
                    // details, and the end click opens the settlement screen for administrators.
                    mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                        @Override
                        public void onClick(String name) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", model.orderId);
                            JumperUtils.JumpTo(getActivity(), MergeOrderDetailActivity.class, bundle);
                        }

                        @Override
                        public void onEndClick(int position) {
                            if(getIsAdministrator()){
                                /** 前往操作*/
                                Bundle bundle = new Bundle();
                                if (model.pointStatus == 4) {
                                    bundle.putString("key", "1");
                                }else if(model.pointStatus == 5){
                                    bundle.putString("key", "2");
                                }

                                BaseApplication.getACache().put("SECOND_AGENT_ID",model.secondAgentId);
                                bundle.putString("agentName", model.secondAgentName);
                                JumperUtils.JumpTo(getActivity(), SettlementActivity.class, bundle);
                            }else {
                                ToastUtils.showToast("您暂无权限");
                            }
                        }
                    });
                }
            }

        }
    }

    @OnClick({R.id.ll_update_guarantor, R.id.tv_upload_additional_info,R.id.tv_order_num,R.id.tv_delivery_details})
    public void onclick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_update_guarantor: /** 变更担保人*/
                bundle = new Bundle();
                // Passes the guarantor info from the last render, which may be null.
                bundle.putSerializable("GuaranteeInfo", mGuaranteeInfo);
                JumperUtils.JumpTo(getActivity(), UpdateGuaranteeActivity.class, bundle);
                break;
            case R.id.tv_upload_additional_info:/** 上传补充材料*/
                bundle = new Bundle();
                // Sends the order id from the latest render.
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadAdditionalInfoActivity.class, bundle);
                break;
            case R.id.tv_order_num:/** 复制订单号*/
                // Copying happens only with a non-empty order id. Otherwise the tap does nothing
                // and no toast appears.
                if(null != model && !TextUtils.isEmpty(model.orderId)){
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", model.orderId));
                    ToastUtils.showToast("订单号已复制");
                }
                break;
            case R.id.tv_delivery_details:/** 物流详情*/
                bundle = new Bundle();
                // Opens the delivery detail screen for the same order id.
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), DeliveryDetailActivity.class, bundle);
                break;
        }

    }
}
