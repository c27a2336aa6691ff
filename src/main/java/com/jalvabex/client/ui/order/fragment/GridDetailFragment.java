/*
 * Shows one page of an order detail screen: the order header, to-do rows, rejection notes and a
 * list of OrderState stages fed to OrderStateAdapter, chosen by the page index given to
 * newInstance. onCreate reads the index and a GridPoint from the arguments. initViews then sets up
 * the refresh layout, adapter, dialogs and agent-level visibility, starts the guarantee lookup and
 * calls renderData. setUserVisibleHint calls renderData again each time the page becomes visible,
 * and once the fragment is attached, renderData replaces the argument model with the hosting
 * activity's model. View fields are filled by the generated ViewBinder, and onclick dispatches its
 * bound clicks by view id.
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
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.order.activity.DeliveryDetailActivity;
import com.jalvabex.client.ui.order.activity.GridDetailActivity;
import com.jalvabex.client.ui.order.activity.UpdateGuaranteeActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;
import com.jalvabex.client.ui.order.activity.UploadPropertyCertificateActivity;
import com.jalvabex.client.ui.order.activity.WaitConnectActivity;
import com.jalvabex.client.ui.order.adapter.OrderStateAdapter;
import com.jalvabex.client.ui.order.bean.GridPoint;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.OrderState;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.TipsDialog;
import com.jalvabex.client.view.dialog.UserDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GridDetailFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARGS_MODEL = "model";
    private static final String ARGS_POINT = "point";

    /**
     * Filled and cleared by the generated ViewBinder, so they must stay non-private. Each may be
     * null before binding or after unbinding, which is why every method below checks them before
     * use.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvQuestionTitle;
    TextView tvQuestion;
    TextView tvQuestionRemark;
    LinearLayout llQuestion;

    TextView tv_order_num;
    TextView tv_order_rent_type;
    TextView tv_gf_product;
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
    LinearLayout ll_additional_info;

    /**
     * A single list reused for the page: renderData clears it, refills it with the stages for the
     * current position and hands it to the adapter.
     */
    private List<OrderState> mOrderStates = new ArrayList<>();
    private OrderStateAdapter mOrderStateAdapter;
    /**
     * Page index from the arguments: 0 builds a single stage, 1 builds the review stages, and any
     * other value leaves the stage list empty.
     */
    private int position;
    /**
     * These fields belong to this instance, and the last write wins.
     */
    private GridPoint model;
    /**
     * Null until a lookup returns data, and a failed or empty lookup leaves any earlier value in
     * place.
     */
    private GuaranteeInfo mGuaranteeInfo;

    /**
     * Built once in initViews and shared by the hint callbacks of both pages.
     */
    private UserDialog mUserDialog = null;

    /**
     * Single click handler for all seven views wired by the ViewBinder. It switches on the clicked
     * view's id, so a new clickable row needs both a binding and a case here.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_num:
                // Copying is skipped when there is no model or order id, so an empty clip is never
                // written.
                if (model == null || TextUtils.isEmpty(model.orderId))
                    return;
                ClipboardManager cmb = (ClipboardManager) getActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", model.orderId);
                cmb.setPrimaryClip(clipData);
                ToastUtils.showToast("订单号已复制");
                break;
            case R.id.ll_upload_clear_paper://上传产权证或清退书
                // Backlog extras are added only when backlogInfo exists, and mClearPaper only when
                // knowProfit is non-empty, so the upload screen must cope with their absence.
                // changeModelFp and orderId are always sent.
                Bundle bundle = new Bundle();
                bundle.putString("from", "SignUploadKnowProfit");
                if (model.backlogInfo != null) {
                    bundle.putInt("isNeedAux", model.backlogInfo.isNeedAux);
                    if (!TextUtils.isEmpty(model.backlogInfo.knowProfit)) {
                        bundle.putString("mClearPaper", model.backlogInfo.knowProfit);
                    }
                    bundle.putInt("knowProfitType", model.backlogInfo.knowProfitType);
                }
                bundle.putInt("changeModelFp", model.changeModelFp);
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle);
                break;
            case R.id.ll_update_guarantor://更换担保人
                bundle = new Bundle();
                // The guarantor row is only made visible by a lookup that has already stored
                // mGuaranteeInfo.
                bundle.putSerializable("GuaranteeInfo", mGuaranteeInfo);
                JumperUtils.JumpTo(getActivity(), UpdateGuaranteeActivity.class, bundle);
                break;
            // Both re-sign rows open the same tips dialog, which initViews creates. Before that
            // dialog exists, the click does nothing.
            case R.id.ll_resign_service:
            case R.id.ll_resign:
                if (mTipsDialog != null) {
                    mTipsDialog.show();
                }
                break;
            case R.id.tv_delivery_details://发货详情
                bundle = new Bundle();
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), DeliveryDetailActivity.class, bundle);
                break;
            case R.id.tv_upload_additional_info://上传补充资料
                bundle = new Bundle();
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadAdditionalInfoActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Packs the page index and the order model into arguments so both survive fragment
     * re-creation. The model goes in as a Parcelable.
     */
    public static GridDetailFragment newInstance(int position, GridPoint model) {
        GridDetailFragment fragment = new GridDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POINT, position);
        args.putParcelable(ARGS_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_grid, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, in which case
        // position stays 0 and model stays null.
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POINT);
            model = getArguments().getParcelable(ARGS_MODEL);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Load-more is turned off, so only pull-to-refresh is active. The indicator is finished at
        // once, and the reload is left to whatever listens for the refreshGridDetail tag on the
        // default EventBus.
        if (smartRefresh != null) {
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    smartRefresh.finishRefresh();
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.KEY = "refreshGridDetail";
                    EventBus.getDefault().post(eventBusTag);
                }
            });
        }
        // A fresh adapter is made on every initViews. renderData later fills it and sets its
        // listeners.
        mOrderStateAdapter = new OrderStateAdapter(getActivity());
        if (recyclerView != null)
            recyclerView.setAdapter(mOrderStateAdapter);
        // The field outlives view re-creation, so only the first initViews builds this dialog.
        if (mUserDialog == null)
            mUserDialog = new UserDialog(getActivity(), 0);

        if (cl_pre_upload != null) {
            // For agent level 2 the pre-upload block is hidden. For any other level it is shown
            // and the certificate row is hidden.
            if (getAgentLevel() != 2) {
                cl_pre_upload.setVisibility(View.VISIBLE);
                if (ll_certificate != null) {
                    ll_certificate.setVisibility(View.GONE);
                }
            } else {//二级代理直接隐藏提前上传布控
                cl_pre_upload.setVisibility(View.GONE);
            }
        }

        if (ll_additional_info != null) {
            // The additional-info block follows the same agent-level rule: hidden for level 2,
            // shown otherwise.
            if (getAgentLevel() != 2) {
                ll_additional_info.setVisibility(View.VISIBLE);
            } else {//二级代理直接隐藏
                ll_additional_info.setVisibility(View.GONE);
            }
        }

        // Rebuilt on each initViews. onDestroy dismisses and drops it.
        mTipsDialog = new TipsDialog(getActivity());
        mTipsDialog.setContent("因该订单已申请更换为经营租赁模式，所以承租人需完成重新签约；为不影响该订单正常进度，请协助承租人及时完成。");

        // The guarantee lookup runs each time the views are set up, so fresh views get the row.
        if (model != null && !TextUtils.isEmpty(model.orderId)) {
            LogUtils.e("kds","并网："+"====="+model.orderId);
            getGuaranteeInfo(model.orderId);
        }
        // setUserVisibleHint can fire before the views are bound, in which case every null check
        // in renderData skips its view. This call renders with the bound views.
        renderData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-renders each time the page becomes visible, picking up any model change in the host
        // activity.
        if (isVisibleToUser)
            renderData();
    }

    /**
     * Rebuilds every view of the page from model and fills the stage list. Each view is
     * null-checked because this can run before binding.
     */
    private void renderData() {
        mOrderStates.clear();
        if (getActivity() != null) {
            // The cast requires the host to be GridDetailActivity, and its model replaces the
            // argument copy on every render.
            model = ((GridDetailActivity) getActivity()).getModel();
        }

        // Without a model no view is touched, though mOrderStates has already been cleared.
        if (model == null)
            return;
        if (tv_order_num != null) {//订单编号
            tv_order_num.setText(TextUtils.isEmpty(model.orderId) ? "" : model.orderId);
        }
        if (tv_order_rent_type != null) {//租赁模式
            if (!TextUtils.isEmpty(model.modelTypeName)) {
                tv_order_rent_type.setVisibility(View.VISIBLE);
                tv_order_rent_type.setText("租赁模式：" + model.modelTypeName);
                // SpanUtil renders the whole label and recolors only the value part, replacing the
                // plain text set on the line above.
                SpanUtil.create().addSection("租赁模式：" + model.modelTypeName)
                        .setForeColor(model.modelTypeName, 0xFF262626).showIn(tv_order_rent_type);
            } else {
                tv_order_rent_type.setVisibility(View.GONE);
            }
        }

        if (tv_gf_product != null) {//光伏产品
            if (!TextUtils.isEmpty(model.fpAttributeName)) {
                tv_gf_product.setVisibility(View.VISIBLE);
                SpanUtil.create().addSection("光伏产品：" + model.fpAttributeName)
                        .setForeColor(model.fpAttributeName, 0xFF262626).showIn(tv_gf_product);
            } else {
                tv_gf_product.setVisibility(View.GONE);
            }
        }

        // Question views start hidden on every render, and only the page 1 rejection branch below
        // shows them again.
        if (tvQuestionTitle != null) {
            tvQuestionTitle.setVisibility(View.GONE);
        }
        if (llQuestion != null) {
            llQuestion.setVisibility(View.GONE);
        }

        //待办事项
        if (model.backlogInfo != null) {
            //是否显示上传产权证或清退书按钮
            if (ll_upload_clear_paper != null) {
                // The upload row shows only when needReUploadKnowProfit is 1. Its state label
                // depends on whether knowProfit is empty: c1E70FF while empty, c6EA100 once
                // filled.
                if (model.backlogInfo.needReUploadKnowProfit == 1) {
                    ll_upload_clear_paper.setVisibility(View.VISIBLE);
                } else {
                    ll_upload_clear_paper.setVisibility(View.GONE);
                }
            }
            //显示上传结果
            if (tvStateUploadClearPaper != null) {
                tvStateUploadClearPaper.setText(TextUtils.isEmpty(model.backlogInfo.knowProfit) ? "待上传" : "已上传");
                tvStateUploadClearPaper.setTextColor(TextUtils.isEmpty(model.backlogInfo.knowProfit) ? getResources().getColor(R.color.c1E70FF) : getResources().getColor(R.color.c6EA100));
            }

            //设计服务重新签约
            if (tv_state_resign_service != null) {
                tv_state_resign_service.setText(model.backlogInfo.designServiceSignStatus == 2 ? "已完成" : "未完成");
            }
            // A re-sign row needs changeModelFp above 1, its need flag at 1 and its sign status at
            // 2. For example, changeModelFp 2, needReSignDesignService 1 and
            // designServiceSignStatus 2 show the service row, while a status of 1 hides it and
            // sets the other label text.
            if (ll_resign_service != null) {
                if (model.backlogInfo.changeModelFp > 1 && model.backlogInfo.needReSignDesignService == 1
                        && model.backlogInfo.designServiceSignStatus == 2) {
                    ll_resign_service.setVisibility(View.VISIBLE);
                } else {
                    ll_resign_service.setVisibility(View.GONE);
                }
            }

            //承租人重新签约
            if (tv_state_resign != null) {
                tv_state_resign.setText(model.backlogInfo.usignStatus == 2 ? "已完成" : "未完成");
            }
            if (ll_resign != null) {
                if (model.backlogInfo.changeModelFp > 1 && model.backlogInfo.needReSignU == 1 && model.backlogInfo.usignStatus == 2) {
                    ll_resign.setVisibility(View.VISIBLE);
                } else {
                    ll_resign.setVisibility(View.GONE);
                }
            }
        } else {
            // Without backlogInfo only the upload row is hidden here. The re-sign rows keep
            // whatever visibility they had.
            if (ll_upload_clear_paper != null) {
                ll_upload_clear_paper.setVisibility(View.GONE);
            }
        }


        // Each record with reType 1 to 7 adds its fixed label, a handled marker when status is 1,
        // and a trailing separator, while other reType values add nothing. For example, a type 2
        // record with status 1 followed by a type 4 record with status 0 gives type 2's label, the
        // marker, a separator, type 4's label and a separator.
        if (model.loanRecordTypeList != null && model.loanRecordTypeList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (GridPoint.LoanRecordTypeList loanRecordTypeList : model.loanRecordTypeList) {
                if (loanRecordTypeList.reType == 1) {
                    sb.append("项目资料驳回")
                            .append(loanRecordTypeList.status == 1 ? "（已处理）" : "")
                            .append("；");
                } else if (loanRecordTypeList.reType == 2) {
                    sb.append("承租人驳回")
                            .append(loanRecordTypeList.status == 1 ? "（已处理）" : "")
                            .append("；");
                } else if (loanRecordTypeList.reType == 3) {
                    sb.append("担保人驳回")
                            .append(loanRecordTypeList.status == 1 ? "（已处理）" : "")
                            .append("；");
                } else if (loanRecordTypeList.reType == 4) {
                    sb.append("合同驳回")
                            .append(loanRecordTypeList.status == 1 ? "（已处理）" : "")
                            .append("；");
                } else if (loanRecordTypeList.reType == 5) {
                    sb.append("承租人视频驳回")
                            .append(loanRecordTypeList.status == 1 ? "（已处理）" : "")
                            .append("；");
                } else if (loanRecordTypeList.reType == 6) {
                    sb.append("担保人视频驳回")
                            .append(loanRecordTypeList.status == 1 ? "（已处理）" : "")
                            .append("；");
                } else if (loanRecordTypeList.reType == 7) {
                    sb.append("电站基础资料驳回")
                            .append(loanRecordTypeList.status == 1 ? "（已处理）" : "")
                            .append("；");
                }
            }
            //去掉末尾的分隔符
            if (!TextUtils.isEmpty(sb.toString())) {
                if (tvQuestion != null) {
                    // Dropping one character removes exactly the trailing separator, because every
                    // appended entry ends with that one-character separator.
                    tvQuestion.setText(sb.substring(0, sb.length() - 1));
                }
            }
        }

        //并网
        if (position == 0) {
            OrderState orderState = new OrderState("并网信息");
            if (model.getPoint() >= 2) {
                orderState.orderState = 2;
            } else {
                orderState.orderState = 1;
            }
            mOrderStates.add(orderState);

            if (mOrderStateAdapter != null) {
                mOrderStateAdapter.refresh(mOrderStates);

                // Same hint dialog text as page 1, shown through the shared mUserDialog.
                mOrderStateAdapter.setItemOnHintClickListener(new OrderStateAdapter.ItemOnHintClickListener() {
                    @Override
                    public void onHintClick() {
                        if (mUserDialog != null) {
                            mUserDialog.showDialogOfOneButton("踏勘方需先下载光伏生活服务端app，登录后选择踏勘并网人员角色，然后输入下方订单号关联到订单。", "确定");
                        }
                    }
                });
            }
        } else if (position == 1) {
            OrderState orderStateDaili = new OrderState("并网代理商审核");
            OrderState orderStateChuShen = new OrderState("并网初审");
            OrderState orderStateFuShen = new OrderState("并网复审");
            OrderState orderStateShouJian = new OrderState("光伏+商品待签收");
            OrderState orderStateHuaXia = new OrderState("华夏并网审核");

            // A point above 2 sets all five stages to 2, and a point of exactly 2 copies each
            // status from the model. Below 2 the stages keep their initial state.
            if (model.getPoint() > 2) {
                orderStateDaili.orderState = 2;
                orderStateChuShen.orderState = 2;
                orderStateFuShen.orderState = 2;
                orderStateShouJian.orderState = 2;
                orderStateHuaXia.orderState = 2;
            } else if (model.getPoint() == 2) {
                orderStateDaili.orderState = model.agentStatus;
                orderStateChuShen.orderState = model.firtriStatus;
                orderStateFuShen.orderState = model.reviewStatus;
                // photovoltaicStatus is shifted down by 2 only when it is above 1, so 4 becomes 2.
                // At 1 or less the stage is also left out of the list below.
                if (model.photovoltaicStatus > 1)
                    orderStateShouJian.orderState = model.photovoltaicStatus - 2;
                orderStateHuaXia.orderState = model.hxwStatus;

                // State 3 on any of these stages opens the question block. The agent stage counts
                // only when verifyStatus is 1, the same condition under which that stage is
                // listed.
                if ((model.verifyStatus == 1 && orderStateDaili.orderState == 3)
                        || orderStateChuShen.orderState == 3
                        || orderStateFuShen.orderState == 3
                        || orderStateHuaXia.orderState == 3) {
                    if (llQuestion != null) {
                        llQuestion.setVisibility(View.VISIBLE);
                    }
                    if (tvQuestionTitle != null) {
                        tvQuestionTitle.setVisibility(View.VISIBLE);
                    }
                    if (tvQuestion != null) {
                        tvQuestion.setVisibility(View.VISIBLE);
                    }
                    // The remark comes from the first stage at state 3, in this order: agent,
                    // first review, second review, then the orderStateHuaXia stage. Only the
                    // second-review case also hides tvQuestion.
                    if (model.verifyStatus == 1 && orderStateDaili.orderState == 3) {
                        if (tvQuestionRemark != null)
                            tvQuestionRemark.setText("备注：" + (!TextUtils.isEmpty(model.agentRemark) ? model.agentRemark : ""));
                    } else if (orderStateChuShen.orderState == 3) {
                        if (tvQuestionRemark != null)
                            tvQuestionRemark.setText("备注：" + (!TextUtils.isEmpty(model.firtriRemark) ? model.firtriRemark : ""));
                    } else if (orderStateFuShen.orderState == 3) {
                        if (tvQuestion != null)
                            tvQuestion.setVisibility(View.GONE);
                        if (tvQuestionRemark != null)
                            tvQuestionRemark.setText("备注：" + (!TextUtils.isEmpty(model.reviewRemark) ? model.reviewRemark : ""));
                    } else if (orderStateHuaXia.orderState == 3) {
                        // This remark reads loanInfo.reason and leaves tvQuestionRemark unchanged
                        // when loanInfo is null.
                        if (model.loanInfo != null) {
                            if (tvQuestionRemark != null)
                                tvQuestionRemark.setText("备注：" + (!TextUtils.isEmpty(model.loanInfo.reason) ? model.loanInfo.reason : ""));
                        }
                    }
                }
            }

            // Runs for every point value. The button text appears once the first-review state is
            // non-zero, and reviewer details appear once a state is above 1.
            if (orderStateChuShen.orderState != 0) {
                orderStateChuShen.btnContent = "查看并网信息";
            }
            if (orderStateChuShen.orderState > 1) {
                orderStateChuShen.reviewerName = model.firtriPeopleName;
                orderStateChuShen.reviewerPhone = model.firtriPeoplePhone;
            }
            if (orderStateFuShen.orderState > 1) {
                orderStateFuShen.reviewerName = model.reviewPeopleName;
                orderStateFuShen.reviewerPhone = model.reviewPeoplePhone;
            }

            // Insertion order is display order: the agent stage when verifyStatus is 1, first
            // review, second review, the photovoltaic stage when its status is above 1, then the
            // final stage.
            if (model.verifyStatus == 1) {
                mOrderStates.add(orderStateDaili);
            }
            mOrderStates.add(orderStateChuShen);
            mOrderStates.add(orderStateFuShen);
            if (model.photovoltaicStatus > 1)
                mOrderStates.add(orderStateShouJian);
            mOrderStates.add(orderStateHuaXia);

            if (mOrderStateAdapter != null) {
                mOrderStateAdapter.refresh(mOrderStates);
                // Any item click opens WaitConnectActivity with the order id and the whole model.
                mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                    @Override
                    public void onClick(String reviewerReal) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", model.orderId);
                        bundle.putParcelable("grid", model);
                        JumperUtils.JumpTo(getActivity(), WaitConnectActivity.class, bundle);
                    }

                    @Override
                    public void onEndClick(int position) {

                    }
                });
                mOrderStateAdapter.setItemOnHintClickListener(new OrderStateAdapter.ItemOnHintClickListener() {
                    @Override
                    public void onHintClick() {
                        if (mUserDialog != null) {
                            mUserDialog.showDialogOfOneButton("踏勘方需先下载光伏生活服务端app，登录后选择踏勘并网人员角色，然后输入下方订单号关联到订单。", "确定");
                        }
                    }
                });
            }
        }
    }

    /**
     * Declared here but created in initViews and released in onDestroy.
     */
    private TipsDialog mTipsDialog;

    /**
     * 查询更换担保人信息
     */
    private void getGuaranteeInfo(String orderId) {
        // A failed result or missing data hides the guarantor row and the pre-upload title and
        // returns early, leaving mGuaranteeInfo as it was.
        StringHttp.getInstance().getGuaranteeInfo(orderId).subscribe(new HttpSubscriber<BaseBean<GuaranteeInfo>>() {
            @Override
            public void onNext(BaseBean<GuaranteeInfo> baseBean) {
                if (!JsonUtils.getResult(baseBean) || null == baseBean.getData()) {
                    if (null != ll_update_guarantor) {
                        ll_update_guarantor.setVisibility(View.GONE);
                    }
                    if (null != tv_pre_upload_title) {
                        tv_pre_upload_title.setVisibility(View.GONE);
                    }
                    return;
                }
                // Stored in the field that the guarantor row's click passes on.
                mGuaranteeInfo = baseBean.getData();
                // isReplaceAux of 1 shows both views, and any other value hides them.
                if (mGuaranteeInfo.isReplaceAux == 1) {//需要更换担保人
                    if (null != ll_update_guarantor) {
                        ll_update_guarantor.setVisibility(View.VISIBLE);
                    }
                    if (null != tv_pre_upload_title) {
                        tv_pre_upload_title.setVisibility(View.VISIBLE);
                    }
                    String replaceStatusText = "";
                    // Statuses 1 to 5 each map to a label. Any other value leaves the text empty,
                    // so the state view keeps its previous text and color.
                    switch (mGuaranteeInfo.auxReplaceStatus) {
                        case 1:
                            replaceStatusText = "待邀请新担保人";
                            break;
                        case 2:
                            replaceStatusText = "待担保人风险评估";
                            break;
                        case 3:
                            replaceStatusText = "担保人风险评估完成";
                            break;
                        case 4:
                            replaceStatusText = "待担保人签约";
                            break;
                        case 5:
                            replaceStatusText = "担保人签约完成";
                            break;
                    }

                    if (!TextUtils.isEmpty(replaceStatusText) && null != tv_state_update_guarantor) {
                        tv_state_update_guarantor.setText(replaceStatusText);
                        // Status 5 uses c6EA100; the other known statuses use c1E70FF.
                        tv_state_update_guarantor.setTextColor(mGuaranteeInfo.auxReplaceStatus == 5 ? getResources().getColor(R.color.c6EA100) : getResources().getColor(R.color.c1E70FF));
                    }

                } else {//无需更换担保人
                    if (null != ll_update_guarantor) {
                        ll_update_guarantor.setVisibility(View.GONE);
                    }
                    if (null != tv_pre_upload_title) {
                        tv_pre_upload_title.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped, so a dialog still showing is
        // not left attached to the finishing activity.
        if (null != mTipsDialog) {
            if (mTipsDialog.isShowing()) {
                mTipsDialog.dismiss();
            }
            mTipsDialog = null;
        }
    }
}
