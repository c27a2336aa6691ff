/*
 * Shows a paged list of power-station items and opens a detail screen when one is tapped. initData
 * requests page totalPage, and its reply handler passes accepted data to setData, which fills the
 * adapter and advances totalPage. Pull-to-refresh and onResume reset totalPage to 1, and the
 * adapter's load-more callback requests the next page. totalPage is shared by all of these paths
 * and also serves as a guard: a reply for a page that is no longer current is ignored.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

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

public class PendingReviewFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {
    RecyclerView mRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout rl_empty;
    /**
     * Holds the number of the next page to request. It starts at 1, and setData raises it after
     * each accepted page.
     */
    int totalPage = 1;
    private PowerStationRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Page length sent to the server. A page shorter than this ends load-more.
     */
    private int PAGE_SIZE = 10;

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_rectification_station_layout, container, false);
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }


    @Override
    protected void initViews() {
        super.initViews();
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here makes every return to the screen reload from the first page, replacing
        // any pages already loaded.
        totalPage=1;
        initData();
    }

    private void initData() {
        // Both load-more paths stay off while a request is in flight, so reaching the bottom
        // cannot start a second request for the same page. The adapter's load-more is turned back
        // on when the matching reply arrives.
        myRecyclerAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // page is captured so the reply can be compared with totalPage. Example: pages 1 and 2 are
        // loaded (totalPage 3) and a load-more asks for page 3, then a pull-to-refresh resets
        // totalPage to 1. The page-3 reply sees that 3 != 1 and is dropped.
        final int page = totalPage;
        StringHttp.getInstance().powerStationList(page, PAGE_SIZE, 3, "", "", "", "", "", "").subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PowerStationBean>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<PowerStationBean>>> listBaseBean) {
                if (page != totalPage) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                myRecyclerAdapter.setEnableLoadMore(true);
                if (JsonUtils.getResult(listBaseBean) && listBaseBean.getData() != null && listBaseBean.getData().getData() != null && listBaseBean.getData().getData().size() > 0) {
                    rl_empty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    List<PowerStationBean> data = listBaseBean.getData().getData();
                    boolean isRefresh = page == 1;
                    setData(isRefresh, data);
                } else {
                    // An empty or failed first page shows the empty layout in place of the list.
                    // On later pages, a successful empty reply ends load-more, and a failed one
                    // marks load-more failed and toasts the server message, or an empty string
                    // when there is none.
                    if (page == 1) {
                        rl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        if (JsonUtils.getResult(listBaseBean)) {
                            myRecyclerAdapter.loadMoreEnd();
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showToast(listBaseBean.getMsg() == null ? "" : listBaseBean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (page != totalPage) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                myRecyclerAdapter.setEnableLoadMore(true);
                // A failed first page leaves the current list as it is. Only a failed later page
                // marks load-more as failed, which lets the user retry.
                if (page > 1) {
                    myRecyclerAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Example with PAGE_SIZE 10: a first page of 10 items replaces the list, totalPage becomes 2
     * and load-more stays open. A second page of 4 items is appended, totalPage becomes 3, and
     * since 4 < 10 load-more ends.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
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
        myRecyclerAdapter = new PowerStationRecyclerViewAdpter(R.layout.power_station_list_item, 3);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // isFirstOnly(false) makes the alpha-in animation run each time an item is bound, not only
        // on its first appearance.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Reaching the end of the list calls initData with the current totalPage, which is the
        // page after the last accepted one.
        myRecyclerAdapter.setOnLoadMoreListener(() -> {
            initData();
        }, mRecyclerView);
        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's ids, status and scores are passed to the detail screen as
                // bundle extras.
                PowerStationBean powerStationBean = ((PowerStationRecyclerViewAdpter) adapter).getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("acceptGuid", powerStationBean.getGuid());
                bundle.putString("orderId", powerStationBean.getOrderGuid());
                bundle.putInt("rejectStatusId", powerStationBean.getRejectStatusId());
                bundle.putInt("tabType", 3);
                bundle.putInt("deductScore", powerStationBean.getDeductScore());
                bundle.putInt("score", powerStationBean.getScore());
                bundle.putString("statusName", powerStationBean.getStatusName());
                JumperUtils.JumpTo(getActivity(), RectificationDetailsActivity.class, bundle);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same reset as in onResume. A reply still in flight for a later page is then
                // discarded by the page check.
                totalPage = 1;
                initData();
            }
        });

    }
}
