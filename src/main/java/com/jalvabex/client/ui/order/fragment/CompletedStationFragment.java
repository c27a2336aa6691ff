/*
 * Shows a paged list of power stations fetched through powerStationList with the fixed argument 4
 * and empty filter strings, with pull-to-refresh and load-more at the list's end. onResume and
 * pull-to-refresh reset totalPage to 1 and call initData, and the adapter's load-more listener
 * calls initData for the page totalPage names. onNext either shows the empty view or passes the
 * page to setData, which advances totalPage and tells the adapter whether more pages exist.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.adapter.PowerStationRecyclerViewAdpter;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.bean.PowerStationBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.presenter.MyPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CompletedStationFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    RecyclerView mRecyclerView;
    private PowerStationRecyclerViewAdpter myRecyclerAdapter;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout rl_empty;
    /**
     * Holds the page number the next request asks for, not a count of pages; it starts at 1, and
     * setData moves it forward after each page is received.
     */
    int totalPage = 1;
    private int PAGE_SIZE = 10;
    /** Identifies the latest list request; replies to earlier requests are ignored. */
    private int requestSeq = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_rectification_station_layout, container, false);
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        totalPage = 1;
        initData();
    }

    private void initData() {
        // Both load-more triggers stay off while a request is in flight. Only the adapter's
        // trigger is turned back on when the reply or error arrives, so paging is driven by the
        // adapter's listener alone.
        myRecyclerAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        final int seq = ++requestSeq;
        StringHttp.getInstance().powerStationList(totalPage, PAGE_SIZE, 4, "", "", "", "", "", "")
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PowerStationBean>>>>() {
                               @Override
                               public void onNext(BaseBean<PagesBean<List<PowerStationBean>>> pagesBeanBaseBean) {
                                   // A dropped reply also leaves totalPage untouched, so a
                                   // superseded load-more cannot advance the page past a newer
                                   // refresh.
                                   if (seq != requestSeq) {
                                       return;
                                   }
                                   smartRefreshLayout.finishRefresh();
                                   myRecyclerAdapter.setEnableLoadMore(true);
                                   // A page counts as data only when the result check passes and
                                   // the inner list is non-null and non-empty; anything else goes
                                   // to the else branch.
                                   if (JsonUtils.getResult(pagesBeanBaseBean) && pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().getData() != null && pagesBeanBaseBean.getData().getData().size() > 0) {
                                       rl_empty.setVisibility(View.GONE);
                                       mRecyclerView.setVisibility(View.VISIBLE);
                                       List<PowerStationBean> data = pagesBeanBaseBean.getData().getData();
                                       setData(totalPage == 1, data);

                                   } else {
                                       // On the first page, an empty reply and a failed reply both
                                       // show the empty view. On later pages a successful empty
                                       // reply ends paging, while a failed one marks load-more as
                                       // failed and toasts the message, or an empty string when it
                                       // is null.
                                       if (totalPage == 1) {
                                           rl_empty.setVisibility(View.VISIBLE);
                                           mRecyclerView.setVisibility(View.GONE);
                                       } else if (JsonUtils.getResult(pagesBeanBaseBean)) {
                                           myRecyclerAdapter.loadMoreEnd();
                                       } else {
                                           myRecyclerAdapter.loadMoreFail();
                                           ToastUtils.showToast(pagesBeanBaseBean.getMsg() == null ? "" : pagesBeanBaseBean.getMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (seq != requestSeq) {
                                       return;
                                   }
                                   smartRefreshLayout.finishRefresh();
                                   myRecyclerAdapter.setEnableLoadMore(true);
                                   // A first-page error only stops the refresh spinner; the
                                   // adapter's load-more state is marked failed only when the
                                   // request was for a later page.
                                   if (totalPage > 1) {
                                       myRecyclerAdapter.loadMoreFail();
                                   }
                               }
                           }
                );
    }


    /**
     * Example with PAGE_SIZE 10: a first page of 7 items replaces the list, sets totalPage to 2
     * and calls loadMoreEnd(true). A later full page of 10 items is appended, advances totalPage
     * and calls loadMoreComplete, so the next scroll to the end loads again.
     */
    private void setData(boolean isRefresh, List beans) {
        totalPage++;
        final int size = beans == null ? 0 : beans.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(beans);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(beans);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }

    }


    private void initUI() {
        myRecyclerAdapter = new PowerStationRecyclerViewAdpter(R.layout.power_station_list_item, 4);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
        myRecyclerAdapter.setOnLoadMoreListener(this::initData, mRecyclerView);

        //3、添加下拉刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 从第一页重新拉取数据
                totalPage = 1;
                initData();
            }
        });
    }
}
