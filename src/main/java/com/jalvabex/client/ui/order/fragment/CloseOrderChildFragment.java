/*
 * Paged list of closed or changed orders for one tab, fetched with StringHttp.getCloseChangeOrder
 * using the page number and the tab position plus one. initData, run from lazyLoadData, wires
 * pull-to-refresh, load-more, retry taps and the adapter. It does not fetch. Fetches come from
 * becoming visible, the refresh and load-more gestures, retry taps and matching EventBus events.
 * All paths share pageNum and orderList. A response replaces the held items from its page onward,
 * so the list grows page by page without duplicating a page fetched twice.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;
import com.jalvabex.client.ui.msg.presenter.MsgPresenter;
import com.jalvabex.client.ui.order.adapter.CloseOrderAdapter;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.ui.order.bean.OrderDetailTypeListBean;
import com.jalvabex.client.ui.order.bean.OrderListBean;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The MsgPresenter UI callback, showUnReadNum, is left empty; the order data comes straight from
 * StringHttp, not from the presenter.
 */
public class CloseOrderChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    RecyclerView                         recyclerView;
    SmartRefreshLayout                   smartRefresh;
    LinearLayout                         emptyView;
    LinearLayout errorView;
    RelativeLayout                       rlView;
    /**
     * Tab index read from the "position" argument. It is sent to the server as position + 1 and
     * matched against ORDER_COUNT_PAGE in events.
     */
    private int                         position;
    /**
     * Index in orderList of the last tapped order. It keeps its old value when the tapped guid is
     * not found.
     */
    private int clickPos;
    private Order mOrder;
    private CloseOrderAdapter orderAdapter;
    private String messagetype = "2";
    /**
     * One-based page number of the latest request. Refresh and retry set it to 1 and load-more
     * adds one.
     */
    private int pageNum = 1;
    private List<Order> orderList = new ArrayList<>();
    private boolean isClick =false;
    private List<OrderDetailTypeListBean.DataBean> orderDetailTypeList = new ArrayList<>();
    /**
     * Reset to 0 each time visibility changes and on each matching refresh event.
     */
    private int agentPointStatus =0;

    /**
     * The bundle must be non-null and carry an int under "position", because initData reads it
     * through getArguments(). A missing key reads as 0.
     */
    public static CloseOrderChildFragment newInstance(Bundle bundle) {
        CloseOrderChildFragment fragment = new CloseOrderChildFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_close_order_child, container, false);
    }


    public void initData() {
        // The refresh animation is finished at once, not when data arrives. The list is cleared
        // before the fetch so page 1 is added to an empty list.
        smartRefresh.setOnRefreshListener(refreshlayout -> {
            smartRefresh.finishRefresh();
            pageNum = 1;
            orderList.clear();
            getCloseChangeData();
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The load-more indicator is closed after 1000 ms whatever the response. pageNum
                // is raised before the fetch so the request asks for the next page.
                smartRefresh.finishLoadMore(1000);
                pageNum++;
                getCloseChangeData();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

        // position is only set here. A fetch that runs before initData sends page position 0 + 1 =
        // 1.
        position = getArguments().getInt("position");
        orderAdapter = new CloseOrderAdapter(getActivity(),position);
        orderAdapter.setAgentLevel(getAgentLevel());
        // Looks up the tapped order's index by guid in orderList and stores it in clickPos. mOrder
        // and isClick are set even when no guid matches.
        orderAdapter.setmItemOnClickListener(new CloseOrderAdapter.ItemOnClickListener() {
            @Override
            public void onClick(String orderId,Order order ) {
                isClick =true;
                mOrder = order;
                if (orderList != null && orderList.size() > 0) {
                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.size() > 0) {
                            if (TextUtils.equals(orderList.get(i).getGuid(), orderId)) {
                                isClick =true;
                                mOrder = order;
                                clickPos = i;
                                break;
                            }
                        }
                    }

                }
            }
        });
        // Nested scrolling is turned off so the RecyclerView does not take scroll events as a
        // nested child.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(orderAdapter);
        // orderListBean is created here but the fetch path below neither reads nor fills it.
        orderListBean = new OrderListBean();

    }

    private OrderListBean orderListBean;

    private void getCloseChangeData(){
        // The requested page is captured so the response can be checked against pageNum as it is
        // when the reply arrives.
        final int requestPage = pageNum;
        StringHttp.getInstance()
                .getCloseChangeOrder(requestPage, position + 1)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<Order>>> orderOneBeanBaseBean) {
                        // A reply for a page beyond the current pageNum is dropped. For example,
                        // if load-more asks for page 3 and a refresh then resets pageNum to 1, the
                        // late page 3 reply is ignored.
                        if (requestPage > pageNum) {
                            return;
                        }
                        // Only a response that JsonUtils.getResult accepts changes the list or the
                        // views. Otherwise nothing here runs and the current display stays.
                        if (JsonUtils.getResult(orderOneBeanBaseBean)) {
                            if (orderOneBeanBaseBean.getData() != null && orderOneBeanBaseBean.getData().getData() != null && orderOneBeanBaseBean.getData().getData().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);
                                if (orderList.size() > 0){
                                    // replace the items already held for the current page with the fetched ones
                                    List<Order>  repaydata = new ArrayList<>();
                                    // Assumes 10 orders per page. With page 3 requested and 25 held
                                    // orders, indexes 20–24 are dropped and the fresh page is
                                    // appended.
                                    for (int i = (requestPage -1) * 10; i < orderList.size(); i++) {
                                        Order listBean = orderList.get(i);
                                        repaydata.add(listBean);
                                    }
                                    orderList.removeAll(repaydata);
                                    orderList.addAll(orderOneBeanBaseBean.getData().getData());
                                }else {
                                    orderList.addAll(orderOneBeanBaseBean.getData().getData());
                                }
                                // The adapter is handed the same orderList instance each time, so
                                // later changes to orderList are the adapter's data too.
                                orderAdapter.setNewData(orderList);
                            }else if (orderList.size() == 0){
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                errorView.setVisibility(View.GONE);
                            } else{
                                ToastUtils.showShort("暂无更多");
                                if (orderOneBeanBaseBean.getData() != null && orderOneBeanBaseBean.getData().getPages() > 0){
                                    pageNum = orderOneBeanBaseBean.getData().getPages();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadService != null){
                            loadService.showCallback(ErrorCallback.class);
                        }
                        if (errorView != null) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Same reset as pull-to-refresh, triggered from taps on the empty and error views.
     */
    private void refreshData() {
        pageNum = 1;
        orderList.clear();
        getCloseChangeData();

    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        LogUtils.e("11111", position+ "------初始化布局");
        initData();
    }

    private boolean isVisible;

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        this.isVisible = isVisible;
        agentPointStatus = 0;

        if (this.isVisible) {
            getCloseChangeData();
        }

    }


    /**
     * Reacts only to events with a non-empty ORDER_COUNT_REFRESH whose ORDER_COUNT_PAGE equals
     * this tab's position. pageNum goes to 1 without clearing orderList, so the page 1 reply
     * replaces every held item from index 0. The adapter check skips the fetch until initData has
     * run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag event) {
        if (event != null && !TextUtils.isEmpty(event.ORDER_COUNT_REFRESH)) {
            if (event.ORDER_COUNT_PAGE == position ){
                LogUtils.e("11111", position+ "----外部刷新");
                pageNum = 1;
                agentPointStatus = 0;
                if (orderAdapter != null){
                    getCloseChangeData();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("11111", position+ "+++++onDestroyView");
        orderDetailTypeList.clear();
        orderList.clear();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    public void showUnReadNum(BaseBean<UnReadResultBean> data) {
    }
}
