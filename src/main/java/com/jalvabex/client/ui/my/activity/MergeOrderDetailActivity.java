/*
 * Shows one settlement order, or a merged order when the intent's "from" extra is 1, by fetching
 * it with orderId and filling labelled TextViews. initView reads the extras and picks the request:
 * getData for a single order, getMergeOrderDetail for a merged one. Each response is stored in
 * data, and both paths finish with renderingData for the shared amount lines. onViewClicked later
 * reads data to open PriceIncreaseDetailActivity for the add, subtract or warranty section. The
 * single order path also fills the RecyclerView with one row per non-empty section. The merged
 * path hides agent, capacity and list views and makes the amount lines non-clickable.
 */
package com.jalvabex.client.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.SettlementDetailsAdapter;
import com.jalvabex.client.ui.my.bean.IncreaseAmountResponseBean;
import com.jalvabex.client.ui.my.bean.SettleOrderResponseBean;
import com.jalvabex.client.ui.my.bean.SettlementDetailResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own MainUI, which getUI returns, alongside the MainPresenter it creates.
 */
public class MergeOrderDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    // Views are bound by MergeOrderDetailActivity$$ViewBinder
    TextView tvTitle;
    TextView tvSettlementNo;
    TextView tvOrderNo;
    TextView tvAgentName;
    TextView tvAgentPhone;
    TextView tvTotalCapacity;
    TextView tvAmountSettle;
    TextView tvInvoiceAmount;
    TextView tvAmountWarranty;
    TextView tvAmountActualSettlement;
    TextView tv_amount_increase;
    TextView tv_amount_decrease;

    RecyclerView rv_settlement_details;

    /**
     * Rows for the adapter, at most one per section, appended in getData in the order add,
     * subtract, warranty.
     */
    List<SettlementDetailResponseBean> mList = new ArrayList<>();
    private SettlementDetailsAdapter mSettlementDetailsAdapter;

    private String orderId;
    /**
     * Null until a request succeeds, which is why each click handler checks it before use.
     */
    private SettleOrderResponseBean data;
    /**
     * Read from the intent in initView, defaulting to 0. Only the value 1 selects the merged order
     * path.
     */
    private int from;

    @Override
    protected int getContentView() {
        return R.layout.activity_merge_order_detail;
    }

    /**
     * One handler serves all four bound views and branches on the view id. The Bundle is built for
     * every click but only filled when a detail screen opens.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_amount_increase:
                // A tap before the response arrives, or for a section the server left out, does
                // nothing.
                if (data != null && data.addDetails != null) {
                    toDetail(bundle, 1, data.addDetails);
                }
                break;
            case R.id.tv_amount_decrease:
                if (data != null && data.subDetails != null) {
                    toDetail(bundle, 2, data.subDetails);
                }
                break;
            case R.id.tv_amount_warranty:
                if (data != null && data.warrantyDetails != null) {
                    toDetail(bundle, 3, data.warrantyDetails);
                }
                break;
        }
    }

    /**
     * The type code is 1 for add, 2 for subtract and 3 for warranty, the same codes getData stamps
     * on entries. All three sections share the AddDetailResponseBean type, so one method sends any
     * of them, stored under the keys "type" and "settlementDetail".
     */
    private void toDetail(Bundle bundle, int type, SettleOrderResponseBean.AddDetailResponseBean bean) {
        bundle.putInt("type", type);
        bundle.putParcelable("settlementDetail", bean);
        JumperUtils.JumpTo(this, PriceIncreaseDetailActivity.class, bundle);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("结算单详情");
        // These fields are already bound here, since initView dereferences them directly.
        orderId = getIntent().getStringExtra("orderId");
        from = getIntent().getIntExtra("from", 0);
        // With no order id the screen keeps only its title: no adapter is set and no request is
        // sent.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        rv_settlement_details.setLayoutManager(new LinearLayoutManager(this));
        mSettlementDetailsAdapter = new SettlementDetailsAdapter(this);
        rv_settlement_details.setAdapter(mSettlementDetailsAdapter);

        // Merged orders remove the compound drawables and make the three amount lines
        // non-clickable, so onViewClicked is reached only through the back button.
        if (from == 1) {
            tv_amount_increase.setCompoundDrawables(null, null, null, null);
            tv_amount_decrease.setCompoundDrawables(null, null, null, null);
            tvAmountWarranty.setCompoundDrawables(null, null, null, null);
            tv_amount_increase.setClickable(false);
            tv_amount_decrease.setClickable(false);
            tvAmountWarranty.setClickable(false);
            getMergeOrderDetail();
        } else {
            getData();
        }
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    private void getData() {
        StringHttp.getInstance()
                .getOrderDetail(orderId)
                .subscribe(new HttpSubscriber<BaseBean<SettleOrderResponseBean>>(this) {
                    @Override
                    public void onNext(BaseBean<SettleOrderResponseBean> bean) {
                        // Fields are filled only when JsonUtils.getResult accepts the response.
                        // Otherwise the screen keeps its empty layout.
                        if (JsonUtils.getResult(bean)) {
                            data = bean.getData();
                            tvOrderNo.setText("业务订单号：" + (TextUtils.isEmpty(data.orderGuid) ? "" : data.orderGuid));
                            // The range 0 to 6 covers exactly the six characters of the label and
                            // its full-width colon. Shorter labels elsewhere pass 5 for the same
                            // reason.
                            StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvOrderNo, tvOrderNo.getText().toString(), R.color.c595959, 0, 6);
                            tvAgentName.setText("代理商姓名：" + (TextUtils.isEmpty(data.agentName) ? "" : data.agentName));
                            StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvAgentName, tvAgentName.getText().toString(), R.color.c595959, 0, 6);
                            tvAgentPhone.setText("代理商电话：" + (TextUtils.isEmpty(data.agentPhone) ? "" : data.agentPhone));
                            StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvAgentPhone, tvAgentPhone.getText().toString(), R.color.c595959, 0, 6);
                            // installed is divided by 1000 and formatted with three decimals, so
                            // 12345 is shown as 12.345 before the unit suffix. The float cast
                            // keeps the fraction, which integer division would drop.
                            tvTotalCapacity.setText("建站总容量：" + DateUtils.getObjToString((float)data.installed / 1000, "0.000") + "千瓦");
                            StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvTotalCapacity, tvTotalCapacity.getText().toString(), R.color.c595959, 0, 6);

                            // Each entry is tagged with the same type code (1, 2 or 3) that
                            // toDetail sends for its section, and each section becomes a row of
                            // the details list. Null or empty lists are skipped.
                            if (data.addDetails != null && data.addDetails.detailsList != null && data.addDetails.detailsList.size() > 0) {
                                for(IncreaseAmountResponseBean dat : data.addDetails.detailsList) {
                                    dat.sType = 1;
                                }
                                mList.add(new SettlementDetailResponseBean(1, data.addDetails.money, data.addDetails.detailsList));
                            }
                            if (data.subDetails != null && data.subDetails.detailsList != null && data.subDetails.detailsList.size() > 0) {
                                for(IncreaseAmountResponseBean dat : data.subDetails.detailsList) {
                                    dat.sType = 2;
                                }
                                mList.add(new SettlementDetailResponseBean(2, data.subDetails.money, data.subDetails.detailsList));
                            }
                            if (data.warrantyDetails != null && data.warrantyDetails.detailsList != null && data.warrantyDetails.detailsList.size() > 0) {
                                for(IncreaseAmountResponseBean dat : data.warrantyDetails.detailsList) {
                                    dat.sType = 3;
                                }
                                mList.add(new SettlementDetailResponseBean(3, data.warrantyDetails.money, data.warrantyDetails.detailsList));
                            }
                            // The adapter gets the list even when it is empty, which happens when
                            // all three sections are null or have no entries.
                            mSettlementDetailsAdapter.refresh(mList);

                            renderingData();

                            // The warranty line stays tappable only when warranty details exist
                            // with a positive amount. renderingData runs first and still fills its
                            // text.
                            if (data.warrantyDetails == null || !(data.warrantyDetails.money > 0)) {
                                tvAmountWarranty.setCompoundDrawables(null, null, null, null);
                                tvAmountWarranty.setClickable(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getMergeOrderDetail() {
        // Runs only when from is 1. The response has the same type as the single order request but
        // is shown with fewer fields.
        StringHttp.getInstance().getMergeOrderDetail(orderId).subscribe(new HttpSubscriber<BaseBean<SettleOrderResponseBean>>(this) {
            @Override
            public void onNext(BaseBean<SettleOrderResponseBean> bean) {
                if (JsonUtils.getResult(bean)) {
                    data = bean.getData();
                    // This label is five characters with its colon, so the style range ends at 5.
                    tvOrderNo.setText("合并单号：" + (TextUtils.isEmpty(data.serialNumber) ? "" : data.serialNumber));
                    StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvOrderNo, tvOrderNo.getText().toString(), R.color.c595959, 0, 5);
                    tvAgentName.setVisibility(View.GONE);
                    tvAgentPhone.setVisibility(View.GONE);
                    tvTotalCapacity.setVisibility(View.GONE);
                    rv_settlement_details.setVisibility(View.GONE);
                    // Runs after the request succeeds because it dereferences data for every
                    // amount.
                    renderingData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Writes the amount lines used by both request paths and must only be called once data is
     * non-null.
     */
    private void renderingData() {
        tvInvoiceAmount.setText("开票金额：" +  DateUtils.getObjToString(data.invoiceAmount, "0.00") + "元");
        StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvInvoiceAmount, tvInvoiceAmount.getText().toString(), R.color.c595959, 0, 5);
        tvAmountSettle.setText("结算金额：" + DateUtils.getObjToString(data.etPrice, "0.00") + "元");
        StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvAmountSettle, tvAmountSettle.getText().toString(), R.color.c595959, 0, 5);
        // The add line is shown only for a positive osAmount but its text is set either way, so 0
        // gives a hidden line reading 0.00.
        if (data.osAmount > 0) {
            tv_amount_increase.setVisibility(View.VISIBLE);
        } else {
            tv_amount_increase.setVisibility(View.GONE);
        }
        tv_amount_increase.setText("加项金额：" + DateUtils.getObjToString(data.osAmount, "0.00") + "元");
        StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tv_amount_increase, tv_amount_increase.getText().toString(), R.color.c595959, 0, 5);
        // 减项
        if (data.subDetails != null && data.subDetails.money > 0) {
            tv_amount_decrease.setVisibility(View.VISIBLE);
            tv_amount_decrease.setText("减项金额：" + DateUtils.getObjToString(data.subDetails.money, "0.00") + "元");
            StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tv_amount_decrease, tv_amount_decrease.getText().toString(), R.color.c595959, 0, 5);
        } else {
            tv_amount_decrease.setVisibility(View.GONE);
        }

        // The warranty text is always set from data.warranty. The line's clickability is handled
        // by the callers.
        tvAmountWarranty.setText("质保金金额：" + DateUtils.getObjToString(data.warranty, "0.00") + "元");
        StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvAmountWarranty, tvAmountWarranty.getText().toString(), R.color.c595959, 0, 6);

        // getAgentLevel is not part of this activity, so its value comes from the base class. Only
        // level 3 changes the layout here, and levels 0 to 2 and any other value leave every line
        // visible.
        int agentLevel = getAgentLevel();
        switch (agentLevel) {
            case 0 :
                break;
            case 1 :
                break;
            case 2 :
                break;
            case 3 :
                // Level 3 hides the invoice and settlement lines, but the values were already
                // written above.
                tvInvoiceAmount.setVisibility(View.GONE);
                tvAmountSettle.setVisibility(View.GONE);
                break;
        }
        // The payment line is set after the level check and is never hidden here.
        tvAmountActualSettlement.setText("付款金额：" +  DateUtils.getObjToString(data.amount, "0.00") + "元");
        StringUtils.setTextContentStyle1(MergeOrderDetailActivity.this, tvAmountActualSettlement, tvAmountActualSettlement.getText().toString(), R.color.c595959, 0, 5);

    }
}
