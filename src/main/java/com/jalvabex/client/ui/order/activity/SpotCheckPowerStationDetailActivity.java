/*
 * Shows the spot-check detail list for the order whose id arrives in the intent extra "orderGuid".
 * The list is fetched from the server on setup, on each pull-to-refresh and on reload, and is held
 * in mList, which the adapter displays. Each fetched item's picture list is split: entries whose
 * path contains ".pdf" are moved out of pics into appendixs. Tapping an appendix opens
 * ViewPdfActivity with that file's path and name. After every successful response the screen shows
 * either the list or the empty text, depending on whether mList holds anything.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.activity.ViewPdfActivity;
import com.jalvabex.client.ui.my.adapter.SpotCheckPowerStationDetailAdapter;
import com.jalvabex.client.ui.order.bean.SpotCheckPowerStationDetailBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 抽检电站详情
 */
public class SpotCheckPowerStationDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;
    private String orderGuid;
    /**
     * Kept across requests; refresh empties it before fetching, and each response is appended to
     * it.
     */
    private List<SpotCheckPowerStationDetailBean> mList = new ArrayList<>();
    private SpotCheckPowerStationDetailAdapter mAdapter;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sr_recyclerview;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("抽检详情");
        orderGuid = getIntent().getStringExtra("orderGuid");
        mAdapter = new SpotCheckPowerStationDetailAdapter(this, new SpotCheckPowerStationDetailAdapter.OnClick() {
            @Override
            public void onAppendixClick(SpotCheckPowerStationDetailBean.AppendixBean bean) {
                Bundle bundle = new Bundle();
                // The keys "pdfPath" and "pdfName" must match what ViewPdfActivity reads from its
                // bundle.
                bundle.putString("pdfPath", bean.pic);
                bundle.putString("pdfName", bean.picName);
                JumperUtils.JumpTo(SpotCheckPowerStationDetailActivity.this, ViewPdfActivity.class, bundle);
            }

            @Override
            public void onclick(SpotCheckPowerStationDetailBean bean) {
            }
        });
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setEnableLoadMore(false);
        // Only pull-to-refresh is enabled, because the request returns the whole list in one
        // response with no paging.
        smartRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
                    // The spinner is stopped at once rather than when the response arrives.
                    // Clearing mList and notifying before the request keeps the new response from
                    // being appended after the old rows.
                    smartRefresh.finishRefresh();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(orderGuid)) {
                        getData(orderGuid);
                    }
                }
        );
        // Unlike refresh, the first load runs even when orderGuid is empty or missing.
        getData(orderGuid);
    }

    /**
     * 抽检详情
     */
    private void getData(String orderGuid) {
        StringHttp.getInstance().qualitySampleDetail(orderGuid).subscribe(new HttpSubscriber<BaseBean<List<SpotCheckPowerStationDetailBean>>>() {
            @Override
            public void onNext(BaseBean<List<SpotCheckPowerStationDetailBean>> bean) {
                // Rows are added only when getResult accepts the response and its data list has at
                // least one item; otherwise mList keeps what it had.
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        mList.addAll(bean.getData());
                        // This walks all of mList, not only the new items; after a refresh that is
                        // the same set.
                        for (ListIterator<SpotCheckPowerStationDetailBean> it = mList.listIterator(); it.hasNext(); ) {
                            SpotCheckPowerStationDetailBean spotCheckPowerStationDetailBean = it.next();
                            if (spotCheckPowerStationDetailBean.pics != null && spotCheckPowerStationDetailBean.pics.size() > 0) {
                                List<SpotCheckPowerStationDetailBean.AppendixBean> list = new ArrayList<>();
                                // A ListIterator is used so img.remove() can delete the current
                                // entry mid-loop without a ConcurrentModificationException. For
                                // example, pics [a.jpg, b.pdf] ends as pics [a.jpg] with appendixs
                                // [b.pdf].
                                for (ListIterator<SpotCheckPowerStationDetailBean.AppendixBean> img = spotCheckPowerStationDetailBean.pics.listIterator(); img.hasNext(); ) {
                                    SpotCheckPowerStationDetailBean.AppendixBean appendixBean = img.next();
                                    if (appendixBean != null && !TextUtils.isEmpty(appendixBean.pic) && appendixBean.pic.contains(".pdf")) {
                                        img.remove();
                                        list.add(appendixBean);
                                    }
                                }
                                // appendixs is set only when at least one PDF was found; otherwise
                                // it is left as the bean already had it.
                                if (list.size() > 0) {
                                    spotCheckPowerStationDetailBean.appendixs = list;
                                }
                            }
                        }
                        mAdapter.refresh(mList);
                    }
                }
                // This runs even for a rejected response, so an empty mList switches the screen to
                // the empty text.
                if (mList != null && mList.size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request switches the page to the load-service error state, whose reload
                // action leads to onReload.
                if (loadService != null) {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    @Override
    protected void onReload(View v) {
        super.onReload(v);
        // The content view is restored before refetching; mList is not cleared here.
        if (loadService != null) {
            loadService.showSuccess();
        }
        getData(orderGuid);
    }

    /**
     * 解析获取真实的文件名
     */
    private String getFileName(String filePath) {
        String realName = null;
        if (!TextUtils.isEmpty(filePath)) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(filePath)
                    .build();
            try {
                Response response = okHttpClient.newCall(request).execute();
                HttpUrl realUrl = response.request().url();
                if (realUrl != null) {
                    String url = realUrl.toString();
                    realName = url.substring(url.lastIndexOf("/") + 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return realName;
    }
}
