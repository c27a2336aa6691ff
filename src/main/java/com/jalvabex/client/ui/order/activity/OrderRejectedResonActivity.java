/*
 * Shows either the reject records or the overdue detail of one order, chosen by the "type" extra:
 * 1 selects the overdue detail and any other value the reject records. initView sets the title,
 * registers LoadSir on the refresh layout, sets up the list and starts the first fetch. getData
 * and getOverdueData then fill the adapter and switch the load state between success, empty and
 * error. Reload and pull-to-refresh both clear the list and repeat the same fetch.
 * OverDueOrderListActivity opens this screen with type 1.
 */
package com.jalvabex.client.ui.order.activity;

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
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.RejectedOrderDetailAdapter;
import com.jalvabex.client.ui.order.bean.RejectDetailBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderRejectedResonActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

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

    /**
     * Order key sent with both requests; it is null when the "order_guid" extra is absent.
     */
    private String orderGuid;
    /**
     * Accumulates reject records when type is not 1; getData only appends, so callers clear it
     * first.
     */
    private List<RejectDetailBean> orderList;
    private RejectedOrderDetailAdapter orderAdapter;
    /**
     * Holds the single overdue record handed to the adapter; it is cleared and refilled on each
     * reply.
     */
    private List<RejectDetailBean> overdueDataList = new ArrayList<>();
    /**
     * Defaults to 0 when the extra is missing, which falls into the reject-records branch.
     */
    private int type;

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
        return R.layout.activity_rejected_order_list_station;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paints the status bar white without translucency.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        orderGuid = getIntent().getStringExtra("order_guid");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("并网逾期订单");
        } else {
            tvTitle.setText("华夏驳回未处理记录");
        }

        // loadService is inherited. Tapping the empty or error view runs this reload, which clears
        // orderList and repeats the fetch for the current type.
        loadService = LoadSir.getDefault().register(swipeRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // orderList is assigned further down in initView; these listeners run only after
                // initView returns, by which point it exists.
                orderList.clear();
                if (type == 1) {
                    getOverdueData();
                } else {
                    getData();
                }
            }
        });
        // Starts in the content state, so the list shows while the first request runs.
        loadService.showSuccess();
        // Load-more is switched off, so only pull-to-refresh and reload trigger new requests.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed immediately rather than when the reply arrives.
                swipeRefreshLayout.finishRefresh();
                orderList.clear();
                if (type == 1) {
                    getOverdueData();
                } else {
                    getData();
                }
            }
        });
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new RejectedOrderDetailAdapter(this);
        // The adapter receives the same type, so its rows match the chosen mode.
        orderAdapter.setFrom(type);
        recyclerView.setAdapter(orderAdapter);
        if (type == 1) {
            getOverdueData();
        } else {
            getData();
        }
    }

    /**
     * Fetches the reject records for orderGuid and appends them. An accepted response with at
     * least one item shows content. An empty list, a null list, or a response that
     * JsonUtils.getResult rejects each shows the empty view.
     */
    private void getData() {
        StringHttp.getInstance().getOrderRejectDetail(orderGuid).subscribe(new HttpSubscriber<BaseBean<List<RejectDetailBean>>>() {
            @Override
            public void onNext(BaseBean<List<RejectDetailBean>> listBaseBean) {
                if (JsonUtils.getResult(listBaseBean)) {
                    if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                        loadService.showSuccess();
                        List<RejectDetailBean> list = listBaseBean.getData();
                        orderList.addAll(list);
                        // The adapter is given orderList itself, which holds everything appended
                        // since the last clear.
                        orderAdapter.setNewData(orderList);
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Parent handling runs first, then the error view offers a reload.
                super.onError(t);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Fetches the one overdue record for orderGuid. Any non-null record is shown as a one-row
     * list, and a null record shows the empty view; unlike getData there is no JsonUtils.getResult
     * check.
     */
    private void getOverdueData() {
        StringHttp.getInstance().getOverdueDetail(orderGuid).subscribe(new HttpSubscriber<BaseBean<RejectDetailBean>>() {
            @Override
            public void onNext(BaseBean<RejectDetailBean> listBaseBean) {
                if (listBaseBean.getData() != null) {
                    loadService.showSuccess();
                    RejectDetailBean list = listBaseBean.getData();
                    // the detail is a single record, so a reload replaces it
                    overdueDataList.clear();
                    overdueDataList.add(list);
                    orderAdapter.setNewData(overdueDataList);
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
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
