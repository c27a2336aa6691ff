/*
 * Lists overdue orders page by page. initView sets up refresh, load-more and LoadSir reload, and
 * each of them adjusts pageNum and calls getData. getData requests that page and merges the reply
 * into orderList, which the adapter displays. Tapping an order opens OrderRejectedResonActivity
 * with the order's guid and type 1, its overdue-detail mode. pageNum is shared by every request
 * path and by the reply handler, so the order in which refresh and load-more replies arrive
 * matters.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.OrderNewAdapter;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OverDueOrderListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.swiprefresh)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<Order> orderList;
    private OrderNewAdapter orderAdapter;
    /**
     * One-based page to request next; refresh and reload reset it to 1, and load-more adds 1.
     */
    private int pageNum = 1;
    private int page;
    private int clickPos;
    private boolean isClick = false;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_overdue_order_list_station;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("并网逾期订单");
        loadService = LoadSir.getDefault().register(swipeRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload from the empty or error view restarts at page one with an empty list.
                pageNum = 1;
                orderList.clear();
                getData();
            }
        });
        loadService.showSuccess();
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                swipeRefreshLayout.finishRefresh();
                pageNum = 1;
                orderList.clear();
                // Clearing and notifying before the request empties the visible list at once,
                // instead of keeping old rows until page one returns.
                orderAdapter.notifyDataSetChanged();
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more also closes its indicator straight away; pageNum goes up before the
                // request is built.
                swipeRefreshLayout.finishLoadMore();
                pageNum += 1;
                getData();
            }
        });
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The flag, 3 and the agent level from the base class are passed to the adapter as given.
        orderAdapter = new OrderNewAdapter(this, true);
        orderAdapter.setFrom(3);
        orderAdapter.setAgentLevel(getAgentLevel());
        orderAdapter.setmItemOnClickListener(new OrderNewAdapter.ItemOnClickListener() {
            @Override
            public void onClick(String position, Order order) {
                Bundle bundle = new Bundle();
                // Uses the same keys the detail screen reads, "order_guid" and "type", with 1
                // choosing its overdue branch.
                bundle.putString("order_guid", order.orderGuid);
                bundle.putInt("type", 1);
                JumperUtils.JumpTo(OverDueOrderListActivity.this, OrderRejectedResonActivity.class, bundle);

            }
        });
        recyclerView.setAdapter(orderAdapter);
        getData();
    }

    private void getData() {
        // Captured so the reply can be checked against pageNum as it stands when the reply
        // arrives, not when the request was sent.
        final int requestPage = pageNum;
        StringHttp.getInstance().getOverdueList(requestPage).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<Order>>> listBaseBean) {
                // A page past the current one was asked for before a refresh and is dropped.
                if (requestPage > pageNum) {
                    return;
                }
                // A response that JsonUtils.getResult rejects changes nothing on screen.
                if (JsonUtils.getResult(listBaseBean)) {
                    if (listBaseBean.getData() != null && listBaseBean.getData().getData() != null && listBaseBean.getData().getData().size() > 0) {
                        loadService.showSuccess();
                        List<Order> list = listBaseBean.getData().getData();
                        // A first-page reply replaces the list. If page-1 replies from the first
                        // load and from a refresh both arrive, the second replaces the first's
                        // rows instead of duplicating them. Meanwhile a late page-3 reply is
                        // dropped by the check above, because 3 is greater than 1.
                        if (requestPage == 1) {
                            orderList.clear();
                        }
                        orderList.addAll(list);
                        orderAdapter.setNewData(orderList);
                    } else {
                        // With isClick set and page not past pageNum, the row at clickPos is
                        // removed, and the empty view shows if nothing remains.
                        if (isClick && page <= pageNum) {
                            isClick = false;
                            orderList.remove(clickPos);
                            if (orderList != null && orderList.size() > 0) {
                                orderAdapter.setNewData(orderList);
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else if (orderList.size() > 0) {
                            // Rows already exist but this page came back empty, so the end of the
                            // list was reached.
                            ToastUtils.showShort("暂无更多");
                            // pageNum falls back to the last page. With getPages() of 4 after
                            // asking for page 5 it becomes 4, so the next load-more asks for 5
                            // again; without page data it steps back one.
                            pageNum = listBaseBean.getData() != null ? listBaseBean.getData().getPages() : pageNum - 1;
                        } else {
                            // An empty page with no rows at all shows the empty view.
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Clears the flag so a later empty reply is not treated as a removal.
                isClick = false;
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
