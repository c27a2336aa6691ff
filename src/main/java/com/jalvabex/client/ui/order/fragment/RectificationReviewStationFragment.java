/*
 * Lists power stations page by page in a RecyclerView, with pull-to-refresh and
 * scroll-to-load-more. totalPage holds the next page to request. onResume and a pull both reset it
 * to 1 and call initData, load-more calls initData with its current value, and setData advances it
 * after each non-empty page is shown. Tapping an item opens RectificationDetailsActivity with that
 * item's fields in a Bundle.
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

public class RectificationReviewStationFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    /**
     * Page length sent to the server, and the threshold setData uses to decide whether more pages
     * remain.
     */
    private int PAGE_SIZE = 10;
    RecyclerView mRecyclerView;

    SmartRefreshLayout smartRefreshLayout;

    RelativeLayout rl_empty;

    private PowerStationRecyclerViewAdpter myRecyclerAdapter;

    int totalPage = 1; //下一次请求的页码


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
        // Each return to the screen reloads from the first page, so the list is replaced instead
        // of appended to.
        totalPage = 1;
        initData();
    }

    private void initData() {
        // The adapter's load-more stays off while the request runs, so scrolling cannot ask for
        // the same page twice. It is switched back on in onNext and onError.
        myRecyclerAdapter.setEnableLoadMore(false);
        // The refresh layout's own load-more is turned off and never turned back on in this class;
        // paging goes through the adapter's load-more instead.
        smartRefreshLayout.setEnableLoadMore(false);
        // Captured so the callbacks can compare it with totalPage when the reply arrives. For
        // example, a pull that resets totalPage to 1 while a page 3 request is running makes the
        // page 3 reply stale.
        final int requestPage = totalPage;
        StringHttp.getInstance().powerStationList(totalPage, PAGE_SIZE, 2, "", "", "", "", "", "").subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PowerStationBean>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<PowerStationBean>>> pagesBeanBaseBean) {
                // A response for a page other than the one now expected is stale and ignored.
                if (requestPage != totalPage) {
                    return;
                }
                // Runs for every current response, success or not, so the pull-to-refresh indicator
                // always stops.
                smartRefreshLayout.finishRefresh();
                myRecyclerAdapter.setEnableLoadMore(true);
                if (JsonUtils.getResult(pagesBeanBaseBean)) {
                    // An empty or missing list is handled by page. On page 1 the empty layout
                    // replaces the list, and on later pages the adapter is told there is no more
                    // data. In neither case does totalPage advance.
                    if (pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().getData() != null && pagesBeanBaseBean.getData().getData().size() > 0) {
                        rl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        List<PowerStationBean> recordPackageBeans = pagesBeanBaseBean.getData().getData();
                        setData(totalPage == 1, recordPackageBeans);
                    } else {
                        if (totalPage == 1) {
                            rl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            myRecyclerAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // A failed result on page 1 shows the empty layout without a message. On a
                    // later page the load-more row switches to its failed state and the server's
                    // message is shown, or an empty string when there is none.
                    if (totalPage == 1) {
                        rl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showToast(pagesBeanBaseBean.getMsg() == null ? "" : pagesBeanBaseBean.getMsg());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (requestPage != totalPage) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                myRecyclerAdapter.setEnableLoadMore(true);
                // Unlike a failed result, a thrown error on page 1 leaves the list and the empty
                // layout as they were; only a later page marks the load-more row as failed.
                if (requestPage > 1) {
                    myRecyclerAdapter.loadMoreFail();
                }
            }
        });
    }

    private void setData(boolean isFirstPage, List data) {
        // Advanced before anything is shown, so the next load-more asks for the page after this
        // one; this is the only place where totalPage grows.
        totalPage++;
        final int size = (data == null) ? 0 : data.size();
        if (isFirstPage) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // Worked case with PAGE_SIZE 10: page 1 with 7 items replaces the list, totalPage becomes
        // 2 and loadMoreEnd(true) stops paging. Page 1 with 10 items instead leaves loading open,
        // and page 2 then appends its items and moves totalPage to 3.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isFirstPage);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }

    }

    private void initUI() {
        // adapter
        myRecyclerAdapter = new PowerStationRecyclerViewAdpter(R.layout.power_station_list_item, 2);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more calls initData without resetting totalPage, so it fetches the page that
        // setData last advanced to.
        myRecyclerAdapter.setOnLoadMoreListener(() -> initData(), mRecyclerView);

        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PowerStationBean posibleBean = ((PowerStationRecyclerViewAdpter) adapter).getItem(position);
                //整改详情
                Bundle bundle = new Bundle();
                bundle.putString("acceptGuid", posibleBean.getGuid());
                bundle.putString("orderId", posibleBean.getOrderGuid());
                bundle.putInt("rejectStatusId", posibleBean.getRejectStatusId());
                bundle.putInt("tabType", 2);
                bundle.putInt("deductScore", posibleBean.getDeductScore());
                bundle.putInt("score", posibleBean.getScore());
                bundle.putString("statusName", posibleBean.getStatusName());
                JumperUtils.JumpTo(getActivity(), RectificationDetailsActivity.class, bundle);

            }
        });


        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets paging the same way onResume does, so the first-page reply
                // replaces the list.
                totalPage = 1;
                initData();
            }
        });

    }


}
