/*
 * Lists exchange orders page by page with pull-to-refresh and load-more. initView sets up the
 * header, adapter and listeners, then requests page 1. getData appends each non-empty page to
 * mData, the one list behind the adapter. It then shows either the list or the empty view. pageNum
 * is shared between the two listeners and getData, which steps it back after a failure. The record
 * button opens the apply-for-exchange list.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class ExchangeOrderActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Grows across pages and is emptied only by onRefresh; the adapter is given this same list
     * through setNewData.
     */
    private List<Order> mData = new ArrayList<>();
    private ExchangeOrderAdapter mAdapter;
    /**
     * One-based page counter sent with each request.
     */
    private int pageNum = 1;

    @OnClick({R.id.iv_back, R.id.tv_record})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                JumperUtils.JumpTo(ExchangeOrderActivity.this, TheListOfApplyToExchangeOrderActivity.class);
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

        tvTitle.setText("换货订单");
        tvRecord.setVisibility(View.VISIBLE);
        // Removes any compound drawables so the record button shows only its text.
        tvRecord.setCompoundDrawables(null, null, null, null);
        tvRecord.setText("申请换货");

        mAdapter = new ExchangeOrderAdapter(this);
        mAdapter.setType(1);
        // Only lriGuid is forwarded to the detail screen; the model argument is not used here.
        mAdapter.setItemOnClickListener((lriGuid, model) -> {
            Bundle bundle = new Bundle();
            bundle.putString("lriGuid", lriGuid);
            JumperUtils.JumpTo(ExchangeOrderActivity.this, ExchangeOrderDetailActivity.class, bundle);
        });
        // Passes the agent level to the adapter before it is attached to the list.
        mAdapter.setAgentLevel(getAgentLevel());
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer's loading state ends at once, before the request, so it does not wait
                // for the response.
                smartRefresh.finishLoadMore();
                // The page number goes up before the request; getData steps it back if the
                // request fails, so that page is asked for again.
                ++pageNum;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows and notifies the adapter before fetching, so old rows disappear
                // at once instead of being merged with page 1.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        getData();
    }

    private void getData() {
        StringHttp.getInstance()
                .replaceLogisticsList(pageNum, 1)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>(ExchangeOrderActivity.this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<Order>>> bean) {
                        if (JsonUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                if (bean.getData().getData() != null) {
                                    // A successful but empty page leaves mData unchanged and keeps
                                    // pageNum as incremented.
                                    if (bean.getData().getData().size() > 0) {
                                        mData.addAll(bean.getData().getData());
                                        mAdapter.setNewData(mData);
                                    }
                                }
                            }
                        } else if (pageNum > 1) {
                            --pageNum;
                        }
                        // Runs after every result, so the list or the empty view always matches
                        // the current contents of mData.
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
                        // A network error steps back the page the same way but leaves the list and
                        // empty view as they were.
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
}
