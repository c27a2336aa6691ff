/*
 * Lists records for the order whose id arrives in the intent extra "orderId", reusing the
 * pre-delivery layout with its scheme row and bottom bar hidden and an empty title. Records come
 * from bailApplyList, first on setup and again on each pull-to-refresh, and are handed to a
 * PreDeliveryAdapter. Without an orderId, no request is made and no refresh listener is attached.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.PreDeliveryAdapter;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已送审
 */
public class SubmittedForShipmentApprovalActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;

    TextView tv_tips;

    RelativeLayout rl_scheme;

    RecyclerView rvIssuedInvoice;

    SmartRefreshLayout smartrefresh;

    RelativeLayout bottomLayout;

    private PreDeliveryAdapter mAdapter;
    /**
     * This is replaced by each non-empty response's list, so it always refers to what the adapter
     * was last given.
     */
    private List<PayMarginBean> dataList = new ArrayList<>();

    private String orderId;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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
    protected int getContentView() {
        return R.layout.activity_pre_delivery;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("");
        // The layout is shared with the pre-delivery screen, and these two parts are hidden
        // because they have no use here.
        rl_scheme.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        mAdapter = new PreDeliveryAdapter(this, false);
        mAdapter.setPre(false);
        rvIssuedInvoice.setAdapter(mAdapter);
        rvIssuedInvoice.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        // Returning here leaves the list empty and pull-to-refresh unwired when no orderId was
        // passed.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is stopped at once, before the new data arrives.
                smartrefresh.finishRefresh();
                getData(orderId);
            }
        });
        getData(orderId);
    }

    private void getData(String orderId) {
        StringHttp.getInstance().bailApplyList(orderId).subscribe(new HttpSubscriber<BaseBean<List<PayMarginBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<PayMarginBean>> data) {
                if (data != null && data.getData() != null) {
                    // An empty or null response leaves the list already on screen in place instead
                    // of clearing it.
                    if (data.getData().size() > 0) {
                        // clear() empties the list the adapter held before; the response's own
                        // list then becomes dataList and is passed to the adapter.
                        dataList.clear();
                        dataList = data.getData();
                        mAdapter.setNewData(dataList);
                    }
                }
            }
        });
    }
}
