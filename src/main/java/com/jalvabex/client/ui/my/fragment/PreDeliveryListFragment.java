/*
 * Shows a paged list of pre-delivery records for one tab, fetching pages over HTTP and switching
 * between the list and an empty-state label. newInstance stores a tab position in the arguments,
 * and onCreate reads it and derives the request type from it. Becoming visible, pull-to-refresh
 * and load-more each set pageNum and call getData, which requests that page for the cached
 * SECOND_AGENT_ID. Replies append to the shared mList, which the adapter redisplays. A page-1
 * reply with data first clears the list, and a sequence counter discards replies from a superseded
 * refresh round.
 */
package com.jalvabex.client.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.adapter.PreDeliveryListAdapter;
import com.jalvabex.client.ui.my.bean.PreDeliveryRecordBean;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 预交货记录fragment
 **/

public class PreDeliveryListFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {

    private static final String ARGS_POS = "point";
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private PreDeliveryListAdapter mAdapter;
    /**
     * The page the next getData call requests; 1 means starting over, and each request captures
     * its own copy.
     */
    private int pageNum = 1;
    /**
     * Bumped on every page-1 request; replies from an earlier round are ignored.
     */
    private int refreshSeq;
    /**
     * Sent to the server as the record type: onCreate sets it to position + 1 (tab 0 gives type
     * 1), and it stays 1 without arguments.
     */
    private int type = 1;
    private int position;

    /**
     * Records collected across pages; the adapter is refreshed with this same list after each
     * change.
     */
    private final List<PreDeliveryRecordBean> mList = new ArrayList<>();


    public static PreDeliveryListFragment newInstance(int position) {
        PreDeliveryListFragment fragment = new PreDeliveryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POS, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pre_delivery_list, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads 0 if the key was never put.
            position = getArguments().getInt(ARGS_POS);
            type = position + 1;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(refreshLayout -> {
                // The spinner is closed at once rather than when the reply arrives.
                smartRefresh.finishRefresh();
                pageNum = 1;
                getData();
            });
            smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                smartRefresh.finishLoadMore();
                // pageNum advances even if this page comes back empty, so the next load-more asks
                // for the page after it.
                pageNum++;
                getData();
            });
        }

        mAdapter = new PreDeliveryListAdapter(getActivity(), position);
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }

        if (mAdapter != null) {
            // Fills the new adapter with whatever mList already holds.
            mAdapter.refresh(mList);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the tab becomes visible, the list restarts from page 1 with the collected
            // records cleared.
            pageNum = 1;
            mList.clear();
            getData();
        }
    }

    private void getData() {
        LogUtils.e("kds", "preDeliveryRecordPageList,pageNum:" + pageNum);
        // Captured so the reply handler checks the page this request asked for, even if pageNum
        // changes in the meantime.
        final int reqPage = pageNum;
        // A page-1 request opens a new round and later pages join the current one. For example, if
        // a refresh takes seq to 2 while a seq 1 reply is still pending, that reply sees 1 != 2
        // and is dropped.
        final int seq = reqPage == 1 ? ++refreshSeq : refreshSeq;
        StringHttp.getInstance().preDeliveryRecordPageList(BaseApplication.getACache().getAsString("SECOND_AGENT_ID"), type, pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PreDeliveryRecordBean>>() {
                    @Override public void onNext(BaseBean<PreDeliveryRecordBean> bean) {
                        if (seq != refreshSeq) return;
                        if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {
                            // The clear happens only when a page-1 reply has data, so a refresh
                            // that returns nothing keeps the old rows.
                            if (reqPage == 1) mList.clear();
                            mList.addAll(bean.getData().data);
                            if (mAdapter != null) {
                                mAdapter.refresh(mList);
                            }
                            if (tv_empty != null) {
                                tv_empty.setVisibility(View.GONE);
                            }
                            if (recyclerView != null) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty or failed reply only toggles views. The label shows when
                            // nothing has been collected yet; otherwise the existing list stays
                            // visible.
                            if (mList == null || mList.size() == 0) {
                                if (tv_empty != null) {
                                    tv_empty.setVisibility(View.VISIBLE);
                                }
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                if (tv_empty != null) {
                                    tv_empty.setVisibility(View.GONE);
                                }
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }
}
