/*
 * Shows a paged list of power stations, loaded ten at a time, with pull-to-refresh and
 * scroll-to-load-more. onResume and pull-to-refresh reset the page counter to 1 and call initData,
 * and the adapter's load-more callback calls initData with the counter as it stands. initData
 * sends one request for the page in totalPage and drops any response whose page no longer matches.
 * On success it hands the items to setData, which replaces or appends them and advances totalPage.
 * An empty first page swaps the list for the empty-state layout.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvabex.client.R;
import com.jalvabex.client.adapter.PowerStationRecyclerViewAdpter;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.bean.PowerStationBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.presenter.MyPresenter;
import com.jalvabex.client.ui.station.activity.RectificationDetailsActivity;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 待整改电站列表
 */
public class ToRectifiedStationFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Number of the next page to request, starting at 1. setData advances it after each page that
     * is shown, and onResume and refresh set it back to 1.
     */
    int totalPage = 1;
    private PowerStationRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Sent as the page size. setData also uses it to detect the last page: a page with fewer items
     * than this means there are no more.
     */
    private int PAGE_SIZE = 10;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        // initUI creates the adapter that initData dereferences, so the views must be set up
        // before the first load.
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list from the first page every time the fragment returns to the foreground.
        totalPage = 1;
        initData();
    }

    private void initData() {
        // Load-more is switched off while a request is in flight so that scrolling cannot start a
        // second request. The response callbacks switch the adapter's load-more back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Captured so the callbacks can tell whether totalPage changed while the request was
        // pending. Example: a load-more for page 3 is pending and the user pulls to refresh, so
        // totalPage becomes 1. When the page 3 response arrives, requestPage is 3, not 1, and the
        // response is dropped.
        final int requestPage = totalPage;
        StringHttp.getInstance()
                .powerStationList(totalPage, PAGE_SIZE, 1, "", "", "", "", "", "")
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PowerStationBean>>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<PowerStationBean>>> pagesBeanBaseBean) {
                        // A response for a page other than the one now expected is stale and ignored.
                        if (requestPage != totalPage) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        myRecyclerAdapter.setEnableLoadMore(true);
                        // Items are shown only when the result flag is true and the nested list
                        // exists and is non-empty. Any other response goes to the else branch.
                        if (JsonUtils.getResult(pagesBeanBaseBean) && pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().getData() != null && pagesBeanBaseBean.getData().getData().size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);

                            List<PowerStationBean> data = pagesBeanBaseBean.getData().getData();
                            // Read before setData increments totalPage, so it describes the page
                            // just received.
                            boolean isFirst = totalPage == 1;
                            //加载数据
                            setData(isFirst, data);
                        } else {
                            // On the first page, an empty or failed result shows the empty-state
                            // layout. On later pages, a successful empty result ends paging, while
                            // a failed one marks load-more as failed and shows the server message,
                            // or an empty toast when the message is null.
                            if (totalPage == 1) {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            } else {
                                if (JsonUtils.getResult(pagesBeanBaseBean)) {
                                    myRecyclerAdapter.loadMoreEnd();
                                } else {
                                    myRecyclerAdapter.loadMoreFail();
                                    ToastUtils.showToast(pagesBeanBaseBean.getMsg() == null ? "" : pagesBeanBaseBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The stale check comes after super.onError, so the base subscriber still
                        // handles errors from dropped requests.
                        if (requestPage != totalPage) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        myRecyclerAdapter.setEnableLoadMore(true);
                        // Only a later page marks load-more as failed. A failed first page leaves
                        // whatever list or empty view was already showing.
                        if (requestPage > 1) {
                            myRecyclerAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Example with PAGE_SIZE 10: page 1 with 10 items replaces the data, totalPage becomes 2 and
     * load-more stays open. Page 2 with 4 items is appended, totalPage becomes 3 and
     * loadMoreEnd(false) ends paging.
     */
    private void setData(boolean isFirstPage, List newData) {
        totalPage++;
        // A null list counts as zero items, so it takes the last-page branch below.
        final int size = newData == null ? 0 : newData.size();
        if (isFirstPage) {
            // Replacing the data on the first page clears whatever was shown before a refresh.
            myRecyclerAdapter.setNewData(newData);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(newData);
            }
        }

        if (size < PAGE_SIZE) {
            myRecyclerAdapter.loadMoreEnd(isFirstPage);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    private void initUI() {
        myRecyclerAdapter = new PowerStationRecyclerViewAdpter(R.layout.power_station_list_item, 1);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // false lets the alpha-in animation run every time an item comes into view, not only the
        // first time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Requests the page in totalPage, which setData has already moved past the last page
        // shown.
        myRecyclerAdapter.setOnLoadMoreListener(() -> {
            initData();
        }, mRecyclerView);
        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked station's identifiers, status and scores to the details
                // screen. tabType is fixed at 1 for this list.
                PowerStationBean data = ((PowerStationRecyclerViewAdpter) adapter).getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("acceptGuid", data.getGuid());
                bundle.putInt("rejectStatusId", data.getRejectStatusId());
                bundle.putInt("tabType", 1);
                bundle.putString("orderId", data.getOrderGuid());
                bundle.putInt("deductScore", data.getDeductScore());
                bundle.putInt("score", data.getScore());
                bundle.putString("statusName",data.getStatusName());
                JumperUtils.JumpTo(getActivity(), RectificationDetailsActivity.class, bundle);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 sends the next response through setNewData, which replaces
                // the whole list.
                totalPage = 1;
                initData();
            }
        });
    }
}
