/*
 * Shows the paged order lines of one warranty refund, fetched with
 * StringHttp.getWarrantyRefundOrder using the refundTime extra passed by the caller. initView
 * reads that extra, wires pull-to-refresh and load-more, and asks for page 1. getData appends each
 * non-empty page to mList and switches between the list and the empty text. pageNum moves forward
 * before a load-more request and steps back when that request brings no rows, so the next attempt
 * asks for the same page again.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.WarrantyDepositOrderDetailAdapter;
import com.jalvabex.client.ui.my.bean.WarrantyDepositResponseBean;
import com.jalvabex.client.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WarrantyDepositOrderDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;

    private WarrantyDepositOrderDetailAdapter mAdapter;
    private List<WarrantyDepositResponseBean> mList = new ArrayList<>();
    /**
     * 1-based page for the next request; the step-backs in getData only run above 1, so it does
     * not go below 1.
     */
    private int pageNum = 1;
    /**
     * Null if the starting intent lacks the refundTime extra; it is sent unchanged with every page
     * request.
     */
    private String refundTime;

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
    protected int getContentView() {
        return R.layout.activity_sr_recyclerview;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("订单明细");
        // Read before the first getData call, because every request sends it.
        refundTime = getIntent().getStringExtra("refundTime");
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
                // Moved forward before the request; getData undoes this if the page brings no rows
                // or the request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                getData();
            }
        });
        mAdapter = new WarrantyDepositOrderDetailAdapter(this);
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // Captured so the reply is matched to the page that was requested, even if pageNum changes
        // in the meantime.
        final int page = pageNum;
        StringHttp.getInstance().getWarrantyRefundOrder(page, refundTime).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<WarrantyDepositResponseBean>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<WarrantyDepositResponseBean>>> pagesBean) {
                boolean loaded = false;
                if (JsonUtils.getResult(pagesBean)) {
                    if (pagesBean.getData() != null && pagesBean.getData().getData() != null && pagesBean.getData().getData().size() > 0) {
                        // Page 1 replaces the list so a refresh does not repeat rows; an empty
                        // page-1 reply leaves the old rows on screen.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(pagesBean.getData().getData());
                        mAdapter.refresh(mList);
                        loaded = true;
                    }
                }
                // Example: pageNum is 3 and page 3 returns no rows, so pageNum becomes 2 and the
                // next load-more asks for page 3 again. After a refresh pageNum is already 1 and
                // is left alone.
                if (!loaded && pageNum > 1) {
                    pageNum--;
                }
                // Depends on the whole list, so an empty later page keeps the loaded rows visible.
                if (mList != null && mList.size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps HttpSubscriber's own error handling; the step-back after it
                // follows the same rule as an empty reply.
                super.onError(e);
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }
}
