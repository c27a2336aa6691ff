/*
 * Lists merge records fetched from getMergeList with status argument 1, for the company id cached
 * under SECOND_AGENT_ID, with pull-to-refresh and load-more paging. initViews hides the count,
 * money, select-all and invoice controls and gives the adapter empty callbacks. onResume restarts
 * at page 1 every time the fragment resumes, and getData appends each page to the shared data list
 * or clears it and shows the empty view. The tv_view_invoice click, wired by the ViewBinder, opens
 * a PopupOfInvoiceRef through XPopup.
 */
package com.jalvabex.client.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.adapter.MergeAdapter;
import com.jalvabex.client.ui.my.bean.MergeBean;
import com.jalvabex.client.ui.my.presenter.MyPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.popup.PopupOfInvoiceRef;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultiOrderFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    RecyclerView rvIssuedInvoice;
    TextView tvNumber;
    TextView tvMoney;
    TextView tvSelectAll;
    TextView tv_invoice;
    SmartRefreshLayout smartrefresh;
    LinearLayout llEmpty;
    LinearLayout bottomLayout;
    LinearLayout ll_order_num_money;
    private MergeAdapter mergeAdapter;
    private List<MergeBean.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * The page most recently requested. It is raised by load-more and lowered again when a later
     * page is empty or fails.
     */
    private int pageNum = 1;


    /**
     * Called from the ViewBinder's debounced listener. Only the tv_view_invoice id does anything.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_view_invoice:

                // Each click builds a new popup instance.
                PopupOfInvoiceRef popupRef = new PopupOfInvoiceRef(getActivity());
                new XPopup.Builder(getActivity())
                        .asCustom(popupRef)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issued_invoice, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ll_order_num_money.setVisibility(View.GONE);
        tvSelectAll.setVisibility(View.GONE);
        tv_invoice.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mergeAdapter = new MergeAdapter(getActivity());
        // Both callbacks are empty, so taps reported by the adapter have no effect in this list.
        mergeAdapter.setOnItemClick(new MergeAdapter.OnItemClick() {
            @Override
            public void ItemClick(MergeBean.DataBeanX.DataBean bean) {

            }

            @Override
            public void showDialog(MergeBean.DataBeanX.DataBean dataBean) {

            }
        });
        rvIssuedInvoice.setLayoutManager(linearLayoutManager);
        rvIssuedInvoice.setAdapter(mergeAdapter);
        rvIssuedInvoice.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 16, false));

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before fetching so the request asks for the next page. The
                // indicator is closed right away rather than when the response arrives.
                pageNum++;
                smartrefresh.finishLoadMore();
                getData();
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and posts an EventBusTag with SETTLEMENT_STATE "0".
                smartrefresh.finishRefresh();
                pageNum = 1;
                getData();
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.SETTLEMENT_STATE = "0";
                EventBus.getDefault().post(eventBusTag);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("kds", "合并单--onResume");
        // The rows are not cleared here. The page-1 response replaces them in onNext.
        pageNum = 1;
        getData();
    }

    private void getData() {
        String coopCompanyId = BaseApplication.getACache().getAsString("SECOND_AGENT_ID");
        // The callbacks read pageNum when the response arrives, not the page this request was sent
        // for.
        StringHttp.getInstance().getMergeList(pageNum, 1, coopCompanyId).subscribe(
                new HttpSubscriber<MergeBean>(getActivity()) {
                    @Override
                    public void onNext(MergeBean mergeBean) {
                        if (mergeBean == null || mergeBean.getData() == null || mergeBean.getData().getData() == null || mergeBean.getData().getData().size() <= 0) {
                            // An empty later page with rows shown steps pageNum back, so the next
                            // load-more retries it. For example, an empty page 4 sets pageNum to
                            // 3.
                            if (pageNum > 1 && data != null && data.size() > 0) {
                                pageNum--;
                                ToastUtils.showLong("暂无更多");
                                llEmpty.setVisibility(View.GONE);
                                rvIssuedInvoice.setVisibility(View.VISIBLE);
                            } else {
                                // Otherwise the list is emptied and the empty view is shown. This
                                // covers an empty page 1 and an empty response with nothing
                                // loaded.
                                data.clear();
                                mergeAdapter.setNewData(data);
                                llEmpty.setVisibility(View.VISIBLE);
                                rvIssuedInvoice.setVisibility(View.GONE);
                            }
                            // Return here so an empty later page leaves the loaded rows untouched.
                            return;
                        }
                        // Page 1 replaces the rows and later pages append.
                        if (pageNum == 1) {
                            data.clear();
                            mergeAdapter.notifyDataSetChanged();
                        }
                        data.addAll(mergeBean.getData().getData());
                        mergeAdapter.setNewData(data);
                        llEmpty.setVisibility(View.GONE);
                        rvIssuedInvoice.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page steps pageNum back so it can be requested again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Rows already shown stay visible after a failure.
                        if (data.size() > 0) {
                            return;
                        }
                        // The null checks cover a response that arrives after the binder has
                        // nulled the view fields.
                        if (llEmpty != null) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        if (rvIssuedInvoice != null) {
                            rvIssuedInvoice.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }
}
