/*
 * Shows a paged list of orders for the agent-point value 9, a horizontal row of district filters,
 * and a title with the total count. Three requests use that constant: getMyPowerType fills the
 * filter row, orderCount updates the title, and myPowerList loads one page into orderList using
 * the shared pageNum and district. Pull-to-refresh, the load-state reload, a filter tap and
 * load-more each reset or advance pageNum before calling getData. The reply to getData then
 * decides between the list, an empty view, a toast and an error view.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jalvabex.client.loadsircallback.LoadingCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.MyPowerOrderAdapter;
import com.jalvabex.client.ui.order.adapter.MypowerTypeAdapter;
import com.jalvabex.client.ui.order.bean.AgentPoints;
import com.jalvabex.client.ui.order.bean.MyPowerTypeListBean;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyPowerStationActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * The view fields are package-visible so the generated binder in the same package can assign
     * and clear them.
     */
    SmartRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    RecyclerView recyclerViewType;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    private List<Order> orderList;
    private MyPowerOrderAdapter orderAdapter;
    private LoadService loadService;
    private boolean isClick = false;
    private int clickPos;
    private MypowerTypeAdapter orderTypeNewAdapter;
    /**
     * 1-based page index sent to myPowerList; it is set back to 1 whenever the list is rebuilt
     * from scratch.
     */
    private int pageNum = 1;
    /**
     * District sent with every page request; it stays empty while no filter entry is selected.
     */
    private String district = "";
    private int page;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_power_station;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("已建成电站");
        // The load service wraps the refresh layout and swaps in loading, empty or error views; a
        // tap on them restarts from page 1 and keeps the current district.
        loadService = LoadSir.getDefault().register(swipeRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                getData();
            }
        });
        loadService.showSuccess();

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner stops at once rather than when data arrives; the three requests
                // below rebuild the count, the filters and the list.
                swipeRefreshLayout.finishRefresh();
                pageNum = 1;
                // A refresh drops the district filter, so page 1 comes back unfiltered.
                district = "";
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                getCount();
                getAreaList();
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                swipeRefreshLayout.finishLoadMore();
                // pageNum advances before the request, so getData must walk it back when the page
                // comes back empty.
                pageNum++;
                getData();
            }
        });
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new MyPowerOrderAdapter(this,true);
        orderAdapter.setAgentLevel(getAgentLevel());
        recyclerView.setAdapter(orderAdapter);
        recyclerViewType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        orderTypeNewAdapter = new MypowerTypeAdapter(this);
        orderTypeNewAdapter.setmItemOnClickListener(new MypowerTypeAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int position) {
                List<MyPowerTypeListBean.DataBean> data = orderTypeNewAdapter.getData();
                if (data != null && data.size() > 0) {
                    // Toggle the tapped district filter; only one can be selected at a time
                    if (data.get(position).isClick) {
                        data.get(position).isClick = false;
                        district = "";
                    } else {
                        data.get(position).isClick = true;
                        district = data.get(position).district;
                    }
                    // Example: with three entries and entry 1 newly tapped, entries 0 and 2 are
                    // cleared and district takes entry 1's value; tapping entry 1 again clears all
                    // three and empties district.
                    for (int i = 0; i < data.size(); i++) {
                        if (position != i) {
                            data.get(i).isClick = false;
                        }
                    }
                    orderTypeNewAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    orderList.clear();
                    // The loading view stays until the reply to getData replaces it with the list,
                    // the empty view or the error view.
                    loadService.showCallback(LoadingCallback.class);
                    getData();
                }
            }
        });
        recyclerViewType.setAdapter(orderTypeNewAdapter);
        getCount();
        getAreaList();
        getData();
    }

    private void getAreaList() {
        StringHttp.getInstance().getMyPowerType(9).subscribe(new HttpSubscriber<MyPowerTypeListBean>() {
            @Override
            public void onNext(MyPowerTypeListBean myPowerTypeListBean) {
                // A missing or empty reply keeps the current filter entries instead of blanking
                // the row.
                if (myPowerTypeListBean != null && myPowerTypeListBean.getData() != null && myPowerTypeListBean.getData().size() > 0) {
                    orderTypeNewAdapter.setNewData(myPowerTypeListBean.getData());
                }
            }
        });
    }

    private void getCount() {
        StringHttp.getInstance().orderCount().subscribe(new HttpSubscriber<BaseBean<AgentPoints>>() {
            @Override
            public void onNext(BaseBean<AgentPoints> stringBaseBean) {
                if (stringBaseBean == null || stringBaseBean.getData() == null ||
                        stringBaseBean.getData().getAgentPoints() == null) {
                    return;
                }
                List<AgentPoints.AgentPointsBean> tabs = stringBaseBean.getData().getAgentPoints();
                for (int i = 0; i < tabs.size(); i++) {
                    // Only a tab whose agentPoint equals the 9 used by the list requests feeds the
                    // title. With a count of 12, the base title gets "(12)" appended; if several
                    // tabs match, the last one wins.
                    if (tabs.get(i).getAgentPoint() == 9) {
                        tvTitle.setText("已建成电站" + "(" + tabs.get(i).getCount() + ")");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void getData() {
        StringHttp.getInstance().myPowerList(9, pageNum, district).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>(this) {
            @Override
            public void onNext(BaseBean<PagesBean<List<Order>>> data) {
                // When JsonUtils.getResult rejects the reply, nothing changes, and the previous
                // list and load state stay on screen.
                if (JsonUtils.getResult(data)) {
                    if (data.getData() != null && data.getData().getData() != null && data.getData().getData().size() > 0) {
                        loadService.showSuccess();
                        List<Order> list = data.getData().getData();
                        // Each page is appended, and the whole accumulated list goes to the
                        // adapter, so page 2 appears below page 1.
                        orderList.addAll(list);
                        orderAdapter.setNewData(orderList);
                    } else {
                        // When isClick is set and page does not exceed pageNum, the entry at
                        // clickPos is removed. What remains is then shown, or the empty view if
                        // nothing is left.
                        if (isClick && page <= pageNum) {
                            isClick = false;
                            orderList.remove(clickPos);
                            if (orderList != null && orderList.size() > 0) {
                                orderAdapter.setNewData(orderList);
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            if (orderList.size() > 0) {
                                ToastUtils.showShort("暂无更多");
                                // Example: with 3 pages on the server, a load-more for page 4
                                // returns nothing, so pageNum becomes 3 and the next load-more
                                // asks for page 4 again. Without page info, pageNum simply steps
                                // back one.
                                pageNum = data.getData() != null ? data.getData().getPages() : pageNum - 1;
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
                isClick = false;
                // The error view replaces the list; tapping it goes through onReload and restarts
                // from page 1.
                loadService.showCallback(ErrorCallback.class);
            }
        });

    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
