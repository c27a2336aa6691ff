/*
 * Shows a paged, pull-to-refresh list of early-delivery schemes loaded from the server, and hands
 * the one the user taps back to the caller. initView wires refresh and load-more to getData, which
 * requests the page in pageNum and appends the rows to mData. When pageNum is 1 the rows replace
 * mData instead. If the "mAfiId" intent extra is set, the scheme with that id is marked selected
 * after each load. Tapping a scheme returns it as "selectedScheme" with RESULT_OK and closes the
 * screen, and the empty-state text doubles as a retry button.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.jalvabex.client.ui.my.adapter.PreDeliverySchemeAdapter;
import com.jalvabex.client.ui.my.bean.PreDeliverySchemeResponseBean;
import com.jalvabex.client.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提前发货方案
 */
public class PreDeliverySchemeActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;

    private PreDeliverySchemeAdapter mAdapter;
    /**
     * Holds every page loaded so far; the adapter is always given this same list.
     */
    private List<PreDeliverySchemeResponseBean> mData = new ArrayList<>();
    /**
     * One-based page index that getData reads when the response arrives, not when the request is
     * sent.
     */
    private int pageNum = 1;
    /**
     * Id of the scheme to show as preselected; it is null when the caller passed no extra.
     */
    private String mAfiId;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_empty:
                // Retry starts over from page 1 with an empty list, so the response rebuilds the
                // list rather than appending to it.
                pageNum = 1;
                mData.clear();
                getData();
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("提前发货方案");

        mAfiId = getIntent().getStringExtra("mAfiId");

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is dismissed at once rather than when the data arrives.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mData.clear();
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
                // For example, after page 1 is shown, load-more requests page 2 and its rows are
                // appended after the page 1 rows.
                pageNum++;
                getData();
            }
        });

        mAdapter = new PreDeliverySchemeAdapter(this);
        mAdapter.setOnItemClick(new PreDeliverySchemeAdapter.OnItemClick() {
            @Override
            public void chooseClick(PreDeliverySchemeResponseBean bean) {
                // The selection mark moves to the first row whose id equals the tapped one; a
                // tapped scheme without an id changes no marks but is still returned.
                if (!TextUtils.isEmpty(bean.id)) {
                    for (PreDeliverySchemeResponseBean item : mData) {
                        item.isSelected = false;
                    }
                    for (PreDeliverySchemeResponseBean item : mData) {
                        if (!TextUtils.isEmpty(item.id) && TextUtils.equals(item.id, bean.id)) {
                            item.isSelected = true;
                            break;
                        }
                    }
                }
                mAdapter.setNewData(mData);

                Intent intent = new Intent();
                intent.putExtra("selectedScheme", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);

        getData();
    }

    private void getData() {
        StringHttp.getInstance().getPreDeliveryScheme(pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PreDeliverySchemeResponseBean>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<PreDeliverySchemeResponseBean>>> bean) {
                        // Only a successful response with a non-empty page changes mData; a failed
                        // or empty page leaves the rows already loaded in place.
                        if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                            // Page 1 replaces whatever mData holds when the response arrives,
                            // which also covers rows left over from earlier pages.
                            if (pageNum == 1) {
                                mData.clear();
                            }

                            mData.addAll(bean.getData().getData());
                        }

                        // Visibility depends on all accumulated rows, not this page alone, so an
                        // empty later page keeps the list on screen.
                        if (mData != null && mData.size() > 0) {
                            smartRefresh.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);

                            // The preselection is reapplied after every load, so the scheme
                            // matching mAfiId stays marked when later pages arrive.
                            if (!TextUtils.isEmpty(mAfiId)) {
                                for (PreDeliverySchemeResponseBean item : mData) {
                                    item.isSelected = false;
                                }
                                for (PreDeliverySchemeResponseBean item : mData) {
                                    if (!TextUtils.isEmpty(item.id) && TextUtils.equals(item.id, mAfiId)) {
                                        item.isSelected = true;
                                        break;
                                    }
                                }
                            }
                            mAdapter.setNewData(mData);
                        } else {
                            smartRefresh.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sr_recyclerview;
    }
}
