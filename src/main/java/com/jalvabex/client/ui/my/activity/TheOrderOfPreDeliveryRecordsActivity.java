/*
 * Shows the delivery orders for one record, whose id comes in the intent extra "id". initView
 * reads that id, turns off load-more, builds the adapter with the intent's deliveryStatus (default
 * 0) and fetches once. Pull-to-refresh fetches again. getData asks StringHttp for the list, then
 * either hands it to the adapter or swaps the refresh layout for the empty-state text.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.TheOrderOfPreDeliveryRecordsAdapter;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Package:        com.jalvabex.client.ui.my.activity
 * ClassName:      TheOrderOfPreDeliveryRecordsActivity
 * Description:    预交货记录-提货单列表
 */
public class TheOrderOfPreDeliveryRecordsActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;

    /**
     * Bound to the back icon only; any other view id that reaches here is ignored.
     */
    public void onclick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private TheOrderOfPreDeliveryRecordsAdapter mAdapter;

    private String mId;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("订单列表");
        mId = getIntent().getStringExtra("id");
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes at once, before the request is sent, so it never
                // waits for the network result.
                smartRefresh.finishRefresh();
                // With no id, neither the first load nor a refresh sends a request, and the list
                // and empty text keep the visibility the layout gave them.
                if (!TextUtils.isEmpty(mId)) {
                    getData(mId);
                }
            }
        });
        // The adapter must exist before the first getData call, since a successful reply goes
        // straight to it.
        mAdapter = new TheOrderOfPreDeliveryRecordsAdapter(this, getIntent().getIntExtra("deliveryStatus", 0));
        recyclerView.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mId)) {
            getData(mId);
        }
    }

    private void getData(String id) {
        StringHttp.getInstance().getDeliveryOrderList(id).subscribe(new HttpSubscriber<BaseBean<List<PayMarginBean>>>() {
            @Override
            public void onNext(BaseBean<List<PayMarginBean>> bean) {
                // The empty branch covers a failed result, a null list and a zero-size list alike.
                // For example, a successful reply with an empty list still hides the list and
                // shows tvEmpty.
                if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                    mAdapter.setNewData(bean.getData());
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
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
