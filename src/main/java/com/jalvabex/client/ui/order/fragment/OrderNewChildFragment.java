/*
 * Shows one tab of an order list: orders loaded ten per page from StringHttp.orderList, plus, for
 * tabs after position 0, a horizontal row of sub-status chips from getOrderDetailType that filter
 * the list. lazyLoadData runs initData to wire views, listeners and adapters, and onVisibleChanged
 * then starts loading. Tabs after 0 set agent point position+1 and go through getTypeList, whose
 * callbacks always end in getData; tab 0 calls getData directly. The fields pageNum,
 * agentPointStatus, orderList and the tap state isClick/mOrder/clickPos are shared by load-more,
 * chip taps, the EventBus refresh and the tap-then-reload path.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;
import com.jalvabex.client.ui.msg.presenter.MsgPresenter;
import com.jalvabex.client.ui.order.activity.ConstructionDetailActivity;
import com.jalvabex.client.ui.order.activity.DesignOrderDetailActivity;
import com.jalvabex.client.ui.order.activity.GridDetailActivity;
import com.jalvabex.client.ui.order.activity.LogisticsDetailActivity;
import com.jalvabex.client.ui.order.activity.SettlementDetailActivity;
import com.jalvabex.client.ui.order.activity.SignDetailActivity;
import com.jalvabex.client.ui.order.activity.SurveyDetailActivity;
import com.jalvabex.client.ui.order.adapter.OrderNewAdapter;
import com.jalvabex.client.ui.order.adapter.OrderTypeNewAdapter;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.ui.order.bean.OrderDetailTypeListBean;
import com.jalvabex.client.ui.order.bean.OrderListBean;
import com.jalvabex.client.utils.Constant;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderNewChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    RecyclerView recyclerView;
    RecyclerView recyclerViewType;
    SmartRefreshLayout smartRefresh;
    TextView tvAllOrder;
    LinearLayout emptyView;
    LinearLayout errorView;
    NestedScrollView scrollView;
    RelativeLayout rlView;

    private String messagetype = "2";
    /**
     * One-based page that holds clickPos; getData recomputes it on every call.
     */
    private int page;
    private int position;
    /**
     * Highest page requested so far. Load-more increments it, every reset sets it back to 1, and
     * an empty later page pulls it back to the server's page count.
     */
    private int pageNum = 1;
    private OrderNewAdapter orderAdapter;
    private OrderListBean orderListBean;
    private List<Order> orderList = new ArrayList<>();
    private boolean isVisible;
    private boolean isGone;
    /**
     * Set when an order is tapped. Cleared once getData handles the reply for that order's page,
     * on a list error, or on an external refresh.
     */
    private boolean isClick = false;
    private Order mOrder;
    /**
     * Index in orderList of the last tapped order whose guid matched; getData uses it to replace
     * or remove that entry.
     */
    private int clickPos;
    private List<OrderDetailTypeListBean.DataBean> orderDetailTypeList = new ArrayList<>();
    private OrderTypeNewAdapter orderTypeNewAdapter;
    /**
     * 0 means no chip is selected; otherwise it is the selected chip's index plus one, and it is
     * sent as the status filter to orderList.
     */
    private int agentPointStatus =0;
    public static OrderNewChildFragment newInstance(Bundle bundle) {
        OrderNewChildFragment fragment = new OrderNewChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_order_new_child, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Creates orderListBean and both adapters, which every loading method dereferences, but
     * fetches nothing itself. Pull-to-refresh is off, so load-more is the only gesture that pages.
     */
    public void initData() {
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableAutoLoadMore(false);
        smartRefresh.setDragRate(0.4f);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the load-more footer after 1000 ms whatever the request's outcome.
                smartRefresh.finishLoadMore(1000 );
                // The page number advances before the fetch, so getData asks for the next page and
                // places it at offset (pageNum-1)*10.
                pageNum++;
                getData(orderListBean);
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
        // A missing "position" key reads as 0. The value must be a valid index into
        // Constant.types.
        position = getArguments().getInt("position");
        tvAllOrder.setText(Constant.types[position]);
        orderAdapter = new OrderNewAdapter(getActivity(), true);
        orderAdapter.setAgentLevel(getAgentLevel());
        // The listener receives the tapped order's guid and the order. The loop records that
        // guid's index as clickPos; if nothing matches, clickPos keeps its previous value while
        // isClick and mOrder are still set.
        orderAdapter.setmItemOnClickListener((s, order) -> {
            isClick = true;
            mOrder = order;
            if (orderList != null && orderList.size() > 0) {
                for (int i = 0; i < orderList.size(); i++) {
                    if (!TextUtils.isEmpty(orderList.get(i).getGuid())) {
                        if (TextUtils.equals(orderList.get(i).getGuid(), s)) {
                            isClick = true;
                            mOrder = order;
                            clickPos = i;
                            break;
                        }
                    }
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("orderId", order.getGuid());
            bundle.putString("secondAgentId", order.secondAgentId);
            bundle.putString("secondAgentName", order.secondAgentName);
            // Maps the order's agent point to a detail screen. Values outside 2 to 8 open nothing,
            // and a non-numeric value throws NumberFormatException.
            switch (Integer.parseInt(order.getAgentPoint())) {
                case 2:
                    JumperUtils.JumpTo(getActivity(), SurveyDetailActivity.class, bundle);
                    break;
                case 3:
                    JumperUtils.JumpTo(getActivity(), DesignOrderDetailActivity.class, bundle);
                    break;
                case 4:
                    JumperUtils.JumpTo(getActivity(), SignDetailActivity.class, bundle);
                    break;
                case 5:
                    JumperUtils.JumpTo(getActivity(), LogisticsDetailActivity.class, bundle);
                    break;
                case 6:
                    JumperUtils.JumpTo(getActivity(), ConstructionDetailActivity.class, bundle);
                    break;
                case 7:
                    JumperUtils.JumpTo(getActivity(), GridDetailActivity.class, bundle);
                    break;
                case 8:
                    JumperUtils.JumpTo(getActivity(), SettlementDetailActivity.class, bundle);
                    break;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);

        // Its agent point is set later, in onVisibleChanged.
        orderListBean = new OrderListBean();

        recyclerViewType.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        orderTypeNewAdapter = new OrderTypeNewAdapter(getActivity());
        orderTypeNewAdapter.setmItemOnClickListener(new OrderTypeNewAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int pos) {
                // Toggle with at most one chip selected. Tapping the selected chip clears it
                // (status 0); tapping another selects it with status pos+1, so pos 2 gives 3. The
                // list then restarts from page 1 under the new filter.
                List<OrderDetailTypeListBean.DataBean> data = orderTypeNewAdapter.getData();
                if (data != null && data.size() > 0) {
                    if (data.get(pos).isClick){
                        data.get(pos).isClick =false;
                        agentPointStatus =0;
                    }else {
                        data.get(pos).isClick =true;
                        agentPointStatus =pos+1;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        if (pos != i) {
                            data.get(i).isClick = false;
                        }
                    }
                    orderTypeNewAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    orderList.clear();
                    orderAdapter.notifyDataSetChanged();
                    getData(orderListBean);
                }
            }
        });
        recyclerViewType.setAdapter(orderTypeNewAdapter);

    }

    /**
     * Resets to page 1 and reloads through getTypeList, which fetches the list only after the
     * chips come back. Position 0 has no chips and fetches the list directly.
     */
    private void refreshData() {
        pageNum = 1;
        orderList.clear();
        orderAdapter.notifyDataSetChanged();

        // Tab 0 fetches the list directly because getTypeList would return early for it.
        if (position > 0) {
            getTypeList(orderListBean.getAgentPoint());
        } else {
            getData(orderListBean);
        }

    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

        // The log text is a fixed marker string printed with the tab position.
        LogUtils.e("11111",position+"------"+"初始化布局");
        initData();
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        this.isVisible = isVisible;

        // Only a change to visible loads anything. For tab p>0 the agent point becomes p+1, so tab
        // 1 sends 2. orderList is not cleared here; getData's page replacement keeps a reload from
        // duplicating items.
        if (this.isVisible) {
            if (position > 0) {
                orderListBean.setAgentPoint(position + 1);
            } else {
                getData(orderListBean);
            }
            // Tab 0 also reaches this call, but getTypeList returns early when the agent point is
            // 0.
            getTypeList(orderListBean.getAgentPoint());
        }
    }

    private void getTypeList(int type) {

        // With type 0 nothing is fetched, and getData is not called from here either.
        if (type == 0)return;
        // The chip list is emptied before the request so the response's chips replace the old ones
        // instead of being appended to them.
        orderDetailTypeList.clear();
        orderTypeNewAdapter.notifyDataSetChanged();
        StringHttp.getInstance().getOrderDetailType(type).subscribe(new HttpSubscriber<OrderDetailTypeListBean>() {
            @Override
            public void onNext(OrderDetailTypeListBean orderDetailTypeListBean) {
                if (!isAlive()) return;
                if (orderDetailTypeListBean!=null&&orderDetailTypeListBean.getData() != null && orderDetailTypeListBean.getData().size() > 0) {
                    recyclerViewType.setVisibility(View.VISIBLE);
                    orderDetailTypeList.addAll(orderDetailTypeListBean.getData());
                    // Reapplies the saved selection to the new chips. With status 3 and five
                    // chips, index 2 is marked; with only two chips the selection drops to 0 so
                    // the list isn't filtered by a chip that no longer exists.
                    if (agentPointStatus > 0&&agentPointStatus-1<orderDetailTypeList.size()) {
                        orderDetailTypeList.get(agentPointStatus - 1).isClick = true;
                    }else {
                        agentPointStatus=0;
                    }
                    orderTypeNewAdapter.setNewData(orderDetailTypeList);
                    if (agentPointStatus > 0&&agentPointStatus-1<orderDetailTypeList.size()) {
                        recyclerViewType.scrollToPosition(agentPointStatus-1);
                    }

                    // The row is hidden only when every chip's count is 0; the loop stops at the
                    // first nonzero count.
                    for (int i = 0; i < orderDetailTypeListBean.getData().size(); i++) {
                        if (orderDetailTypeListBean.getData().get(i).getCount() != 0) {
                            isGone = false;
                            break;
                        }else {
                            isGone = true;
                        }
                    }
                    if (isGone) {
                        recyclerViewType.setVisibility(View.GONE);
                    }

                } else {
                    agentPointStatus = 0;
                }
                // The list is fetched whether or not the chip response is empty.
                getData(orderListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed chip request still loads the list, but only while the fragment is
                // alive.
                if (isAlive()) getData(orderListBean);
            }
        });

    }

    private void getData(OrderListBean orderListBean) {
        LogUtils.e("11111",position+"---getData");
        // page holding the clicked item, 10 items per page
        page = (int) Math.ceil(clickPos / 10) + 1;
        int pages = 0;
        // After a tap whose page is already loaded, only that page is re-fetched so the tapped
        // order can be updated in place; otherwise the request is for pageNum.
        if (isClick && page <= pageNum) {
            pages = page;
        } else {
            pages = pageNum;
        }
        // Ten matches the /10 above and the *10 offset used when replacing a page.
        orderListBean.setPageSize(10);
        StringHttp.getInstance().
                orderList(orderListBean.getAgentPoint(), pages,agentPointStatus )
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<Order>>> pagesBeanBaseBean) {

                        if (JsonUtils.getResult(pagesBeanBaseBean)) {

                            if (pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().getData() != null && pagesBeanBaseBean.getData().getData().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);
                                List<Order> data = pagesBeanBaseBean.getData().getData();
                                // Tap refresh: finds the tapped order by guid in the fetched page
                                // and swaps it into orderList with Collections.replaceAll, which
                                // compares by equals. If the order is no longer in the page, it is
                                // dropped at clickPos.
                                if (isClick && page <= pageNum) {
                                    isClick = false;
                                    Order order = null;
                                    for (int j = 0; j < data.size(); j++) {
                                        if (TextUtils.equals(data.get(j).getGuid(), mOrder.getGuid())) {
                                            order = data.get(j);
                                            break;
                                        }
                                    }
                                    if (order != null) {
                                        Collections.replaceAll(orderList, mOrder, order);
                                    } else {
                                        orderList.remove(clickPos);
                                    }
                                } else {
                                    // Normal load: drops every item from (pageNum-1)*10 onward,
                                    // then appends the page. With pageNum 2 and 15 items shown,
                                    // items 10 to 14 are replaced by the new page instead of being
                                    // duplicated.
                                    if (orderList.size() > 0) {
                                        List<Order> orderList1 = new ArrayList<>();
                                        for (int j = (pageNum - 1) * 10; j < orderList.size(); j++) {
                                            orderList1.add(orderList.get(j));
                                        }
                                        orderList.removeAll(orderList1);
                                        orderList.addAll(data);
                                    } else {
                                        orderList.addAll(data);
                                    }
                                }
                                orderAdapter.setNewData(orderList);
                            } else {
                                // Tap refresh with an empty page: the tapped order is removed, and
                                // the empty view shows if nothing is left.
                                if (isClick && page <= pageNum) {
                                    isClick = false;
                                    orderList.remove(clickPos);
                                    if (orderList != null && orderList.size() > 0) {
                                        orderAdapter.setNewData(orderList);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setVisibility(View.VISIBLE);
                                        errorView.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (orderList.size() > 0) {
                                        // A lone leftover item while the request bean reports page
                                        // 1 is treated as an empty tab.
                                        if (orderListBean != null && orderListBean.getPageNum() == 1 && orderList.size() == 1) {
                                            orderList.clear();
                                            recyclerView.setVisibility(View.GONE);
                                            emptyView.setVisibility(View.VISIBLE);
                                            errorView.setVisibility(View.GONE);
                                        } else {
                                            ToastUtils.showShort("暂无更多");
                                            // Moves pageNum back from the empty page to the
                                            // server's last page, so the replacement offset
                                            // (pageNum-1)*10 points at loaded items.
                                            if (pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().getPages() > 0) {
                                                pageNum = pagesBeanBaseBean.getData().getPages();
                                            }
                                        }
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setVisibility(View.VISIBLE);
                                        errorView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the tap state makes the next load a plain page load.
                        isClick = false;
                        if (errorView != null) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void showUnReadNum(BaseBean<UnReadResultBean> bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag obj) {
        if (obj != null) {

            // Acts only when the event targets this tab's position. The event's fields are cleared
            // after handling, so subscribers that see the same object afterwards skip the refresh.
            if (!TextUtils.isEmpty(obj.ORDER_COUNT_REFRESH) && obj.ORDER_COUNT_PAGE == position) {
                LogUtils.e("11111",position+"----外部刷新");
                pageNum = 1;
                isClick = false;
                orderList.clear();
                orderAdapter.notifyDataSetChanged();

                if (orderAdapter != null) {
                    if (position > 0) {
                        // As in refreshData, tabs after 0 reload through the chip request, which
                        // then fetches the list.
                        getTypeList(orderListBean.getAgentPoint());
                    } else {
                        getData(orderListBean);
                    }
                }
                obj.ORDER_COUNT_REFRESH = "";
                obj.ORDER_COUNT_PAGE = -1;
            }

            if (!TextUtils.isEmpty(obj.KEY)){
                // A "scrollToTop" key scrolls the outer NestedScrollView back to the top.
                if (TextUtils.equals(obj.KEY,"scrollToTop")){
                    if (scrollView!=null){
                        scrollView.smoothScrollTo(0,0);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("11111",position+"+++++"+"onDestroyView");
        // The lists live on the fragment instance and outlive its view, so clearing them means a
        // recreated view starts empty.
        orderDetailTypeList.clear();
        orderList.clear();
    }

}
