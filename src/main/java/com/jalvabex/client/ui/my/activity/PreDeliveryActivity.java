/*
 * Screen where an agent selects orders for early delivery, picks a delivery scheme and submits the
 * selection, with a running count, total capacity and deposit amount. Orders load page by page
 * into mList. Picking one moves it into the static mSelectedData, whether from the adapter, the
 * search screen or back from the approval dialog. Each such move ends in renderingData, which
 * recomputes totals and sets what is visible. The chosen scheme supplies mAfiId, minNum and
 * unitPrice, which the totals and the submit checks depend on. The available deposit is reloaded
 * on every onResume and after a successful submit.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.PreDeliveryAdapter;
import com.jalvabex.client.ui.my.bean.MoneyBean;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.ui.my.bean.PreDeliverySchemeResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jalvabex.client.view.dialog.DeliveryApprovalDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's OnItemClick, so taps on a list row arrive in chooseClick.
 */
public class PreDeliveryActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI,
        PreDeliveryAdapter.OnItemClick {

    /**
     * Assigned by the view binder, and null again after it unbinds.
     */
    TextView tvTitle;
    TextView tv_record;
    TextView tv_view_project;
    RelativeLayout rl_scheme;
    TextView tv_scheme_name;
    TextView tv_scheme_unit_price;
    TextView tvTips;
    SmartRefreshLayout smartrefresh;
    RecyclerView rvIssuedInvoice;
    LinearLayout ll_no_data;
    TextView tvInvoice;
    RelativeLayout bottomLayout;
    TextView tvNumber;
    TextView tvTotalCapacity;
    TextView tvTotalAmount;
    TextView tvCanUse;

    /**
     * Shows only mList, the orders not yet selected; selected orders appear in the count and the
     * dialog instead.
     */
    private PreDeliveryAdapter lockorderAdapter;
    /**
     * One-based page number. It is reset to 1 on refresh, reload or submit, and rolled back when a
     * load-more request fails.
     */
    private int pageNum = 1;
    private List<PayMarginBean> mList = new ArrayList<>();

    public static List<PayMarginBean> getSelectedData() {
        return mSelectedData;
    }

    /**
     * Static, so it outlives the activity and is shared with callers of getSelectedData. Every
     * path that reloads page 1 clears it explicitly.
     */
    private static List<PayMarginBean> mSelectedData = new ArrayList<>();

    /**
     * Request codes that let onActivityResult tell the search result from the scheme result.
     */
    private int CODE_SEARCH = 101, CODE_SELECT_SCHEME = 102;
    private String agentName, mAfiId;
    /**
     * money and totalCapacity are recomputed by renderingData. unitPrice stays 0 until a scheme is
     * chosen, and creditBail comes from getMoney.
     */
    private double money, totalCapacity, unitPrice, creditBail;
    /**
     * minNum stays 0 until a scheme is chosen; with 0 the minimum-count check in
     * toSubmitPreDelivery always passes.
     */
    private int count, minNum;
    private BaseDialog baseDialog;
    private DeliveryApprovalDialog mDeliveryApprovalDialog;

    /**
     * Shared click handler for every bound view; it branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                Bundle bundle1 = new Bundle();
                // The search screen receives the current unit price and an isPre flag; its pick
                // comes back through onActivityResult under CODE_SEARCH.
                bundle1.putDouble("unitPrice", unitPrice);
                bundle1.putBoolean("isPre", true);
                JumperUtils.JumpToForResult(PreDeliveryActivity.this, SearchOrderOfPreDeliveryActivity.class, CODE_SEARCH, bundle1);
                break;
            case R.id.tv_view_project:
                JumperUtils.JumpTo(PreDeliveryActivity.this, PreDeliveryListActivity.class);
                break;
            case R.id.rl_scheme:
                Bundle bundle2 = new Bundle();
                bundle2.putString("mAfiId", mAfiId);
                JumperUtils.JumpToForResult(PreDeliveryActivity.this, PreDeliverySchemeActivity.class, CODE_SELECT_SCHEME, bundle2);
                break;
            case R.id.ll_no_data:
                // Tapping the empty view reloads nothing while orders are selected, so the tap
                // cannot wipe an existing selection.
                if (mSelectedData != null && mSelectedData.size() > 0) return;
                pageNum = 1;
                mList.clear();
                mSelectedData.clear();
                getPreDeliveryData();
                break;
            case R.id.tv_invoice:
                toSubmitPreDelivery();
                break;
            case R.id.fl_left:
                // The dialog gets the current selection, available deposit and unit price; its
                // remove and submit callbacks are set in initView.
                if (mDeliveryApprovalDialog != null) {
                    mDeliveryApprovalDialog.show();
                    mDeliveryApprovalDialog.setData(mSelectedData, creditBail, unitPrice, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Builds the tips text as a span that colours and enlarges the leading asterisk.
        SpanUtil.create().addSection("*\n发货审批通过后，系统会自动锁定保证金")
                .setForeColor("*", Color.parseColor("#FFFA5555"))
                .setAbsSize("*", 18).showIn(tvTips);

        tv_record.setVisibility(View.VISIBLE);
        // setCompoundDrawables does not size the drawable, so its bounds are set from its minimum
        // size first, or it would not show.
        Drawable drawable_search = getResources().getDrawable(R.drawable.ic_search);
        drawable_search.setBounds(0, 0, drawable_search.getMinimumWidth(), drawable_search.getMinimumHeight());
        tv_record.setCompoundDrawables(null, null, drawable_search, null);

        tv_view_project.setVisibility(View.VISIBLE);
        Drawable drawable_project = getResources().getDrawable(R.drawable.ic_pre_delivery_record);
        drawable_project.setBounds(0, 0, drawable_project.getMinimumWidth(), drawable_project.getMinimumHeight());
        tv_view_project.setCompoundDrawables(null, null, drawable_project, null);

        agentName = getIntent().getStringExtra("agentName");
        // Falls back to a fixed title when the agentName extra is missing or empty.
        tvTitle.setText(TextUtils.isEmpty(agentName) ? "提前发货订单" : agentName);

        lockorderAdapter = new PreDeliveryAdapter(PreDeliveryActivity.this, true);
        lockorderAdapter.setOnItemClick(this);
        lockorderAdapter.setPre(true);
        rvIssuedInvoice.setAdapter(lockorderAdapter);
        // Pull-to-refresh ends the indicator at once, then starts over from page 1 and drops the
        // selection.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartrefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                mSelectedData.clear();
                getPreDeliveryData();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartrefresh.finishLoadMore();
                // The page advances before the request; onError in getPreDeliveryData steps it
                // back if the request fails.
                pageNum++;
                getPreDeliveryData();
            }
        });

        mDeliveryApprovalDialog = new DeliveryApprovalDialog(PreDeliveryActivity.this);
        mDeliveryApprovalDialog.setOnItemClick(new DeliveryApprovalDialog.OnItemClickListener() {
            @Override
            public void onRemove(PayMarginBean payMarginBean) {
                if (payMarginBean != null) {
                    if (mSelectedData != null && mSelectedData.size() > 0) {
                        mSelectedData.remove(payMarginBean);
                    }
                    boolean isAllReadyHas = false;
                    if (mList != null && mList.size() > 0) {
                        for (PayMarginBean info : mList) {
                            if (!TextUtils.isEmpty(info.getId()) && !TextUtils.isEmpty(payMarginBean.getId()))
                                if (TextUtils.equals(payMarginBean.getId(), info.getId())) {
                                    isAllReadyHas = true;
                                    break;
                                }
                        }
                    }
                    if (mList == null) mList = new ArrayList<>();
                    if (!isAllReadyHas) mList.add(payMarginBean);
                }
                renderingData();
            }

            @Override
            public void onSubmit(List<PayMarginBean> payMarginBeanList) {
                if (mDeliveryApprovalDialog != null) mDeliveryApprovalDialog.dismiss();
                toSubmitPreDelivery();
            }
        });

        // The tip becomes visible for level 3 with authority 1, where its text is replaced, and
        // for level 2 when authority is not 1. Other levels leave it as it is.
        switch (getAgentLevel()) {
            case 3:
                if (getDepositLockingAuthority() == 1) {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("如需提交发货订单，请联系您的一级代理商进行操作");
                }
                break;
            case 2:
                if (getDepositLockingAuthority() != 1) {
                    tvTips.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
            default:
        }
        // Clears the static selection left by any earlier instance before the first page loads.
        mList.clear();
        mSelectedData.clear();
        getPreDeliveryData();
    }

    @Override
    protected void onResume() {
        // Runs each time the screen returns to the foreground, so the available deposit stays
        // current.
        super.onResume();
        getMoney();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored for both request codes.
        if (data == null) return;
        if (requestCode == CODE_SEARCH) {
            Bundle bundle = data.getExtras();
            // The picked order joins the selection, and the mList row with the same non-empty id
            // is removed so the order is not shown in both places.
            PayMarginBean info = (PayMarginBean) bundle.getSerializable("selectedOrderInfo");
            if (info != null) {
                mSelectedData.add(info);
                if (mList != null && mList.size() > 0) {
                    PayMarginBean removeInfo = null;
                    for (PayMarginBean payMarginBean : mList) {
                        if (!TextUtils.isEmpty(payMarginBean.getId()) && !TextUtils.isEmpty(info.getId()))
                            if (TextUtils.equals(payMarginBean.getId(), info.getId())) {
                                removeInfo = payMarginBean;
                                break;
                            }
                    }
                    if (removeInfo != null) mList.remove(removeInfo);
                }
                renderingData();
            }
        } else if (requestCode == CODE_SELECT_SCHEME) {
            Bundle bundle = data.getExtras();
            PreDeliverySchemeResponseBean scheme = (PreDeliverySchemeResponseBean) bundle.getSerializable("selectedScheme");
            // The scheme's unit price takes effect in the renderingData call below, which
            // recomputes money and every row's preAmount.
            mAfiId = scheme.id;
            minNum = scheme.minNum;
            unitPrice = scheme.unitPrice;
            tv_scheme_name.setText(TextUtils.isEmpty(scheme.name) ? "" : scheme.name);
            tv_scheme_unit_price.setText("保证金单价：" + DateUtils.getObjToString(unitPrice, "0.00") + "元/瓦");
            renderingData();
        }
    }

    /**
     * Recomputes the totals from mSelectedData and sets the visibility of the list, the empty
     * view, the scheme row and the bottom bar.
     */
    private void renderingData() {
        // Level 1 always shows the scheme row and bottom bar. Level 2 shows them only when
        // authority is 1, and level 3 only when it is not. Other levels leave them unchanged.
        switch (getAgentLevel()) {
            case 3:
                if (getDepositLockingAuthority() == 1) {
                    bottomLayout.setVisibility(View.GONE);
                    rl_scheme.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    rl_scheme.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (getDepositLockingAuthority() == 1) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    rl_scheme.setVisibility(View.VISIBLE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    rl_scheme.setVisibility(View.GONE);
                }
                break;
            case 1:
                bottomLayout.setVisibility(View.VISIBLE);
                rl_scheme.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Example: two selected orders with designInstalled 5000 and 3000 at unitPrice 0.1 give
        // count 2, totalCapacity 8000 and money 800.00. The capacity is divided by 1000 for
        // display and shows as 8.000.
        if (mSelectedData != null && mSelectedData.size() > 0) {
            count = 0;
            money = 0;
            totalCapacity = 0;
            for (PayMarginBean info : mSelectedData) {
                count++;
                totalCapacity += info.designInstalled;
            }
            money = (totalCapacity * unitPrice);
        } else {
            money = 0;
            totalCapacity = 0;
            count = 0;
        }
        tvNumber.setText(String.valueOf(count));
        // A money value of 0, such as before a scheme sets unitPrice, is shown as a dash.
        SpanUtil.create().addSection("保证金：" + (money > 0 ? DateUtils.getObjToString(money, "0.00") : "-") + "元")
                .setForeColor((money > 0 ? DateUtils.getObjToString(money, "0.00") : "-") + "元",
                        Color.parseColor("#FF1E70FF")).showIn(tvTotalAmount);
        SpanUtil.create().addSection("装机容量：" + DateUtils.getObjToString(totalCapacity / 1000, "0.000") + "千瓦")
                .setForeColor(DateUtils.getObjToString(totalCapacity / 1000, "0.000") + "千瓦",
                        Color.parseColor("#FF1E70FF")).showIn(tvTotalCapacity);

        // The list stays visible when either list has entries. Each unselected row's preAmount
        // becomes unitPrice × designInstalled, and the adapter receives mList even when only the
        // selection is non-empty.
        if ((mList != null && mList.size() > 0) || (mSelectedData != null && mSelectedData.size() > 0)) {
            for (PayMarginBean info : mList) {
                info.preAmount = unitPrice * info.designInstalled;
            }
            ll_no_data.setVisibility(View.GONE);
            rvIssuedInvoice.setVisibility(View.VISIBLE);
            lockorderAdapter.setNewData(mList);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            rvIssuedInvoice.setVisibility(View.GONE);
            rl_scheme.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    private void getMoney() {
        // Queries the available deposit for the agent id cached under SECOND_AGENT_ID. A null
        // response or null data keeps the previous creditBail.
        StringHttp.getInstance().getSurplusBail(BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<MoneyBean>() {
                    @Override
                    public void onNext(MoneyBean info) {
                        if (info == null || info.getData() == null) {
                            return;
                        }
                        creditBail = info.getData().actBail;
                        tvCanUse.setText("可用保证金：" + DateUtils.getObjToString(creditBail, "0.00") + "元");
                    }
                });
    }

    private void getPreDeliveryData() {
        StringHttp.getInstance().getPreDeliveryData(pageNum, BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PayMarginBean>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<PayMarginBean>>> info) {
                        // A failed result only shows the server message; the view is not
                        // re-rendered.
                        if (!JsonUtils.getResult(info)) {
                            ToastUtils.showToast(info.getMsg());
                            return;
                        }
                        // An empty page marks the end of the list only if rows were already
                        // loaded. An empty first page falls through to renderingData, which shows
                        // the empty view.
                        if (info.getData() == null || info.getData().getData() == null || info.getData().getData().size() <= 0) {
                            if (mList != null && mList.size() > 0) {
                                smartrefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Page 1 replaces the list and later pages append to it. Rows already
                            // selected are skipped, so an order never appears in both lists.
                            if (pageNum == 1) mList.clear();
                            for (PayMarginBean row : info.getData().getData()) {
                                if (!isSelected(row)) mList.add(row);
                            }
                        }
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stepping back means the next load-more asks for the same page again.
                        if (pageNum > 1) pageNum--;
                        renderingData();
                    }
                });
    }

    @Override
    public void chooseClick(PayMarginBean info) {
        if (info != null) {
            mSelectedData.add(info);
            if (mList != null && mList.size() > 0) {
                mList.remove(info);
            }
            renderingData();
        }
    }

    private boolean isSelected(PayMarginBean row) {
        // Rows with a null or empty id never count as selected.
        if (row == null || TextUtils.isEmpty(row.getId())) return false;
        for (PayMarginBean selected : mSelectedData) {
            if (TextUtils.equals(row.getId(), selected.getId())) return true;
        }
        return false;
    }

    private void toSubmitPreDelivery() {
        // Checks run in order: something selected, a scheme chosen, then the minimum count. For
        // example, with minNum 3 and two selected orders, only the count toast shows.
        if (mSelectedData == null || mSelectedData.size() == 0) {
            ToastUtils.showToast("请选择提前发货的订单");
            return;
        }
        if (TextUtils.isEmpty(mAfiId)) {
            ToastUtils.showToast("请选择提前发货的方案");
            return;
        }
        if (mSelectedData.size() < minNum) {
            ToastUtils.showToast("提交发货申请最低需满足" + minNum + "户");
            return;
        }
        // Ids are sent in the order the orders were selected.
        List<String> payMarginIds = new ArrayList<>();
        for (PayMarginBean info : mSelectedData) {
            payMarginIds.add(info.getId());
        }
        StringHttp.getInstance().toSubmitPreDelivery(payMarginIds,
                BaseApplication.getACache().getAsString("SECOND_AGENT_ID"), mAfiId)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean info) {
                        // On a failed result it returns silently. On success it resets to page 1,
                        // clears the selection and reloads both the list and the deposit.
                        if (!JsonUtils.getResult(info)) {
                            return;
                        }
                        ToastUtils.showToast("提交发货成功");
                        pageNum = 1;
                        mList.clear();
                        mSelectedData.clear();
                        getPreDeliveryData();
                        getMoney();
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_delivery;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMsg(EventBusTag tag) {
        if (tag == null || TextUtils.isEmpty(tag.BAOZHENGJIN_ERROR)) return;
        showCharge(tag.BAOZHENGJIN_ERROR_MSG);
    }

    private void showCharge(String msg) {
        // Each call builds a new dialog and replaces the field. Cancel only dismisses; the confirm
        // button opens ChargeActivity and finishes this screen.
        baseDialog = new BaseDialog(this);
        baseDialog.showBackDialog("", msg, "取消", "我要充值", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpTo(PreDeliveryActivity.this, ChargeActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing before dropping the reference, so no visible dialog
        // remains attached to the destroyed activity.
        if (mDeliveryApprovalDialog != null && mDeliveryApprovalDialog.isShowing()) {
            mDeliveryApprovalDialog.dismiss();
        }
        mDeliveryApprovalDialog = null;
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }
}
