/*
 * Shows a paged list of merge records and lets the user open the invoice info or the settlement
 * documents of a chosen row. The records come from getMergeList with status argument 3, for the
 * company id cached under SECOND_AGENT_ID. initViews wires the adapter, a two-button dialog and
 * one listener for both refresh and load-more. lazyLoadData and refresh restart at page 1,
 * load-more advances pageNum, and getData merges each response into the shared data list and
 * switches between the list and the empty view. Opening a row's dialog stores that row in model,
 * which both dialog buttons read.
 */
package com.jalvabex.client.ui.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.activity.DownloadDocOfSettlementActivity;
import com.jalvabex.client.ui.my.activity.UploadInvoiceInfoActivity;
import com.jalvabex.client.ui.my.adapter.MergeAdapter;
import com.jalvabex.client.ui.my.bean.MergeBean;
import com.jalvabex.client.ui.my.presenter.MyPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.UserRemoveMergeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结算中
 */
public class InSettleFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    /**
     * These view fields are assigned by the ViewBinder and set back to null when it unbinds.
     */
    RecyclerView rvHaveSettle;
    SmartRefreshLayout smartrefresh;
    LinearLayout bottomLayout;
    LinearLayout llEmpty;

    /**
     * The page most recently requested. Load-more raises it before fetching, and getData lowers it
     * again when a later page comes back empty or fails.
     */
    private int pageNum = 1;
    /**
     * Rows gathered across all loaded pages, passed whole to the adapter through setNewData.
     */
    private List<MergeBean.DataBeanX.DataBean> data = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private MergeAdapter settleAdapter;
    private UserRemoveMergeDialog mUserRemoveMergeDialog;
    /**
     * The row whose dialog was opened last. Both dialog buttons act on it.
     */
    private MergeBean.DataBeanX.DataBean model;
    private String orderId;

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
        bottomLayout.setVisibility(View.GONE);
        // 查看发票 + 查看结算单据
        mUserRemoveMergeDialog = new UserRemoveMergeDialog(getActivity());
        mUserRemoveMergeDialog.setBtnStr1("查看发票信息");
        mUserRemoveMergeDialog.setBtnStr2("查看结算单据");
        mUserRemoveMergeDialog.setOnItemClick(new UserRemoveMergeDialog.OnItemClickListener() {
            @Override
            public void onClick() {
                // 查看发票信息
                if (model != null && !TextUtils.isEmpty(model.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mergeId", model.getId());
                    // Passes the row id as mergeId, plus an isPreview flag set to true.
                    bundle.putBoolean("isPreview", true);
                    JumperUtils.JumpTo(getActivity(), UploadInvoiceInfoActivity.class, bundle);
                }
            }

            @Override
            public void onClick1() {
                // 查看结算单据
                if (model != null && !TextUtils.isEmpty(model.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mergeId", model.getId());
                    // The settlement screen also receives the row's serialNumber next to its id.
                    bundle.putString("serialNumber", model.serialNumber);
                    JumperUtils.JumpTo(getActivity(), DownloadDocOfSettlementActivity.class, bundle);
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        settleAdapter = new MergeAdapter(getActivity());
        rvHaveSettle.setLayoutManager(linearLayoutManager);
        settleAdapter.setOnItemClick(new MergeAdapter.OnItemClick() {
            @Override
            public void ItemClick(MergeBean.DataBeanX.DataBean bean) {

            }

            @Override
            public void showDialog(MergeBean.DataBeanX.DataBean dataBean) {
                // The row is stored before the dialog shows, so the buttons act on the row that
                // was tapped.
                model = dataBean;
                if (mUserRemoveMergeDialog != null) {
                    mUserRemoveMergeDialog.show();
                }
            }
        });
        rvHaveSettle.setAdapter(settleAdapter);
        rvHaveSettle.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before getData so the request asks for the next page. The
                // load-more indicator is closed at once, not when the response arrives.
                pageNum++;
                smartrefresh.finishLoadMore();
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and posts an EventBusTag with SETTLEMENT_STATE "2"
                // for other subscribers.
                pageNum = 1;
                smartrefresh.finishRefresh();
                getData();
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.SETTLEMENT_STATE = "2";
                EventBus.getDefault().post(eventBusTag);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        LogUtils.e("kds", "lazyLoadData--结算中");
        // Clearing the rows and notifying the adapter before the fetch empties the list right away
        // while page 1 loads.
        pageNum = 1;
        data.clear();
        settleAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        String coopCompanyId = BaseApplication.getACache().getAsString("SECOND_AGENT_ID");
        // Captures the page this request asks for. For example, if page 2 is requested and a
        // refresh then sets pageNum to 1, the late page-2 response fails the check below and is
        // dropped.
        final int requestPage = pageNum;
        StringHttp.getInstance().getMergeList(pageNum, 3, coopCompanyId).subscribe(
                new HttpSubscriber<MergeBean>(getActivity()) {
                    @Override
                    public void onNext(MergeBean mergeBean) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        if (mergeBean != null) {
                            if (mergeBean.getData() != null && mergeBean.getData().getData() != null && mergeBean.getData().getData().size() > 0) {
                                // Page 1 replaces the list and later pages append to it.
                                if (pageNum == 1) {
                                    data.clear();
                                    settleAdapter.notifyDataSetChanged();
                                }
                                data.addAll(mergeBean.getData().getData());
                                settleAdapter.setNewData(data);
                                llEmpty.setVisibility(View.GONE);
                                rvHaveSettle.setVisibility(View.VISIBLE);
                            } else {
                                // An empty page with rows already listed steps pageNum back, so
                                // the next load-more asks for the same page again. For example, an
                                // empty page 3 sets pageNum to 2. An empty page-1 refresh also
                                // lands here and leaves the old rows in place.
                                if (data.size() > 0) {
                                    if (pageNum > 1) {
                                        pageNum--;
                                    }
                                    ToastUtils.showLong("暂无更多");
                                    llEmpty.setVisibility(View.GONE);
                                    rvHaveSettle.setVisibility(View.VISIBLE);
                                } else {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rvHaveSettle.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A missing response body shows the empty view.
                            llEmpty.setVisibility(View.VISIBLE);
                            rvHaveSettle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The page is stepped back only if this failed request is still the
                        // current page and is beyond page 1.
                        if (requestPage > 1 && requestPage == pageNum) {
                            pageNum--;
                        }
                        // When rows are already shown, a failure leaves them visible.
                        if (data.size() > 0) {
                            return;
                        }
                        // The null checks cover a response that arrives after the binder has
                        // nulled the view fields.
                        if (llEmpty != null) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        if (rvHaveSettle != null) {
                            rvHaveSettle.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag eventBusTag) {
        if (eventBusTag.SETTLEMENT_UPLOAD_EXPRESS) {
            lazyLoadData();
        }
    }
}
