/*
 * Shows the problem items for one order, identified by the "orderGuid" intent extra. initView
 * reads the extra, sets up the adapter and pull-to-refresh, then loads. Every refresh reloads the
 * same order. Each response either fills the list or shows the empty layout. On a failed result it
 * shows the server message, and on a network error it only stops the refresh spinner.
 */
package com.jalvabex.client.ui.station.activity;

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
import com.jalvabex.client.ui.station.adapter.AcceptProblemBrvshAdapter;
import com.jalvabex.client.ui.station.bean.AcceptProblemBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 已整改
 */
public class AcceptProblemIsRectifyActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView mRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout rl_empty;

    /**
     * Read once from the intent; if the extra is absent it stays null and is still sent with each
     * request.
     */
    private String orderGuid;
    private AcceptProblemBrvshAdapter acceptProblemBrvshAdapter;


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
        tvTitle.setText("订单审核确认项");
        orderGuid = getIntent().getStringExtra("orderGuid");
        initAdapter();
        // Loading comes after initAdapter because the response handler writes into
        // acceptProblemBrvshAdapter.
        getDetails(orderGuid);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_accept_proble_isrectify;
    }

    public void onViewClicked() {
        finish();
    }

    private void initAdapter() {
        acceptProblemBrvshAdapter = new AcceptProblemBrvshAdapter(R.layout.item_accept_problem);
        mRecyclerView.setAdapter(acceptProblemBrvshAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reads the orderGuid field at refresh time, so it uses the value set in initView.
                getDetails(orderGuid);
            }
        });
        // Load-more is off because each request returns the whole list at once.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    public void getDetails(String orderGuid) {
        StringHttp.getInstance().rectifyProblemDetail(orderGuid).
                subscribe(new HttpSubscriber<BaseBean<List<AcceptProblemBean>>>(AcceptProblemIsRectifyActivity.this) {
                    @Override
                    public void onNext(BaseBean<List<AcceptProblemBean>> listBaseBean) {
                        // Stopping the spinner first means it ends whatever the result turns out
                        // to be.
                        smartRefreshLayout.finishRefresh();
                        if (JsonUtils.getResult(listBaseBean)) {
                            // A null or empty list shows rl_empty and hides the list; with 3
                            // items, the list is shown and its contents are replaced.
                            if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                acceptProblemBrvshAdapter.setNewData(listBaseBean.getData());
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // A null message becomes an empty string before it is toasted.
                            String msg=listBaseBean.getMsg()==null?"":listBaseBean.getMsg();
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also end the refresh, after the base subscriber's own error
                        // handling.
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }
}
