/*
 * Shows and drives one order-close request, in apply mode or in a follow-up mode for returns and
 * receipts. initView reads orderId and a mode value (from) from the intent and sets up the reason
 * dialog and the follow-up choice list. It then loads the close detail, which replaces model, may
 * change from, and arranges the screen as editable or read-only. The commit button's action
 * depends on from and model.orStatus: it applies, lets the agent close, uploads express info or
 * confirms receipt. Apply finishes the screen, and the others reload the detail. Shared state is
 * model, from, handleType, mReasonData, reasonDatas and mProcesses, all filled in by getDetail or
 * by user choices before commit reads them.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ApplyToCloseOrderAdapter;
import com.jalvabex.client.ui.order.bean.OrderCloseFollowUpProcessBean;
import com.jalvabex.client.ui.order.bean.OrderCloseResponseBean;
import com.jalvabex.client.utils.EmojiFilter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jalvabex.client.view.dialog.TheReasonOfApplyToCloseOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请关闭订单
 */

public class ApplyToCloseOrderActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;//申请关闭订单
    @BindView(R.id.tv_view_project)
    TextView tvViewProject;//查看项目
    @BindView(R.id.tv_record)
    TextView tvRecord;//审核记录
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_title_user_remark)
    TextView tvTitleUserRemark;//用户备注
    @BindView(R.id.tv_user_remark)
    TextView tvUserRemark;//用户备注内容
    @BindView(R.id.tv_title_choose_reason)
    TextView tvTitleChooseReason;//选择关闭订单原因
    @BindView(R.id.tv_reason)
    TextView tvReason;//关闭订单原因
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;//备注
    @BindView(R.id.et_remark)
    EditText etRemark;//备注内容
    @BindView(R.id.tv_title_apply_time)
    TextView tvTitleApplyTime;//申请关单的时间
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;//申请关闭订单时间
    @BindView(R.id.tv_title_buyback_completed)
    TextView tv_title_buyback_completed;//回购完成时间
    @BindView(R.id.tv_buyback_completed_time)
    TextView tv_buyback_completed_time;//回购完成时间
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_invoice)
    TextView tvTitleInvoice;//收料凭证（文字）
    @BindView(R.id.iv_invoice)
    ImageView ivInvoice;//收料凭证（图片）
    @BindView(R.id.tv_title_express_info)
    TextView tvTitleExpressInfo;//快递信息（文字）
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;//快递公司
    @BindView(R.id.tv_express_num)
    TextView tvExpressNum;//快递单号
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;//快递信息
    @BindView(R.id.tv_commit)
    TextView tvCommit;//提交（填写快递信息 或者 确认签收 或者 申请关单）
    @BindView(R.id.tv_name)
    TextView tvName;//处理方式
    /**
     * The same TextView shows different content depending on model.handleType, as set in
     * getDetail's handleType switch.
     */
    @BindView(R.id.tv_des_1)
    TextView tvDes1;//回购单价（function 2）//关联订单号（function 3 4）//更换前装机容量（function 5 6）
    @BindView(R.id.tv_des_end)
    TextView tvDesEnd;//回购价格（function 2）
    @BindView(R.id.tv_des_2)
    TextView tvDes2;//更换后装机容量（function 5 6）
    @BindView(R.id.tv_des_3)
    TextView tvDes3;//关联订单（function 5 6）
    /**
     * Container for the server-chosen handling details; shown only in read-only mode, while the
     * choice list is shown only in editable mode.
     */
    @BindView(R.id.cl_handle)
    ConstraintLayout clHandle;
    @BindView(R.id.tv_follow_up_process)
    TextView tv_follow_up_process;//关单后处理方式

    private ApplyToCloseOrderAdapter mAdapter;

    /**
     * Starts as an empty bean so onclick can read fields such as agentPoint or orStatus before the
     * detail arrives. getDetail replaces it on each successful load.
     */
    private OrderCloseResponseBean model = new OrderCloseResponseBean();

    /**
     * Dialog used to enter the express company and tracking number; set to null in onDestroy.
     */
    private BaseDialog baseDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_to_close;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    /**
     * Taken from the intent; when it is empty getDetail sends no request, and commit requests
     * would go out without an order id.
     */
    private String orderId;

    /**
     * Screen mode: 1 means applying or agent closing, and 3 means the return and receipt flow. It
     * defaults to 1, is replaced by a non-zero model.orderCloseType, and 5 is mapped to 1.
     */
    private int from;

    private Bundle bundle;

    private TheReasonOfApplyToCloseOrderDialog mDialog;

    /**
     * Set only by the reason dialog's dismiss listener; submit is refused while it is null.
     */
    OrderCloseResponseBean.ReasonBean mReasonData;

    /**
     * Passed to the reason dialog each time it opens; replaced by the server list only when that
     * list is non-empty.
     */
    private List<OrderCloseResponseBean.ReasonBean> reasonDatas = new ArrayList<>();//关闭订单原因
    /**
     * Follow-up handling choices shared with the adapter; rebuilt from model on each detail load,
     * and a tap changes its isChecked flags.
     */
    private List<OrderCloseFollowUpProcessBean> mProcesses = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.tv_view_project, R.id.tv_record, R.id.tv_reason, R.id.tv_commit, R.id.iv_invoice})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_view_project://查看项目
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // Before the detail has loaded this is the empty bean's default value.
                bundle.putInt("agentPoint", model.agentPoint);
                bundle.putString("from", "applyToCloseOrder");
                JumperUtils.JumpTo(this, ProjectOverViewNewActivity.class, bundle);
                break;
            case R.id.tv_record://审核记录
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, OrderAuditProgressActivity.class, bundle);
                break;
            case R.id.tv_reason://原因
                //提示用户选择关单原因
                if (mDialog != null) {
                    mDialog.show();
                    mDialog.setData(reasonDatas);
                }
                break;
            case R.id.tv_commit:
                // Example: with from 3 and orStatus 1 the express dialog opens, and with orStatus
                // 7 the receipt is confirmed. Other statuses in mode 3 do nothing, and mode 1 runs
                // the validation chain below. No other mode has a commit action.
                if (from == 3 && (model.orStatus == 1 || model.orStatus == 7)) {
                    //orStatus: 1: 填写快递信息，  7：确认签收
                    if (model.orStatus == 1) {//上传快递详情
                        if (baseDialog != null) {
                            // The callback dismisses the dialog before uploading; the upload's
                            // success handler reloads the detail.
                            baseDialog.showExpressNum(new BaseDialog.OnclickListener() {
                                @Override
                                public void submit(String expressName, String expressNum) {
                                    baseDialog.dismiss();
                                    uploadExpressInfoOfCloseOrder(expressName, expressNum);
                                }
                            });
                        }
                    }
                    if (model.orStatus == 7) {//确认签收
                        receiptOfInvoice();
                    }
                } else if (from == 1) { //申请关单
                    // The checks run in order and stop at the first failure: reason chosen, remark
                    // for reason type 6, then a handling choice when choices were offered.
                    if (mReasonData == null) {
                        ToastUtils.showToast("请先选择关闭订单的原因");
                        return;
                    }
                    if (mReasonData.type == 6) {
                        if (TextUtils.isEmpty(etRemark.getText().toString())) {
                            ToastUtils.showToast("请填写其他原因关单的备注");
                            return;
                        }
                    }
                    // handleType 1 is the "nothing chosen" value, so it is rejected only when the
                    // list actually offered choices. With an empty list, 1 is sent as is.
                    if (mProcesses != null && mProcesses.size() > 0) {
                        if (handleType == 1) {
                            ToastUtils.showToast("请先选择关单处理方式");
                            return;
                        }
                    }
                    // For a user-submitted request, the agent closes the order directly. The text
                    // sent joins the user's original reason and the agent's remark on two tagged
                    // lines, so both are kept.
                    if (model.source == 5) {//用户已提交关单申请，由代理商关闭订单
                        String reason = "【用户】：" + model.reason + "\n" + "【代理商】：" + etRemark.getText().toString();
                        agentCloseOrder(handleType, mReasonData.type, reason);
                    } else {//submit
                        submit(handleType, mReasonData.type, etRemark.getText().toString());
                    }

                }
                break;
            case R.id.iv_invoice://收料凭证
                // Opens the preview only when an invoice image URL exists.
                if (!TextUtils.isEmpty(model.invoicePic)) {
                    JumperUtils.JumpToPicPreview(this, model.invoicePic);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Base setup runs first.
        super.initView();

        tvTitle.setText("申请关闭订单");

        // The leading asterisk gets its own color and size. This hint is made visible only in mode
        // 1 for a request the user submitted.
        SpanUtil.create().addSection("*\n用户提交了关闭订单的申请，如果您同意用户的申请，请提交关闭订单申请；如您对此有疑问，请您线下与用户协商。")
                .setForeColor("*", 0xfffa5555).setAbsSize("*", 18).showIn(tvHint);

        orderId = getIntent().getStringExtra("orderId");
        // A missing extra means apply mode, which getDetail may still override.
        from = getIntent().getIntExtra("from", 1);
        // Stops emoji from being typed into the remark, which is sent to the server as is.
        etRemark.setFilters(new InputFilter[]{new EmojiFilter()});

        baseDialog = new BaseDialog(this);

        mAdapter = new ApplyToCloseOrderAdapter(this);
        // Makes the choice list single-select. handleType takes the tapped type, every item is
        // unchecked, then the first item with that type is checked and the list is redrawn.
        mAdapter.setOnItemClick(new ApplyToCloseOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderCloseFollowUpProcessBean bean) {
                handleType = bean.type;
                for (OrderCloseFollowUpProcessBean buyback : mProcesses) {
                    buyback.isChecked = false;
                }
                for (OrderCloseFollowUpProcessBean buyback : mProcesses) {
                    if (buyback.type == bean.type) {
                        buyback.isChecked = true;
                        break;
                    }
                }
                mAdapter.refresh(mProcesses);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The selected reason is read back only when the dialog closes; showing the dialog alone
        // changes nothing.
        mDialog = new TheReasonOfApplyToCloseOrderDialog(this);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Re-read on every dismiss before onDestroy, whatever closed the dialog. The label keeps its
                // previous text when the result is null or has an empty name.
                if (mDialog == null) {
                    return;
                }
                mReasonData = mDialog.getReasonData();
                if (mReasonData != null && !TextUtils.isEmpty(mReasonData.name)) {
                    tvReason.setText(mReasonData.name);
                }
            }
        });

        // Runs last because its callback uses mAdapter, mProcesses and the dialogs created above.
        getDetail();
    }

    /**
     * 获取订单详情
     */
    private void getDetail() {
        // With no order id, nothing is requested and the layout keeps its inflated defaults.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        StringHttp.getInstance().getOrderCloseDetail(orderId).subscribe(new HttpSubscriber<BaseBean<OrderCloseResponseBean>>(this) {
            @Override
            public void onNext(BaseBean<OrderCloseResponseBean> orderCloseResponseBeanBaseBean) {
                // A failed result or missing data leaves model and the whole screen unchanged.
                if (com.jalvabex.client.utils.JsonUtils.getResult(orderCloseResponseBeanBaseBean) && orderCloseResponseBeanBaseBean.getData() != null) {
                    model = null;
                    model = orderCloseResponseBeanBaseBean.getData();
                    // 0 from the server means no type, so the intent's mode is kept.
                    if (model.orderCloseType != 0) {
                        from = model.orderCloseType;
                    }

                    // Mode 5 is handled exactly like an application (mode 1) from here on.
                    if (from == 5) {
                        from = 1;
                    }

                    // Shows the server's stored reason; a later pick in the dialog overwrites this
                    // label.
                    tvReason.setText(TextUtils.isEmpty(model.reasonTypeName) ? "" : model.reasonTypeName);

                    if (!TextUtils.isEmpty(model.invoicePic)) {
                        GlideUtils.circlePhoto(ApplyToCloseOrderActivity.this, ivInvoice, model.invoicePic);//发票
                    }
                    // In mode 3, status 8 shows the completion time, taken from invoiceTime.
                    if (from == 3 && model.orStatus == 8) {//回购完成，展示完成时间
                        tv_title_buyback_completed.setVisibility(View.VISIBLE);
                        tv_buyback_completed_time.setVisibility(View.VISIBLE);
                        tv_buyback_completed_time.setText(TextUtils.isEmpty(model.invoiceTime) ? "" : model.invoiceTime);
                    }

                    // The remark is prefilled with the stored reason. Mode 1's user-submitted
                    // branch clears it again, so the agent types a fresh remark while the user's
                    // text moves to tvUserRemark.
                    if (!TextUtils.isEmpty(model.reason)) {//关闭订单原因
                        etRemark.setText(model.reason);
                    }

                    tvApplyTime.setText(TextUtils.isEmpty(model.createTime) ? "" : model.createTime);//提交申请关闭订单的时间

                    // Only modes 1 and 3 change visibility here; mode 2 and any other value leave
                    // the layout as it is.
                    switch (from) {
                        case 1:
                            if (!TextUtils.isEmpty(model.reason) && model.schedule == 4 && model.source == 5) {//用户已提交关单申请，展示用户备注
                                tvHint.setVisibility(View.VISIBLE);
                                tvTitleUserRemark.setVisibility(View.VISIBLE);
                                tvUserRemark.setVisibility(View.VISIBLE);
                                tvUserRemark.setText(TextUtils.isEmpty(model.reason) ? "" : model.reason);

                                etRemark.setText("");
                            } else {
                                tvHint.setVisibility(View.GONE);
                                tvTitleUserRemark.setVisibility(View.GONE);
                                tvUserRemark.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            break;
                        case 3://orStatus 2、7 时展示快递信息
                            // Status 2 shows the return shipment's courier fields, and status 7
                            // shows the invoice shipment's.
                            if (model.orStatus == 2 || model.orStatus == 7) {
                                tvTitleExpressInfo.setVisibility(View.VISIBLE);
                                llExpressInfo.setVisibility(View.VISIBLE);
                                if (model.orStatus == 2) {//展示退件信息
                                    tvExpressName.setText("快递公司：" + (TextUtils.isEmpty(model.treatyExpressCompany) ? "" : model.treatyExpressCompany));
                                    tvExpressNum.setText("快递单号：" + (TextUtils.isEmpty(model.treatyExpressNumber) ? "" : model.treatyExpressNumber));
                                } else if (model.orStatus == 7) {//展示发票的快递信息
                                    tvExpressName.setText("快递公司：" + (TextUtils.isEmpty(model.invoiceExpressCompany) ? "" : model.invoiceExpressCompany));
                                    tvExpressNum.setText("快递单号：" + (TextUtils.isEmpty(model.invoiceExpressNumber) ? "" : model.invoiceExpressNumber));
                                }
                            } else {
                                tvTitleExpressInfo.setVisibility(View.GONE);
                                llExpressInfo.setVisibility(View.GONE);
                            }

                            //发票 收料凭证展示 orStatus = 7
                            if (model.orStatus == 7 && !TextUtils.isEmpty(model.invoicePic)) {//展示发票
                                tvTitleInvoice.setVisibility(View.VISIBLE);
                                ivInvoice.setVisibility(View.VISIBLE);
                            } else {
                                tvTitleInvoice.setVisibility(View.GONE);
                                ivInvoice.setVisibility(View.GONE);
                            }
                            break;
                    }

                    //处理方式
                    tvName.setText(TextUtils.isEmpty(model.handleTypeName) ? "" : model.handleTypeName);
                    // The handling type stored on the server decides which description lines show
                    // up in clHandle.
                    switch (model.handleType) {
                        case 1:
                            break;
                        case 2://电站回购
                            // setCompoundDrawables draws using the drawable's own bounds, so they
                            // are set to its minimum size first; otherwise the icon would not
                            // appear.
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_hint_blue);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvName.setCompoundDrawables(null, null, drawable, null);
                            tvName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    JumperUtils.JumpTo(ApplyToCloseOrderActivity.this, PowerStationBuybackActivity.class);
                                }
                            });

                            tvDes1.setVisibility(View.VISIBLE);
                            tvDesEnd.setVisibility(View.VISIBLE);
                            // Example: unitPrice 0.5 gives the line "回购单价：0.5元/瓦", with the
                            // "0.5元/瓦" part colored.
                            SpanUtil.create().addSection("回购单价：" + model.unitPrice + "元/瓦").setForeColor(model.unitPrice + "元/瓦", 0xff1e70ff).showIn(tvDes1);
                            SpanUtil.create().addSection("回购价格：" + model.amount + "元").setForeColor(model.amount + "元", 0xff1e70ff).showIn(tvDesEnd);
                            break;
                        case 3:
                        case 4:
                            // The copy icon and click are added only when there is a related order
                            // number.
                            if (!TextUtils.isEmpty(model.relationOrder)) {
                                tvDes1.setVisibility(View.VISIBLE);
                                SpanUtil.create().addSection("关联订单号：" + (TextUtils.isEmpty(model.relationOrder) ? "" : model.relationOrder)).setForeColor(TextUtils.isEmpty(model.relationOrder) ? "" : model.relationOrder, 0xff262626).showIn(tvDes1);
                                Drawable dra_1 = getResources().getDrawable(R.drawable.ic_copy);
                                dra_1.setBounds(0, 0, dra_1.getMinimumWidth(), dra_1.getMinimumHeight());
                                tvDes1.setCompoundDrawables(null, null, dra_1, null);
                                tvDes1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The click re-reads model.relationOrder, so after a
                                        // reload it copies the current value.
                                        if (!TextUtils.isEmpty(model.relationOrder)) {
                                            copy(model.relationOrder);
                                        }
                                    }
                                });
                            }
                            break;
                        case 5:
                        case 6:
                            tvDes1.setVisibility(View.VISIBLE);
                            tvDes2.setVisibility(View.VISIBLE);

                            //更换前装机容量
                            SpanUtil.create().addSection("更换前装机容量：" + model.designInstalled + "瓦").setForeColor(model.designInstalled + "瓦", 0xff262626).showIn(tvDes1);
                            //更换后装机容量
                            SpanUtil.create().addSection("更换后装机容量：" + model.designInstalledAfter + "瓦").setForeColor(model.designInstalledAfter + "瓦", 0xff262626).showIn(tvDes2);

                            if (!TextUtils.isEmpty(model.relationOrder)) {
                                tvDes3.setVisibility(View.VISIBLE);
                                SpanUtil.create().addSection("关联订单：" + model.relationOrder).setForeColor(model.relationOrder, 0xff262626).showIn(tvDes3);
                                Drawable dra_2 = getResources().getDrawable(R.drawable.ic_copy);
                                dra_2.setBounds(0, 0, dra_2.getMinimumWidth(), dra_2.getMinimumHeight());
                                tvDes3.setCompoundDrawables(null, null, dra_2, null);
                                tvDes3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!TextUtils.isEmpty(model.relationOrder)) {
                                            copy(model.relationOrder);
                                        }
                                    }
                                });
                            }
                            break;
                    }

                    // Editable when applying on an order with orderStatus 1, or when the user
                    // submitted a request (source 5, schedule 4). Anything else falls to
                    // read-only.
                    if (from == 1 && (model.orderStatus == 1 || (model.source == 5 && model.schedule == 4))) {//可申请关单
                        if (model.source == 5 && model.schedule == 4) {
                            tvRecord.setVisibility(View.VISIBLE);
                            tvViewProject.setVisibility(View.VISIBLE);
                        } else {
                            tvRecord.setVisibility(View.GONE);
                            tvViewProject.setVisibility(View.GONE);
                        }

                        // getAgentLevel comes from BaseActivity; at level 2 the commit button
                        // keeps its layout visibility.
                        if (getAgentLevel() != 2) {//代理等级为2时不显示提交按钮
                            tvCommit.setVisibility(View.VISIBLE);
                        }

                        tvTitleApplyTime.setVisibility(View.GONE);
                        tvApplyTime.setVisibility(View.GONE);

                        tvTitleInvoice.setVisibility(View.GONE);
                        ivInvoice.setVisibility(View.GONE);

                        // In editable mode the selectable list replaces the read-only handling
                        // block.
                        clHandle.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        //选择关闭订单的原因
                        tvTitleChooseReason.setText("选择关闭订单的原因");//选择关闭订单原因
                        tvReason.setClickable(true);
                        Drawable dra = getResources().getDrawable(R.drawable.ic_arrow_down_gray);
                        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                        tvReason.setCompoundDrawables(null, null, dra, null);

                        tvTitleRemark.setText("备注");
                        etRemark.setFocusable(true);
                        etRemark.setClickable(true);
                    } else {//只读展示
                        tvCommit.setVisibility(View.GONE);
                        tvRecord.setVisibility(View.VISIBLE);
                        tvViewProject.setVisibility(View.VISIBLE);

                        tvTitleChooseReason.setText("原因");//选择关闭订单原因
                        tvReason.setCompoundDrawables(null, null, null, null);
                        tvReason.setClickable(false);

                        tvTitleRemark.setText("备注");
                        etRemark.setClickable(false);
                        etRemark.setFocusable(false);
                        etRemark.setHint("");

                        tvTitleApplyTime.setVisibility(View.VISIBLE);
                        tvApplyTime.setVisibility(View.VISIBLE);

                        clHandle.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    // Runs after the editable/read-only block, so in mode 3 it can show the commit
                    // button that read-only mode just hid, with text fitting orStatus 1 or 7.
                    if (getAgentLevel() != 2 && from == 3 && (model.orStatus == 1 || model.orStatus == 7)) {//填写快递信息，确认签收
                        //填写快递信息
                        tvCommit.setVisibility(View.VISIBLE);
                        if (model.orStatus == 1) {
                            tvCommit.setText("填写快递信息");
                        }
                        if (model.orStatus == 7) {
                            tvCommit.setText("确认签收");
                        }
                    }

                    // Cleared first so repeated loads after commit actions don't stack duplicate
                    // choices.
                    mProcesses.clear();
                    // Choices are offered only for warehouseInfoStatus 3 with point below 26.
                    // Buyback (2) and tenant change (4) always appear; 5 and 6 only when
                    // isMidSuccess is false; 3 only when buildUnderPoint is at most 4.
                    if (model.warehouseInfoStatus == 3 && model.point < 26) {//可选择关单后处理方式
                        OrderCloseFollowUpProcessBean d_1 = new OrderCloseFollowUpProcessBean(2, "电站回购");
                        d_1.unitPrice = model.unitPrice;
                        d_1.designInstalled = model.designInstalled;
                        d_1.amount = model.amount;
                        mProcesses.add(d_1);
                        mProcesses.add(new OrderCloseFollowUpProcessBean(4, "更换承租人"));
                        if (!model.isMidSuccess) {//isMidSuccess 时不展示减少、增加设计容量
                            mProcesses.add(new OrderCloseFollowUpProcessBean(5, "减少设计容量"));
                            mProcesses.add(new OrderCloseFollowUpProcessBean(6, "增加设计容量"));
                        }
                        if (model.buildUnderPoint <= 4) {
                            mProcesses.add(new OrderCloseFollowUpProcessBean(3, "更换建站地址"));
                        }
                        mAdapter.refresh(mProcesses);
                    } else {
                        // With no choices, the list is hidden even if editable mode made it
                        // visible above.
                        recyclerView.setVisibility(View.GONE);
                    }

                    // The follow-up title depends on the final visibility of both the list and
                    // clHandle, so this check must come after both are decided.
                    if (recyclerView.getVisibility() == View.VISIBLE || clHandle.getVisibility() == View.VISIBLE) {
                        tv_follow_up_process.setVisibility(View.VISIBLE);
                    } else {
                        tv_follow_up_process.setVisibility(View.GONE);
                    }

                    // An empty or missing list keeps the earlier reasons. Otherwise the old list
                    // is emptied and the field points at the server's list.
                    if (model.reasonTypeList != null && model.reasonTypeList.size() > 0) {//list 不能为空
                        reasonDatas.clear();
                        reasonDatas = model.reasonTypeList;
                    }
                }
            }
        });
    }

    /**
     * 提交申请关闭订单
     *
     * @param type
     * @param reasonType
     * @param reason
     */
    private void submit(int type, int reasonType, String reason) {
        // On success, shows a toast, closes the screen and posts an EventBusTag with
        // applyToCloseOrder set for subscribers elsewhere. A failed result does nothing here.
        StringHttp.getInstance().applyToCloseOrder(orderId, type, reasonType, reason).subscribe(new HttpSubscriber<BaseBean>(ApplyToCloseOrderActivity.this) {
            @Override
            public void onNext(BaseBean bean) {
                if (com.jalvabex.client.utils.JsonUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                    //刷新列表
                    EventBusTag tag = new EventBusTag();
                    tag.applyToCloseOrder = true;
                    EventBus.getDefault().post(tag);
                }
            }
        });
    }

    /**
     * 代理商关闭订单
     *
     * @param type
     * @param reasonType
     * @param reason
     */
    private void agentCloseOrder(int type, int reasonType, String reason) {
        // Unlike submit, success keeps the screen open and reloads the detail, so it shows the
        // closed state.
        StringHttp.getInstance().agentCloseOrder(orderId, type, reasonType, reason).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (com.jalvabex.client.utils.JsonUtils.getResult(bean)) {//成功表示关闭订单成功了
                    ToastUtils.showToast("提交成功");
                    getDetail();
                }
            }
        });
    }

    /**
     * 确认签收发票
     */
    private void receiptOfInvoice() {
        // Confirms receipt of the invoice; on success the detail is reloaded so the new orStatus
        // changes the buttons.
        StringHttp.getInstance().receiptOfInvoice(orderId).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (com.jalvabex.client.utils.JsonUtils.getResult(bean)) {
                    getDetail();
                }
            }
        });
    }

    /**
     * 上传快递详情
     *
     * @param expressName
     * @param expressNum
     */
    private void uploadExpressInfoOfCloseOrder(String expressName, String expressNum) {
        // Sends the courier name and number entered in baseDialog; on success the detail is
        // reloaded.
        StringHttp.getInstance().uploadExpressInfoOfCloseOrder(orderId, expressName, expressNum).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    getDetail();
                }
            }
        });
    }

    /**
     * Changed only by a tap in the choice list and not reset on reload; 1 also acts as "no choice
     * made" in the commit check.
     */
    private int handleType = 1;//处理方式 1默认 2电站回购 3更换建站地址 4更换承租人 5减少设计容量 6增加设计容量
    /**
     * Puts the text on the system clipboard as plain text and confirms with a toast.
     */
    private void copy(String str) {
        //获取ClipboardManager对象
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("Label", str);
        //添加ClipData对象到ClipboardManager中
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast("复制成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }
}
