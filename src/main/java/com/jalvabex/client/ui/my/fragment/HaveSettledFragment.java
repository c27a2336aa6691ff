/*
 * Lists settled merge records in a paged, pull-to-refresh list and lets each row open a two-button
 * dialog. lazyLoadData and a pull-down refresh reset pageNum to 1, and a pull-up increments it.
 * getData then fetches that page for the agent id cached under SECOND_AGENT_ID and appends the
 * results to the shared data list. A row's showDialog callback stores its record in model, and the
 * dialog buttons read model to open either the invoice-info preview or the settlement document
 * download screen. pageNum is rolled back when a later page comes back empty or fails, so the next
 * pull-up asks for the same page again.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//已结算
public class HaveSettledFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    RecyclerView rvCashDeposit;
    SmartRefreshLayout smartrefresh;
    LinearLayout bottomLayout;
    LinearLayout llEmpty;
    /**
     * Page index sent with each request; it starts at 1 and changes only through the listeners,
     * lazyLoadData and the rollbacks in getData.
     */
    private int pageNum = 1;
    /**
     * Rows accumulated across pages; the adapter is handed this same list after each successful
     * load.
     */
    private List<MergeBean.DataBeanX.DataBean> data = new ArrayList<>();
    MergeAdapter settleAdapter;
    private UserRemoveMergeDialog mUserRemoveMergeDialog;
    /**
     * Row last chosen through showDialog; both dialog buttons read it, so it must be set before
     * the dialog is shown.
     */
    private MergeBean.DataBeanX.DataBean model;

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
        // The shared layout's bottom bar is hidden for this list.
        bottomLayout.setVisibility(View.GONE);
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before fetching; finishLoadMore ends the footer animation
                // at once, not after the response arrives.
                pageNum++;
                smartrefresh.finishLoadMore();
                getData();
            }
        });
        //刷新
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                smartrefresh.finishRefresh();
                getData();
                // Besides reloading, a refresh posts an EventBusTag with SETTLEMENT_STATE "3" on
                // the default bus for any subscriber.
                EventBusTag eventBusBean = new EventBusTag();
                eventBusBean.SETTLEMENT_STATE = "3";//已结算
                EventBus.getDefault().post(eventBusBean);
            }
        });
        mUserRemoveMergeDialog = new UserRemoveMergeDialog(getActivity());
        mUserRemoveMergeDialog.setBtnStr1("查看发票信息");
        mUserRemoveMergeDialog.setBtnStr2("查看结算单据");
        mUserRemoveMergeDialog.setOnItemClick(new UserRemoveMergeDialog.OnItemClickListener() {
            @Override
            public void onClick() {
                // Without a stored row that has a non-empty id there is nothing to open, so the
                // tap does nothing.
                if (model != null && !TextUtils.isEmpty(model.getId())) {
                    Bundle cashBean = new Bundle();
                    cashBean.putString("mergeId", model.getId());
                    cashBean.putBoolean("isPreview", true);
                    JumperUtils.JumpTo(getActivity(), UploadInvoiceInfoActivity.class, cashBean);
                }
            }

            @Override
            public void onClick1() {
                if (model != null && !TextUtils.isEmpty(model.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mergeId", model.getId());
                    // The settlement screen also gets the row's serialNumber, which the invoice
                    // screen above does not receive.
                    bundle.putString("serialNumber", model.serialNumber);
                    JumperUtils.JumpTo(getActivity(), DownloadDocOfSettlementActivity.class, bundle);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        settleAdapter = new MergeAdapter(getActivity());
        settleAdapter.setOnItemClick(new MergeAdapter.OnItemClick() {
            @Override
            public void showDialog(MergeBean.DataBeanX.DataBean model) {
                // Stores the tapped row in the fragment field because the dialog's button
                // callbacks take no parameters.
                HaveSettledFragment.this.model = model;
                if (mUserRemoveMergeDialog != null) {
                    mUserRemoveMergeDialog.show();
                }
            }

            @Override
            public void ItemClick(MergeBean.DataBeanX.DataBean model) {
            }
        });
        rvCashDeposit.setLayoutManager(linearLayoutManager);
        rvCashDeposit.setAdapter(settleAdapter);
        rvCashDeposit.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        LogUtils.e("kds", "lazyLoadData--已结算");
        // Clears the shown rows, then reloads from page 1.
        pageNum = 1;
        data.clear();
        // Relies on settleAdapter, which initViews creates; running this before initViews would
        // reach a null adapter.
        settleAdapter.notifyDataSetChanged();
        getData();

    }

    //加载数据
    private void getData() {
        // Passes pageNum, 4 and the cached agent id; the response arrives in onNext or onError.
        StringHttp.getInstance().getMergeList(pageNum, 4, BaseApplication.getACache().getAsString("SECOND_AGENT_ID")).subscribe(new HttpSubscriber<MergeBean>(getActivity()) {
            @Override
            public void onNext(MergeBean mergeBean) {
                if (mergeBean != null) {
                    if (mergeBean.getData() != null && mergeBean.getData().getData() != null && mergeBean.getData().getData().size() > 0) {
                        // Page 1 replaces any rows left from earlier loads, so a refresh does not
                        // show duplicates.
                        if (pageNum == 1) {
                            data.clear();
                            settleAdapter.notifyDataSetChanged();
                        }
                        data.addAll(mergeBean.getData().getData());
                        settleAdapter.setNewData(data);
                        llEmpty.setVisibility(View.GONE);
                        rvCashDeposit.setVisibility(View.VISIBLE);
                    } else {
                        // Empty page while rows are already shown: for example, a pull-up from
                        // page 2 to 3 that returns nothing sets pageNum back to 2, keeps the list
                        // visible and shows a no-more toast.
                        if (data != null && data.size() > 0) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            ToastUtils.showLong("暂无更多");
                            llEmpty.setVisibility(View.GONE);
                            rvCashDeposit.setVisibility(View.VISIBLE);
                        } else {
                            // There are no rows at all, so the empty view replaces the list.
                            llEmpty.setVisibility(View.VISIBLE);
                            rvCashDeposit.setVisibility(View.GONE);
                        }
                    }
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvCashDeposit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed page is undone the same way, so the next pull-up retries it; on page 1
                // pageNum stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Rows already shown stay visible after an error; only an empty list switches to
                // the empty view.
                if (data.size() > 0) {
                    return;
                }
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
                if (rvCashDeposit != null) {
                    rvCashDeposit.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }
}
