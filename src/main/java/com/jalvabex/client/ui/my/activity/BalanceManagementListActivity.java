/*
 * Shows a paged list of shipping deposit records. initView sets the title and wires
 * pull-to-refresh and load-more to ask the presenter for a page, then requests page 1. Results
 * come back through getBalanceManagements. On page 1 that method replaces the accumulated rows,
 * otherwise it appends to them, and then pushes the whole list to the adapter. The page counter is
 * shared state between the listeners and that callback.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.adapter.BalanceManagementItemAdapter;
import com.jalvabex.client.ui.my.bean.BalanceManagementBean;
import com.jalvabex.client.ui.my.bean.MoneyBean;
import com.jalvabex.client.ui.my.presenter.BalanceManagementPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 发货保证金列表
 */

public class BalanceManagementListActivity extends BaseActivity<BalanceManagementPresenter, BalanceManagementPresenter.BalanceManagementUI> implements BalanceManagementPresenter.BalanceManagementUI{

    /**
     * Set by the generated view binder; null before binding and after unbind.
     */
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;


    BalanceManagementItemAdapter itemAdapter;
    /**
     * 1-based page number, written by the refresh listeners and read by getBalanceManagements to
     * choose between replacing and appending.
     */
    private int page = 1 ;
    /**
     * Rows from every page loaded so far; set to null in onDestroy.
     */
    private List<BalanceManagementBean> model = new ArrayList<>();



    /**
     * Wired by the view binder to the back button only.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected BalanceManagementPresenter createPresenter() {
        return new BalanceManagementPresenter();
    }



    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("发货保证金");

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The indicator closes at once, not when data arrives. page rises on every pull-up
                // whatever the last page held, so after page 1 the next pulls ask for 2, 3, 4 in
                // turn.
                smartRefresh.finishLoadMore();
                page++;
                getPresenter().getListInfo(page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                smartRefresh.finishRefresh();
                // Resetting to 1 makes the callback clear model before adding the fresh rows.
                page = 1 ;
                getPresenter().getListInfo(page);

            }
        });

        itemAdapter = new BalanceManagementItemAdapter(this);
        // The agent level is set on the adapter before it is attached and before any rows arrive.
        itemAdapter.setAgentLevel(getAgentLevel());
        recyclerView.setAdapter(itemAdapter);
        getPresenter().getListInfo(page);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_balance_management_list;
    }

    @Override
    protected BalanceManagementPresenter.BalanceManagementUI getUI() {
        return this;
    }

    @Override
    public void getBalanceManagements(BaseBean<BalanceManagementBean> bean) {

        // A missing or empty page leaves model and the list unchanged, so a refresh that returns
        // nothing keeps showing the old rows.
        if (bean != null && bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {

            // page is read when the response arrives, not when the request was made.
            if (page == 1) {
                model.clear();
            }

            model.addAll(bean.getData().data);

            // The adapter receives the full accumulated list, not just the new page.
            itemAdapter.refresh(model);

        }

    }

    /**
     * Presenter callbacks this screen does not use are left empty.
     */
    @Override
    public void getDetailInfo(MoneyBean t) {

    }

    @Override
    public void getBalanceManagementDetail(BaseBean<BalanceManagementBean> bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (model != null && model.size() > 0 ) {
            model.clear();
        }
        // After this, model is null.
        model = null;
    }
}
