/*
 * Shows a paged list of locked orders of one of two kinds, chosen by the "type" intent extra, with
 * pull-to-refresh, load-more and an empty-state view. initView reads the type, sets up the adapter
 * and title, registers the refresh listeners and loads the first page. Refresh, load-more and a
 * tap on the empty text all call getData. All of these share pageNum and mList. getData captures
 * the page it requested so its handlers can reset or append, and can roll pageNum back when a
 * later page fails or returns nothing.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.OrderNewAdapter;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.JsonUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 发货到施工订单/发货到并网订单
 */
public class LockedOrdersOfAgentBailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * 1：发货到施工订单，2：发货到并网订单
     */
    private int type;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Back closes the screen. Tapping the empty text reloads from page 1, like pull-to-refresh,
     * but it does not notify the adapter before the request.
     */
    @OnClick(value = {R.id.tv_back, R.id.tv_empty})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_empty:
                smart_refresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                getData();
                break;
        }
    }

    private OrderNewAdapter orderAdapter;
    /**
     * Holds every loaded page in order, and the adapter is given this same list after each
     * successful load.
     */
    private List<Order> mList = new ArrayList<>();

    /**
     * One-based number of the last page requested. Load-more increments it, refresh resets it, and
     * a failed or empty later page decrements it.
     */
    private int pageNum = 1;

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_locked_orders_of_agent_bail;
    }

    @Override
    protected void initView() {
        super.initView();

        // Defaults to 1 when the extra is absent. A value other than 1 or 2 leaves the title unset
        // but is still sent with the request.
        type = getIntent().getIntExtra("type", 1);

        orderAdapter = new OrderNewAdapter(this, false);
        orderAdapter.setFrom(1);
        recycler_view.setAdapter(orderAdapter);

        if (type == 1) {
            tv_title.setText("发货到施工订单");
        } else if (type == 2) {
            tv_title.setText("发货到并网订单");
        }

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is closed at once, before the request returns, so it never waits
                // on the network.
                smart_refresh.finishLoadMore();
                pageNum += 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart_refresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                // The adapter is notified right after clearing so stale rows vanish while page 1
                // loads.
                orderAdapter.notifyDataSetChanged();
                getData();
            }
        });

        getData();
    }

    private void getData() {
        // Captured so the handlers judge the page this request asked for, even if pageNum changes
        // before the response arrives.
        final int page = pageNum;
        StringHttp.getInstance().getLockedList(type, page).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>(this) {
            @Override
            public void onNext(BaseBean<PagesBean<List<Order>>> listBaseBean) {
                // Success needs the result flag plus a non-null, non-empty list; an empty list is
                // treated like a failure, meaning no more pages.
                if (JsonUtils.getResult(listBaseBean) && listBaseBean.getData() != null && listBaseBean.getData().getData() != null && listBaseBean.getData().getData().size() > 0) {
                    // Clearing again for page 1 drops anything added between the earlier clear and
                    // this response.
                    if (page == 1) mList.clear();
                    mList.addAll(listBaseBean.getData().getData());
                    orderAdapter.setNewData(mList);
                    recycler_view.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                } else {
                    // Rolls back only if no other request has moved pageNum since. For example,
                    // page 3 comes back empty, so pageNum goes from 3 to 2 and the next load-more
                    // asks for 3 again. Page 1 is never rolled back.
                    if (pageNum == page && page > 1) pageNum--;
                    // Rows loaded from earlier pages stay visible; the empty text shows only when
                    // nothing has loaded at all.
                    if (mList != null && mList.size() > 0) {
                        recycler_view.setVisibility(View.VISIBLE);
                        tv_empty.setVisibility(View.GONE);
                    } else {
                        recycler_view.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same rollback as in onNext, so a failed load-more can be retried with the same
                // page.
                if (pageNum == page && page > 1) pageNum--;
                boolean hasItems = mList.size() > 0;
                // Each view is touched only while its field is non-null; the unbinder sets these
                // fields to null.
                if (recycler_view != null) recycler_view.setVisibility(hasItems ? View.VISIBLE : View.GONE);
                if (tv_empty != null) tv_empty.setVisibility(hasItems ? View.GONE : View.VISIBLE);
            }
        });
    }
}
