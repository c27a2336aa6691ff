/*
 * Shows a paged list of orders waiting for delivery submission, lets the user move orders into a
 * selection, and sends the selected order ids to the server. Two lists hold the state: mList holds
 * the unselected rows the adapter shows, and the static mSelectedData holds the selection, which
 * the bottom dialog also shows. Picking a row in the adapter or on the search screen moves it from
 * mList to the selection, and removing it in the dialog moves it back. After each change
 * renderingData recomputes the totals and view visibility. getdata loads pages and getMoney loads
 * the available deposit, both for the agent id stored in the application cache; toLockOrder
 * submits and, on success, resets and reloads.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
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
 * 提交发货订单
 */

public class FahuoListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI ,PreDeliveryAdapter.OnItemClick{


    /**
     * These view fields are assigned by the generated binder and are null after unbind, which is
     * why renderingData null-checks them before use.
     */
    TextView tvTitle;
    TextView tvTips;
    RelativeLayout rl_scheme;
    TextView tv_record;
    SmartRefreshLayout smartrefresh;
    RecyclerView rvIssuedInvoice;
    LinearLayout ll_no_data;
    TextView tvInvoice;
    RelativeLayout bottomLayout;
    TextView tvNumber;
    TextView tvTotalCapacity;
    TextView tvTotalAmount;
    TextView tvCanUse;

