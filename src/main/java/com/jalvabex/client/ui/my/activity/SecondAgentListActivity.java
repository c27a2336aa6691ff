/*
 * Shows a refreshable list of second-level agent entries whose title and request depend on the int
 * "type" Intent extra. initView sets the title and registers a LoadSir load service over the
 * refresh layout. It sends retry, pull-to-refresh and load-more through onResume, and it builds
 * the adapter and the backing list. onResume clears the list and calls getData. getData picks one
 * of two StringHttp requests by type. It then either fills the list and refreshes the adapter or
 * switches the load service to its empty or error view. initView uses the view fields, so the
 * binder must fill them first.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.SecondAgentListAdapter;
import com.jalvabex.client.ui.my.bean.SecondAgentBean;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级代理商
 */
public class SecondAgentListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * These view fields are package-private so that SecondAgentListActivity$$ViewBinder can assign
     * them and null them on unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefresh;
    TextView tvLogout;
    TextView tvRecord;
    RelativeLayout rlTitle;
    //类型
    private int type;
    private SecondAgentListAdapter secondAgentListAdapter;
    /**
     * Wraps smartrefresh; showSuccess and showCallback switch between the list, the empty view and
     * the error view.
     */
    private LoadService loadService;
    //数据
    private List<SecondAgentBean.DataBean> data;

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
        return R.layout.activity_second_agent_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // When the extra is missing, type defaults to 1. For example, 1 gives the title 结算管理, 2
        // gives 保证金锁定, and any other value, such as 3, gives 提交发货订单.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvTitle.setText("结算管理");
        } else if (type == 2) {
            tvTitle.setText("保证金锁定");
        } else {
            tvTitle.setText("提交发货订单");
        }
        // Registering over smartrefresh lets the load service lay its placeholders over that
        // layout. Tapping retry reruns onResume, which clears the list and fetches again.
        loadService = LoadSir.getDefault().register(smartrefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onResume();
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed right away rather than when the response
                // arrives. onResume then reloads the whole list.
                smartrefresh.finishRefresh();
                onResume();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more also goes through onResume, so it passes no page value and refetches
                // the full list instead of appending to it.
                smartrefresh.finishLoadMore();
                onResume();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same type value that chose the title and the request.
        secondAgentListAdapter = new SecondAgentListAdapter(this, type);
        recyclerView.setAdapter(secondAgentListAdapter);
        // onResume dereferences data and the adapter, so it depends on initView having created
        // them first.
        data = new ArrayList<>();
    }

    /**
     * The list is cleared here before the refetch. Each getData response also clears it before
     * adding, so overlapping resume, retry or refresh requests do not duplicate rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        data.clear();
        secondAgentListAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        // Only type 1 uses getSecondAgentList, and every other type (2, 3 and so on) uses
        // getBailSecondAgentList. Both branches handle the response the same way.
        if (type == 1) {
            StringHttp.getInstance().getSecondAgentList()
                    .subscribe(new HttpSubscriber<SecondAgentBean>() {
                        @Override
                        public void onNext(SecondAgentBean bean) {
                            // The response counts as a success only when the bean, its data and at
                            // least one entry are present. A null bean, null data or a zero-row
                            // list shows EmptyCallback instead.
                            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                loadService.showSuccess();
                                data.clear();
                                data.addAll(bean.getData());
                                // The adapter is handed the activity's own list instance after it
                                // has been refilled.
                                secondAgentListAdapter.refresh(data);
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base subscriber's error handling runs first. The error view then
                            // appears, and its retry leads back to onResume.
                            super.onError(e);
                            loadService.showCallback(ErrorCallback.class);
                        }
                    });
        } else {
            StringHttp.getInstance().getBailSecondAgentList()
                    .subscribe(new HttpSubscriber<SecondAgentBean>() {
                        @Override
                        public void onNext(SecondAgentBean bean) {
                            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                loadService.showSuccess();
                                data.clear();
                                data.addAll(bean.getData());
                                secondAgentListAdapter.refresh(data);
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadService.showCallback(ErrorCallback.class);
                        }
                    });
        }
    }

    /**
     * The binder's debounced back-icon listener calls this method, and it closes the screen.
     */
    public void onViewClicked() {
        this.finish();
    }
}
