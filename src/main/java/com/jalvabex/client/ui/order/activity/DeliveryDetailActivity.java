/*
 * Shows the outbound detail lines of one order. initView reads the orderId extra, sets up
 * pull-to-refresh and the adapter, and then calls getData, which fetches the order detail and
 * appends it to mList. A refresh clears mList before fetching again, and a sequence counter lets
 * only the newest request's response touch the list. After each accepted response, either the list
 * or the empty text is shown, depending on whether mList has rows.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.DeliveryDetailAdapter;
import com.jalvabex.client.ui.order.bean.DeliveryDetailBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DeliveryDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;

    private DeliveryDetailAdapter mAdapter;
    /**
     * Rows build up here across a fetch, and this same list is handed to the adapter, so it is
     * cleared before each refresh to avoid duplicate rows.
     */
    private ArrayList<DeliveryDetailBean> mList = new ArrayList<>();
    private String strOrderId;
    /**
     * Incremented for each request, and a response whose captured value no longer matches is
     * dropped. For example, a refresh during the first load makes seq 2, so the reply to request 1
     * is ignored.
     */
    private int mRequestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_delivery_detail;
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
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("出库明细");
        strOrderId = getIntent().getStringExtra("orderId");
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator stops at once instead of waiting for the data to arrive.
            smartRefresh.finishRefresh();
            mList.clear();
            getData();
        });
        // No paging parameter is sent with the request, so load-more is turned off.
        smartRefresh.setEnableLoadMore(false);

        mAdapter = new DeliveryDetailAdapter(this);
        recyclerView.setAdapter(mAdapter);

        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void getData() {
        final int seq = ++mRequestSeq;
        StringHttp.getInstance().getWareOrderDetail(strOrderId).subscribe(new HttpSubscriber<BaseBean<List<DeliveryDetailBean>>>() {
            @Override
            public void onNext(BaseBean<List<DeliveryDetailBean>> bean) {
                if (seq != mRequestSeq) {
                    return;
                }
                // On a failed result or empty data, mList keeps what it already had, which after a
                // refresh is nothing, so the empty text is shown.
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        mList.addAll(bean.getData());
                        mAdapter.setNewData(mList);
                    }
                }
                if (mList != null && mList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