    private String agentName;
    /**
     * A 1-based page index for getWaitPayOrder. It is reset to 1 on refresh, retry and successful
     * submit, raised by load-more, and lowered again when a later page fails.
     */
    private int pageNum = 1;
    private List<PayMarginBean> mList = new ArrayList<>();
    /**
     * Because this list is static, the selection is shared by all instances of this activity and
     * can be read through getSelectedData without an instance. initView and every reset clear it.
     */
    private static List<PayMarginBean> mSelectedData = new ArrayList<>();
    public static List<PayMarginBean > getSelectedData(){
        return mSelectedData;
    }
    private BaseDialog baseDialog;
    private PreDeliveryAdapter lockorderAdapter;
    private DeliveryApprovalDialog mDeliveryApprovalDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_delivery;
    }
    /**
     * The available deposit loaded by getMoney, which is passed to the approval dialog with the
     * selection.
     */
    private double creditBail;

    /**
     * The request code for the search screen; onActivityResult handles only results carrying this
     * code.
     */
    private int CODE_SEARCH = 101;

    public void onViewClicked(View view) {
        Bundle bundle ;
        switch (view.getId()) {

            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_no_data:
                // Tapping the empty-state view retries from page 1 after both lists are cleared,
                // so any selection is dropped.
                pageNum = 1;
                mList.clear();
                mSelectedData.clear();
                getdata();
                break;
            case R.id.tv_record:
                bundle = new Bundle();
                //是否为提前发货
                bundle.putBoolean("isPre",false);
                // Opens the search screen with isPre false; an order picked there comes back
                // through onActivityResult under CODE_SEARCH.
                JumperUtils.JumpToForResult(this, SearchOrderOfPreDeliveryActivity.class,CODE_SEARCH,bundle);
                break;
            case R.id.tv_invoice:
                // Submits the whole current selection; with nothing selected, it only shows a
                // toast.
                if (mSelectedData != null && mSelectedData.size() > 0) {
                    toLockOrder(mSelectedData);
                } else {
                    ToastUtils.showToast("请选择要提交发货的订单");
                }
                break;
            case R.id.fl_left:
                // 底部弹窗展示已选订单列表
                if (mDeliveryApprovalDialog != null) {
                    mDeliveryApprovalDialog.show();
                    mDeliveryApprovalDialog.setData(mSelectedData, creditBail, 0.0,false);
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
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    @Override
    protected void initView() {
        super.initView();

        // The record text view is reused as a search button with an icon on its right. setBounds
        // is needed because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws
        // nothing for a drawable without bounds.
        tv_record.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_search);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tv_record.setCompoundDrawables(null, null, drawable, null);

        rl_scheme.setVisibility(View.GONE);

        agentName = getIntent().getStringExtra("agentName");
        // The title falls back to a fixed text when the agentName extra is missing or empty.
        tvTitle.setText(TextUtils.isEmpty(agentName) ? "提交发货订单":agentName);

        lockorderAdapter = new PreDeliveryAdapter(FahuoListActivity.this, true);
        // Item clicks in the adapter arrive at chooseClick.
        lockorderAdapter.setOnItemClick(FahuoListActivity.this);
        lockorderAdapter.setPre(false);
        rvIssuedInvoice.setAdapter(lockorderAdapter);

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs before the request, so the spinner stops at once rather than
                // when the data arrives. A pull to refresh also drops the selection.
                smartrefresh.finishRefresh();
                    pageNum = 1;
                    mList.clear();
                    mSelectedData.clear();
                    getdata();
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                    // The page number goes up before the request; onError lowers it again if that
                    // page fails.
                    smartrefresh.finishLoadMore();
                    pageNum++;
                    getdata();
            }
        });

        mDeliveryApprovalDialog = new DeliveryApprovalDialog(FahuoListActivity.this);
        mDeliveryApprovalDialog.setOnItemClick(new DeliveryApprovalDialog.OnItemClickListener() {
            @Override
            public void onRemove(PayMarginBean pre) {
                if (pre != null) {
                    if (mSelectedData != null && mSelectedData.size() > 0) {
                        mSelectedData.remove(pre);
                    }
                    boolean isHave = false;
                    if (mList != null && mList.size() > 0) {
                        for (PayMarginBean bean : mList) {
                            if (!TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(pre.getId())) {
                                if (TextUtils.equals(pre.getId(), bean.getId())) {
                                    isHave = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    if (!isHave) {
                        mList.add(pre);
                    }
                }
                renderingData();
            }

            @Override
            public void onSubmit(List<PayMarginBean> preList) {
                // Submits the list the dialog hands back; a null or empty list only shows a toast.
                if (preList != null && preList.size() > 0) {
                    toLockOrder(preList);
                } else {
                    ToastUtils.showToast("请选择要提交发货的订单");
                }
            }
        });

        // Level 2 without authority value 1, and level 3 with authority value 1, show the tip;
        // level 3 also replaces the tip's text. renderingData hides the bottom bar for exactly
        // these two cases.
        switch (getAgentLevel()) {
            case 1:// 如果是一级
                break;
            case 2:// 如果是二级
                if (getDepositLockingAuthority() != 1) {
                    tvTips.setVisibility(View.VISIBLE);
                }
                break;
            case 3:// 如果是三级
                if (getDepositLockingAuthority() == 1) {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("如需提交发货订单，请联系您的一级代理商进行操作");
                }
                break;
        }

        // Clears the static selection, which may still hold rows from an earlier instance, before
        // loading page 1.
        mList.clear();
        mSelectedData.clear();
        getdata();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the deposit reloads on every resume, it updates after the user returns from the
        // charge or search screen.
        getMoney();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked: any result that carries data and a serializable
        // selectedOrderInfo extra is added to the selection.
        if (requestCode == CODE_SEARCH) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                PayMarginBean selectedOrderInfo = (PayMarginBean) bundle.getSerializable("selectedOrderInfo");
                if (selectedOrderInfo != null) {
                    mSelectedData.add(selectedOrderInfo);
                    //左侧列表,移除该数据
                    if (mList != null && mList.size() > 0) {
                        for (PayMarginBean bean : mList) {
                            if (!TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(selectedOrderInfo.getId())) {
                                if (TextUtils.equals(bean.getId(), selectedOrderInfo.getId())) {
                                    // The loop stops right after removing, so the for-each
                                    // iterator is never advanced over the changed list.
                                    mList.remove(bean);
                                    break;
                                }
                            }
                        }
                    }
                    renderingData();
                }
            }
        }
    }


    /**
     * money, totalCapacity and count are totals over the selection. renderingData recomputes them
     * on each call, so they only carry its last result.
     */
    private double money ;
    private double totalCapacity ;

    private int count ;

    /**
     * 数据渲染
     */
    private void renderingData() {

        if (bottomLayout != null) {
            switch (getAgentLevel()) {
                case 1:// 一级代理商
                    bottomLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:// 二级代理商
                    if (getDepositLockingAuthority() == 1) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                    break;
                case 3:// 三级代理商
                    if (getDepositLockingAuthority() == 1) {
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }

        // For example, two selected orders with amounts 100.5 and 200 and designInstalled 3000 and
        // 2500 give count 2, a deposit of "300.50" and a capacity of 5500 / 1000 = "5.500".
        if (mSelectedData != null && mSelectedData.size() > 0){
            // 左下角的 赋值数量 金额 等
            count =0;
            money = 0;
            totalCapacity = 0;
            for (PayMarginBean bean : mSelectedData) {
                count ++;
                money += bean.getAmount();
                totalCapacity += bean.designInstalled;
            }
        } else {
            count = 0;
            money = 0;
            totalCapacity = 0;
        }

        if (tvNumber != null) {
            tvNumber.setText(String.valueOf(count));
        }
        if (tvTotalAmount != null) {
            // Builds the label and colors only its number-plus-unit part, using the opaque ARGB
            // color 0xFF1E70FF.
            SpanUtil.create().addSection("保证金：" + DateUtils.getObjToString(money, "0.00") + "元")
                    .setForeColor(DateUtils.getObjToString(money, "0.00") + "元", 0xFF1E70FF)
                    .showIn(tvTotalAmount);
        }
        if (tvTotalCapacity != null)
            SpanUtil.create().addSection("装机容量：" + DateUtils.getObjToString(totalCapacity / 1000, "0.000") + "千瓦")
                    .setForeColor(DateUtils.getObjToString(totalCapacity / 1000, "0.000") + "千瓦", 0xFF1E70FF)
                    .showIn(tvTotalCapacity);


        // && binds tighter than ||, so the list stays visible if either list is non-empty. With a
        // selection but an empty mList, the adapter gets an empty list. The empty state also hides
        // rl_scheme and the bottom bar, overriding the level-based visibility set above.
        if (mList != null && mList.size() > 0 || (mSelectedData!= null && mSelectedData.size() >0)) {
            if (ll_no_data != null)
                ll_no_data.setVisibility(View.GONE);
            if (rvIssuedInvoice != null)
                rvIssuedInvoice.setVisibility(View.VISIBLE);
            if (lockorderAdapter != null)
                lockorderAdapter.setNewData(mList);
        } else {
            if (ll_no_data != null)
                ll_no_data.setVisibility(View.VISIBLE);
            if (rvIssuedInvoice != null)
                rvIssuedInvoice.setVisibility(View.GONE);
            if (rl_scheme != null)
                rl_scheme.setVisibility(View.GONE);
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取可用保证金
     */
    private void getMoney() {
        StringHttp.getInstance()
                .getSurplusBail(BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<MoneyBean>() {

                    @Override
                    public void onNext(MoneyBean response) {
                        // If the response or its data is null, creditBail keeps its previous value
                        // and the label is not updated.
                        if (response != null && response.getData() != null) {
                            creditBail = response.getData().actBail;
                            if (tvCanUse != null){
                                tvCanUse.setText("可用保证金：" +
                                        DateUtils.getObjToString(creditBail,"0.00") + "元");
                            }
                        }
                    }
                });
    }

    /**
     * 获取待提交发货的订单列表
     */
    private void getdata() {
        // Requests the page at pageNum for the cached agent id; the response is applied to mList
        // according to that same field.
        StringHttp.getInstance().getWaitPayOrder(pageNum,
                BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PayMarginBean>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<PayMarginBean>>> response) {
                        if (JsonUtils.getResult(response)) {
                            if (response.getData() != null && response.getData().getData() !=null && response.getData().getData().size() > 0) {
                                // Page 1 replaces the list, later pages append; an empty page
                                // leaves the list unchanged. Rows already selected are left out.
                                if (pageNum == 1){
                                    mList.clear();
                                }
                                for (PayMarginBean row : response.getData().getData()) {
                                    if (!isSelected(row)) {
                                        mList.add(row);
                                    }
                                }
                            } else {
                                // An empty page while rows are already shown marks load-more as
                                // exhausted. An empty first page just leads to the empty state in
                                // renderingData.
                                if (mList != null && mList.size() > 0 ) {
                                    if (smartrefresh!= null)
                                        smartrefresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                            //数据渲染
                            renderingData();
                        } else {
                            // A failed result only shows the server's message, and the views are
                            // not re-rendered.
                            ToastUtils.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Undoes the load-more increment so that the next attempt asks for the
                        // same page; page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        renderingData();
                    }
                });
    }

    /**
     * Matches by id only. A row with a null or empty id never counts as selected and is always
     * kept; for example, a selection holding id B filters a page A, B, C down to A and C.
     */
    private boolean isSelected(PayMarginBean row) {
        if (row == null || TextUtils.isEmpty(row.getId())) {
            return false;
        }
        for (PayMarginBean selected : mSelectedData) {
            if (TextUtils.equals(row.getId(), selected.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void chooseClick(PayMarginBean pre) {
        // Called by the adapter. Adding does not check for duplicates, and mList.remove matches by
        // equals rather than by id as the other moves do.
        if (pre != null){
            //右侧列表,数据添加
            mSelectedData.add(pre);
            //左侧列表,移除该数据
            if (mList != null && mList.size() > 0)
                mList.remove(pre);
            renderingData();
        }
    }

    /**
     * 提交发货
     */
    private void toLockOrder(List<PayMarginBean> list) {
        // Ids are sent in the list's order. On success, both lists are cleared, the dialog is
        // emptied, and page 1 and the deposit reload; an unsuccessful result does nothing here.
        List<String> ids = new ArrayList<>();
        for (PayMarginBean bean : list) {
            ids.add(bean.getId());
        }
        StringHttp
                .getInstance().toLockFahuoOrderList(ids, BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean response) {
                        if (JsonUtils.getResult(response)) {
                            ToastUtils.showToast("提交成功");
                            pageNum = 1;
                            mList.clear();
                            mSelectedData.clear();
                            if (mDeliveryApprovalDialog != null)
                                mDeliveryApprovalDialog.setData(mSelectedData, creditBail, 0.0, false);
                            getdata();
                            getMoney();
                        }
                    }
                });
    }

    /**
     * An EventBus subscriber that runs on the main thread. It shows the charge prompt with
     * BAOZHENGJIN_ERROR_MSG whenever BAOZHENGJIN_ERROR is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMsg(EventBusTag tag) {
        if (tag != null && !TextUtils.isEmpty(tag.BAOZHENGJIN_ERROR)) {
            showCharge(tag.BAOZHENGJIN_ERROR_MSG);
        }
    }

    /**
     * 充值提示弹框
     */
    private void showCharge(String msg) {
        // A new dialog is built on each call, and the field keeps only the latest one, which is
        // the one onDestroy dismisses. The second button opens ChargeActivity and closes this
        // screen.
        baseDialog = new BaseDialog(this);
        baseDialog.showBackDialog("", msg, "取消", "我要充值", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumperUtils.JumpTo(FahuoListActivity.this, ChargeActivity.class);
                FahuoListActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed if still showing, since a dialog left open when its activity
        // is destroyed leaks its window. The fields are then cleared.
        if (mDeliveryApprovalDialog != null && mDeliveryApprovalDialog.isShowing()) {
            mDeliveryApprovalDialog.dismiss();
        }
        mDeliveryApprovalDialog = null;

        if (baseDialog != null && baseDialog.isShowing())
            baseDialog.dismiss();
        baseDialog = null;
    }
}
