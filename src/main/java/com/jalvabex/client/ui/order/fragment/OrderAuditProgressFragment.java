/*
 * Shows an order's audit progress entries in a list, with empty and error status views laid over
 * the refresh layout. initViews reads position and orderId from the arguments, wires the adapter
 * and listeners, then makes the first request. getData picks one of two endpoints by position and
 * swaps the reply into data. Pull-to-refresh clears the list and fetches again, and the reload
 * action of a status view also fetches again. Pulling up only closes the footer, because the list
 * has no paging.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.AuditProgressBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;
import com.jalvabex.client.ui.msg.presenter.MsgPresenter;
import com.jalvabex.client.ui.order.adapter.OrderAuditProgressAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderAuditProgressFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    private LoadService loadService;

    private int pageNum = 1;

    /**
     * The value 0 selects getAuditList in getData, and every other value selects getHXAuditList;
     * the adapter also receives this value.
     */
    private int position;

    /**
     * getData clears and refills this one list on every non-empty reply, so it holds only the
     * latest reply's entries.
     */
    private List<AuditProgressBean.DataBean> data = new ArrayList<>();

    private OrderAuditProgressAdapter orderAuditProgressAdapter;

    private String orderId;


    /**
     * The bundle must carry the int "position" and the String "orderId". initViews reads both from
     * getArguments(), so a fragment created without arguments fails there.
     */
    public static OrderAuditProgressFragment newInstance(Bundle bundle) {
        OrderAuditProgressFragment orderAuditProgressFragment = new OrderAuditProgressFragment();
        orderAuditProgressFragment.setArguments(bundle);
        return orderAuditProgressFragment;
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
        return inflater.inflate(R.layout.fragment_order_audit_progress, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registering wraps smartRefresh so that the empty and error views can take its place;
        // tapping them resets pageNum and calls getData again.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                getData();
            }
        });
        // The success state is shown at once, so the list area is visible before the first reply
        // arrives.
        loadService.showSuccess();

        position = getArguments().getInt("position");
        orderId = getArguments().getString("orderId");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAuditProgressAdapter = new OrderAuditProgressAdapter(getActivity(), position);
        recyclerView.setAdapter(orderAuditProgressAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed before the request is sent, so it never waits for
                // the reply.
                smartRefresh.finishRefresh();
                // The list is emptied while the new reply is awaited.
                data.clear();
                orderAuditProgressAdapter.notifyDataSetChanged();
                getData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing more is fetched on pull-up; the footer is closed right away.
                smartRefresh.finishLoadMore();
            }
        });
        getData();

    }

    /**
     * Replaces data with the reply. A null or empty reply shows the empty state, and a request error
     * shows the error state.
     */
    private void getData() {
        // Both branches handle the reply the same way and differ only in the endpoint they call.
        if (position == 0) {
            StringHttp.getInstance().getAuditList(orderId).subscribe(new HttpSubscriber<AuditProgressBean>() {
                @Override
                public void onNext(AuditProgressBean auditProgressBean) {
                    // A null bean, a null list and an empty list all lead to the empty view, and
                    // in those cases data keeps its previous entries.
                    if (auditProgressBean != null && auditProgressBean.getData() != null) {
                        if (auditProgressBean.getData().size() > 0) {
                            loadService.showSuccess();
                            // Clearing before addAll keeps a repeated reply from doubling the
                            // entries.
                            data.clear();
                            data.addAll(auditProgressBean.getData());
                            orderAuditProgressAdapter.setNewData(data);
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // super.onError runs first, and the error view is then shown whatever the
                    // throwable's type.
                    super.onError(t);
                    loadService.showCallback(ErrorCallback.class);
                }
            });

        } else {
            StringHttp.getInstance().getHXAuditList(orderId).subscribe(new HttpSubscriber<AuditProgressBean>() {
                @Override
                public void onNext(AuditProgressBean auditProgressBean) {
                    if (auditProgressBean != null && auditProgressBean.getData() != null) {
                        if (auditProgressBean.getData().size() > 0) {
                            loadService.showSuccess();
                            data.clear();
                            data.addAll(auditProgressBean.getData());
                            orderAuditProgressAdapter.setNewData(data);
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    loadService.showCallback(ErrorCallback.class);
                }
            });

        }

    }

    /**
     * Required by MsgPresenter.MsgUI; this screen does nothing with the unread count.
     */
    @Override
    public void showUnReadNum(BaseBean<UnReadResultBean> bean) {

    }
}
