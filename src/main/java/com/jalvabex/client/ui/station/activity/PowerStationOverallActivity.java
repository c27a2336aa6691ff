/*
 * Shows the overall rectification content of a power station as a single refreshable list.
 * initView reads rectifyStatus, acceptGuid, firstAtcId and rejectStatusId from the intent, builds
 * the adapter and loads the list. Pull-to-refresh repeats the same request with the same four
 * values. Each successful response replaces the adapter's data in full, since paging is turned
 * off.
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
import com.jalvabex.client.ui.station.adapter.PowerStationOverallRecyclerViewAdpter;
import com.jalvabex.client.ui.station.adapter.PowerStationOverallVisibilityRecyclerViewAdpter;
import com.jalvabex.client.ui.station.bean.PowerStationOverallBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PowerStationOverallActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView mRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout rl_empty;

    private List<PowerStationOverallBean.DataBean> dataBeanList;
    private PowerStationOverallRecyclerViewAdpter myRecyclerAdapter;
    private PowerStationOverallVisibilityRecyclerViewAdpter myVisibilityRecyclerAdapter;
    /**
     * Filled from intent extras in initView, with -1 when an int extra is absent; all four are
     * sent with every list request.
     */
    private int rectifyStatus;
    private int rejectStatusId;
    private String acceptGuid;
    private int firstAtcId;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("电站整体情况");
        rectifyStatus = getIntent().getIntExtra("rectifyStatus", -1);
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        firstAtcId = getIntent().getIntExtra("firstAtcId", -1);
        rejectStatusId = getIntent().getIntExtra("rejectStatusId", -1);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Load more stays off because the list request takes no page arguments and its response is
        // a single list.
        smartRefreshLayout.setEnableLoadMore(false);
        initAdapter();
        initData();
    }


    private void initData() {
        //获取整改内容列表
        StringHttp.getInstance().rectifyContentList(rectifyStatus, acceptGuid, firstAtcId, rejectStatusId)
                .subscribe(new HttpSubscriber<BaseBean<List<PowerStationOverallBean.DataBean>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<PowerStationOverallBean.DataBean>> bean) {
                        smartRefreshLayout.finishRefresh();
                        // On success the empty layout is hidden and the list is shown; any other
                        // result keeps the current views and only shows the server message.
                        if (JsonUtils.getResult(bean) && bean.getData() != null) {
                            rl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            dataBeanList = bean.getData();
                            myVisibilityRecyclerAdapter.setNewData(dataBeanList);
                        } else {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh animation is stopped before the base error handling runs, so
                        // a failed reload does not leave the spinner going.
                        smartRefreshLayout.finishRefresh();
                        super.onError(e);
                    }
                });
    }

    /**
     * 此方法用于给对应的布局类型赋值
     */
    private List<PowerStationOverallBean.DataBean> getMultipleItemData(List<PowerStationOverallBean.DataBean> data) {
        // Sets each item's item type from its own type field, in place, and returns the same list;
        // a null or empty list yields null.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setItemType(data.get(i).getType());
            }
            return data;
        } else {
            return null;
        }
    }

    private void initAdapter() {
        //初始化适配器
        myVisibilityRecyclerAdapter = new PowerStationOverallVisibilityRecyclerViewAdpter(R.layout.power_station_overall_item, rejectStatusId);
        mRecyclerView.setAdapter(myVisibilityRecyclerAdapter);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_power_station_overall;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
