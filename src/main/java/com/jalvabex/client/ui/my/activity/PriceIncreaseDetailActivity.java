/*
 * Shows a read-only settlement detail that the caller passes in: one amount line and a list of
 * detail rows. initView reads the "settlementDetail" parcelable and an int "type" from the intent.
 * Types 1, 2 and 3 label the amount as a price increase, a price reduction or a warranty deposit.
 * Nothing is requested from the server, so refresh and load-more are turned off.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.PriceIncreaseItemAdapter;
import com.jalvabex.client.ui.my.bean.SettleOrderResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 加减价结算详情
 */
public class PriceIncreaseDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {

    TextView tvTitle;
    TextView tv_amount;
    RecyclerView recyclerView;
    SmartRefreshLayout smart_refresh;
    PriceIncreaseItemAdapter itemAdapter;
    private SettleOrderResponseBean.AddDetailResponseBean settlementDetail;
    /**
     * Defaults to 0 when the extra is absent, which matches no label case and leaves the amount
     * text unset.
     */
    private int type;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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
        tvTitle.setText("结算单详情");
        // The amount line is made visible explicitly on this screen, which shares its layout with
        // a list screen.
        tv_amount.setVisibility(View.VISIBLE);
        // Both gestures are disabled because all content comes from the intent and there is
        // nothing to reload.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setEnableRefresh(false);
        itemAdapter = new PriceIncreaseItemAdapter(this);
        recyclerView.setAdapter(itemAdapter);
        settlementDetail = getIntent().getParcelableExtra("settlementDetail");
        type = getIntent().getIntExtra("type", 0);

        // Without a detail object only the title is shown and the list stays empty.
        if (settlementDetail != null) {
            switch (type) {
                case 1:
                    tv_amount.setText("加价金额：" + DateUtils.getObjToString(settlementDetail.money, "0.00") + "元");
                    break;
                case 2:
                    tv_amount.setText("减价金额：" + DateUtils.getObjToString(settlementDetail.money, "0.00") + "元");
                    break;
                case 3:
                    tv_amount.setText("质保金金额：" + DateUtils.getObjToString(settlementDetail.money, "0.00") + "元");
                    break;
            }

            // A null or empty details list leaves the adapter untouched, so no rows are shown.
            if (settlementDetail.detailsList != null && settlementDetail.detailsList.size() > 0) {
                itemAdapter.refresh(settlementDetail.detailsList);
            }
        }
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_balance_management_list;
    }
}
