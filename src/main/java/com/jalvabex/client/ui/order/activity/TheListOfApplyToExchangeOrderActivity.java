/*
 * Lists exchange requests page by page, with pull-to-refresh and load-more. initView sets up the
 * adapter and the refresh listeners and loads page 1. onRefresh resets pageNum to 1 and empties
 * mData, onLoadMore advances pageNum, and both then call getData. getData merges the fetched page
 * into mData and switches between the list and the empty text. pageNum and mData are shared by the
 * listeners and the response handlers, so pageNum must be set before getData is called.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ExchangeOrderAdapter;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请换货列表
 */
public class TheListOfApplyToExchangeOrderActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;

    private ExchangeOrderAdapter mAdapter;
    /**
     * Owned here and handed to the adapter after each page with rows; cleared on refresh and when
     * page 1 arrives.
     */
    private List<Order> mData = new ArrayList<>();
    /**
     * 1-based number of the last page requested; the step-backs only run above 1, so it never
     * drops below 1.
     */
    private int pageNum = 1;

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

        tvTitle.setText("申请换货");
        mAdapter = new ExchangeOrderAdapter(this);
        mAdapter.setItemOnClickListener(new ExchangeOrderAdapter.ItemOnClickListener() {
            @Override
            public void onClick(String type, Order data) {
                // At agent level 2, tapping a row does nothing.
                if (getAgentLevel() == 2) return;

                Bundle bundle = new Bundle();
                // Without a non-empty orderGuid the next screen opens with an empty bundle.
                if (data != null && !TextUtils.isEmpty(data.orderGuid)) {
                    bundle.putString("orderId", data.orderGuid);
                }
                JumperUtils.JumpTo(TheListOfApplyToExchangeOrderActivity.this, ApplyToExchangeOrderActivity.class, bundle);
            }
        });
        mAdapter.setType(2);
        mAdapter.setAgentLevel(getAgentLevel());
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner closes at once, not when the page arrives. The page number moves on
                // before the request is sent; getData steps it back if the request fails.
                smartRefresh.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the list at once, so old rows
                // don't stay visible while page 1 loads.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        getData();
    }

    /**
     * Page 1 replaces mData and later pages append; an empty or failed page leaves mData unchanged.
     * Visibility depends on all loaded rows: the list shows if any exist, otherwise the empty text
     * replaces it.
     */
    private void getData() {
        // The handlers read pageNum again when the reply arrives and rely on it still naming the
        // page this request asked for.
        StringHttp.getInstance().replaceLogisticsList(pageNum, 2).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>(this) {
            @Override
            public void onNext(BaseBean<PagesBean<List<Order>>> model) {
                if (JsonUtils.getResult(model)) {
                    if (model.getData() != null && model.getData().getData() != null && model.getData().getData().size() > 0) {
                        if (pageNum == 1) {
                            mData.clear();
                        }
                        mData.addAll(model.getData().getData());
                        mAdapter.setNewData(mData);
                    }
                } else if (pageNum > 1) {
                    // Example: load-more moved pageNum from 2 to 3 and the server rejects page 3;
                    // stepping back to 2 makes the next load-more ask for page 3 again.
                    --pageNum;
                }

                if (mData != null && mData.size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same step-back as a rejected reply, but visibility is left alone, so the screen
                // keeps its previous list or empty state.
                if (pageNum > 1) {
                    --pageNum;
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sr_recyclerview;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
