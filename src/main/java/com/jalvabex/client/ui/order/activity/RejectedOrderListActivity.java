/*
 * Shows a paged list of rejected orders fetched from StringHttp.getHxRejectList, with
 * pull-to-refresh, load-more, and LoadSir empty and error screens. initView sets up the title, the
 * LoadSir wrapper, the refresh listeners and the adapter, then loads the first page. getData
 * requests the page held in pageNum, merges the result into orderList, and hands that list to the
 * adapter after each non-empty page. Refresh and reload reset pageNum to 1 and clear the list,
 * while load-more increments pageNum before requesting. Tapping an order opens
 * OrderRejectedResonActivity with that order's guid.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import butterknife.BindView;
import butterknife.OnClick;

public class RejectedOrderListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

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
    private int clickPos;
    private OrderNewAdapter orderAdapter;
    private List<Order> orderList;
    private boolean isClick = false;
    private int page;
    /**
     * Holds the next page to request, starting at 1. Refresh, reload and load-more change it, and
     * so does the end-of-data branch in getData.
     */
    private int pageNum = 1;//页码

    @Override
    protected int getContentView() {
        return R.layout.activity_rejected_order_list_station;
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
        tvTitle.setText("华夏驳回未处理订单");

        // Wraps the refresh layout so the empty and error callbacks can replace it, and reload
        // from those screens starts over at page 1. orderList is assigned further down in this
        // method, so these listeners rely on it being set before they fire.
        loadService = LoadSir.getDefault().register(swipeRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //异常点击
                pageNum = 1;
                orderList.clear();
                getData();
            }
        });
        loadService.showSuccess();
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //设置下拉刷新
                swipeRefreshLayout.finishRefresh();
                // The refresh indicator is closed at once, not when the request returns. Page 1 is
                // then requested again, and onNext clears the list once more when that page
                // arrives.
                pageNum = 1;
                orderList.clear();
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more also stops its indicator immediately, and pageNum is advanced before
                // the request, so the request asks for the following page.
                swipeRefreshLayout.finishLoadMore();
                pageNum++;
                getData();
            }
        });
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderNewAdapter(this, true);
        // setFrom(2) and the agent level from BaseActivity configure the adapter before it is
        // attached, and the listener below receives the tapped Order.
        orderAdapter.setFrom(2);
        orderAdapter.setmItemOnClickListener(new OrderNewAdapter.ItemOnClickListener() {
            @Override
            public void onClick(String from, Order order) {
                Bundle bundle = new Bundle();
                // Only the order guid is passed on, under the key order_guid.
                bundle.putString("order_guid", order.getGuid());
                JumperUtils.JumpTo(RejectedOrderListActivity.this, OrderRejectedResonActivity.class, bundle);
            }
        });

        orderAdapter.setAgentLevel(getAgentLevel());
        recyclerView.setAdapter(orderAdapter);

        getData();
    }

    private void getData() {
        StringHttp.getInstance().getHxRejectList(pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<Order>>> pagesBeanBaseBean) {
                        // When JsonUtils.getResult rejects the response, nothing below runs, so
                        // the list and the load state stay as they were.
                        if (JsonUtils.getResult(pagesBeanBaseBean)) {
                            if (pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().getData() != null && pagesBeanBaseBean.getData().getData().size() > 0) {
                                loadService.showSuccess();
                                List<Order> orders = pagesBeanBaseBean.getData().getData();
                                // Page 1 replaces the list and later pages append to it. For
                                // example, two pages of 10 orders leave 20 in orderList, and the
                                // same list object is handed to the adapter each time.
                                if (pageNum == 1) {
                                    orderList.clear();
                                }

                                orderList.addAll(orders);
                                orderAdapter.setNewData(orderList);

                            } else {
                                if (isClick && page <= pageNum) {
                                    isClick = false;
                                    orderList.remove(clickPos);
                                    if (orderList != null && orderList.size() > 0) {
                                        orderAdapter.setNewData(orderList);
                                    } else {
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                } else {
                                    // An empty page while orders are shown means the end was
                                    // passed. pageNum is set back to the total page count from the
                                    // response: with 3 pages, an empty page-4 response sets it to
                                    // 3, so the next load-more asks for 4 again. An empty first
                                    // load shows the empty screen instead.
                                    if (orderList.size() > 0) {
                                        ToastUtils.showShort("暂无更多");
                                        if (pagesBeanBaseBean.getData() != null) {
                                            pageNum = pagesBeanBaseBean.getData().getPages();
                                        }
                                    } else {
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error screen is shown whichever page failed, and its reload starts
                        // again from page 1.
                        isClick = false;
                        loadService.showCallback(ErrorCallback.class);
                    }

                });
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
