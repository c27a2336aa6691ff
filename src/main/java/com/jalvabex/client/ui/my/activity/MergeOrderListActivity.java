/*
 * Shows the merge orders for the `mergeId` passed in the launching intent. `initView` reads the id
 * and sets up the list, its adapter and pull-to-refresh. Both `onResume` and each pull ask
 * `MergeOrderPresenter` for the list, and the presenter answers through `getDataSuccess` or
 * `getDataFail`. Those callbacks switch between the list and the error layout.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.my.adapter.MergeOrderAdapter;
import com.jalvabex.client.ui.my.bean.MergeOrderResponseBean;
import com.jalvabex.client.ui.my.presenter.MergeOrderPresenter;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MergeOrderListActivity extends BaseActivity<MergeOrderPresenter, MergeOrderPresenter.MergeUI> implements MergeOrderPresenter.MergeUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_issued_invoice)
    RecyclerView rvIssuedInvoice;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    /**
     * Created in `initView` only when `mergeId` is non-empty; `getDataSuccess` fills it.
     */
    private MergeOrderAdapter settleAdapter;
    /**
     * Read from the intent extra "mergeId" and passed unchanged to every list request.
     */
    private String mergeId;

    /**
     * The generated binder calls this through a debouncing listener; only the back button is
     * bound, and it just closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected MergeOrderPresenter createPresenter() {
        return new MergeOrderPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merge_order;
    }

    @Override
    protected MergeOrderPresenter.MergeUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        mergeId = getIntent().getStringExtra("mergeId");
        // With a null or empty id, the title, list setup and refresh listener are all skipped.
        if (TextUtils.isEmpty(mergeId)) {
            return;
        }

        tvTitle.setText("结算管理");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        settleAdapter = new MergeOrderAdapter(this);
        rvIssuedInvoice.setLayoutManager(linearLayoutManager);
        rvIssuedInvoice.setAdapter(settleAdapter);

        rvIssuedInvoice.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 16, false));

        // `finishRefresh` runs before the request is sent, so the pull indicator closes at once
        // and the reloaded data arrives later through `getDataSuccess`.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartrefresh.finishRefresh();
                getPresenter().getMergeOrderList(mergeId);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after creation, so coming back to this
        // screen always fetches the list again.
        getPresenter().getMergeOrderList(mergeId);
    }

    @Override
    public void getDataSuccess(MergeOrderResponseBean mergeOrderResponseBean) {
        // Only a non-null response with a non-empty list shows the list. A null response, a null
        // list or an empty list falls through to the error layout. The view null checks cover
        // callbacks that arrive after the binder's `unbind` has nulled the fields.
        if (mergeOrderResponseBean != null && mergeOrderResponseBean.data != null && mergeOrderResponseBean.data.size() > 0) {
            if (null != rvIssuedInvoice) {
                rvIssuedInvoice.setVisibility(View.VISIBLE);
            }
            if (null != llError) {
                llError.setVisibility(View.GONE);
            }

            // Replaces the adapter's contents with this response's list, then redraws all rows.
            settleAdapter.setNewData(mergeOrderResponseBean.data);
            settleAdapter.notifyDataSetChanged();
        } else {
            if (null != rvIssuedInvoice) {
                rvIssuedInvoice.setVisibility(View.GONE);
            }
            if (null != llError) {
                llError.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        e.printStackTrace();
        if (null != rvIssuedInvoice) {
            rvIssuedInvoice.setVisibility(View.GONE);
        }
        if (null != llError) {
            llError.setVisibility(View.VISIBLE);
        }
    }
}
