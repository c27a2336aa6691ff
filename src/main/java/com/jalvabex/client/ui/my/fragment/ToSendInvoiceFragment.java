/*
 * Shows a paged list of merged invoice entries in a pull-to-refresh list and offers a dialog for
 * each entry. Refresh, first load, the event handler and the item dialog's callback all restart at
 * page one, and load-more moves to the next page. getData then fills the shared data list and
 * switches between the list and the empty layout. Pages that come back empty or fail roll the page
 * counter back. initViews must run before any load because it creates the adapter and dialog that
 * the loading and click paths use.
 */
package com.jalvabex.client.ui.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.activity.UploadInvoiceInfoActivity;
import com.jalvabex.client.ui.my.adapter.MergeAdapter;
import com.jalvabex.client.ui.my.bean.MergeBean;
import com.jalvabex.client.ui.my.bean.PreviewAddressBean;
import com.jalvabex.client.ui.my.presenter.MyPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jalvabex.client.view.dialog.UserRemoveMergeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待寄发票
 */

public class ToSendInvoiceFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI, MergeAdapter.OnItemClick {

    RecyclerView rvIssuedInvoice;
    SmartRefreshLayout smartrefresh;
    TextView tvNumber;
    TextView tvMoney;
    TextView tvSelectAll;
    TextView tvPreviewAddress;
    LinearLayout bottomLayout;
    LinearLayout llEmpty;
    /**
     * The page counter starts at 1. Refresh and lazyLoadData reset it to 1, load-more raises it,
     * and an empty or failed page lowers it again, though never below 1.
     */
    private int pageNum = 1;
    private MergeAdapter settleAdapter;

    /**
     * Rows from every loaded page pile up here, and this same list object is handed to the adapter
     * after each page.
     */
    private List<MergeBean.DataBeanX.DataBean> data = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private UserRemoveMergeDialog mUserRemoveMergeDialog;


    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issued_invoice, container, false);
    }


    /**
     * Asks the server for the preview address and opens a dialog with it. When the response or its
     * data is null, nothing is shown.
     */
    public void onViewClicked() {
        StringHttp.getInstance().getPreviewAddress()
                .subscribe(new HttpSubscriber<PreviewAddressBean>() {
                    @Override
                    public void onNext(PreviewAddressBean previewAddressBean) {
                        if (previewAddressBean != null) {
                            if (previewAddressBean.getData() != null) {
                                PreviewAddressBean.DataBean data = previewAddressBean.getData();
                                new BaseDialog(getActivity()).showPreviewAddress(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    @Override
    protected void lazyLoadData() {
        // The page is reset and the list cleared before the request, so old rows disappear right
        // away. settleAdapter must already exist, so initViews has to run first.
        super.lazyLoadData();
        LogUtils.e("kds", "lazyLoadData--待寄发票");
        pageNum = 1;
        data.clear();
        settleAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void ItemClick(MergeBean.DataBeanX.DataBean singleBean) {
        //待发票点击状态
        new BaseDialog(getActivity()).showExpressNum("", singleBean.getId(), new BaseDialog.RefreshSettlementList() {
            @Override
            public void refresh() {
                lazyLoadData();
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.SETTLEMENT_UPLOAD_EXPRESS = true;
                EventBus.getDefault().post(eventBusTag);
            }
        });
    }

    private void getData() {
        // Each request sends the current page, the fixed value 2, and the SECOND_AGENT_ID string
        // read from the app cache.
        StringHttp.getInstance().getMergeList(pageNum, 2, BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<MergeBean>(getActivity()) {
                    @Override
                    public void onNext(MergeBean mergeBean) {
                        // A null at any level of the response counts the same as an empty page.
                        if (mergeBean != null && mergeBean.getData() != null && mergeBean.getData().getData() != null && mergeBean.getData().getData().size() > 0) {
                            llEmpty.setVisibility(View.GONE);
                            tvPreviewAddress.setVisibility(View.VISIBLE);
                            rvIssuedInvoice.setVisibility(View.VISIBLE);

                            // A pull-refresh only resets pageNum, so page 1 clears the old rows
                            // here before the new ones are added.
                            if (pageNum == 1) {
                                data.clear();
                                settleAdapter.notifyDataSetChanged();
                            }
                            data.addAll(mergeBean.getData().getData());
                            settleAdapter.setNewData(data);

                        } else {
                            // For example, if page 3 comes back empty while rows are shown,
                            // pageNum drops to 2, the rows stay visible, and the next load-more
                            // asks for page 3 again.
                            if (data != null && data.size() > 0) {
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtils.showLong("暂无更多");

                                llEmpty.setVisibility(View.GONE);
                                tvPreviewAddress.setVisibility(View.VISIBLE);
                                rvIssuedInvoice.setVisibility(View.VISIBLE);

                            } else {
                                // Nothing has been loaded at all, so the empty layout replaces
                                // both the list and the preview-address button.
                                llEmpty.setVisibility(View.VISIBLE);
                                tvPreviewAddress.setVisibility(View.GONE);
                                rvIssuedInvoice.setVisibility(View.GONE);

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page is rolled back the same way as an empty one, so it can be
                        // requested again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // When rows are already shown, a failure leaves them on screen rather than
                        // switching to the empty layout.
                        if (data.size() > 0) {
                            return;
                        }
                        // The views are null-checked because unbinding clears these fields, and
                        // the response may arrive after that.
                        if (llEmpty != null) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        if (tvPreviewAddress != null) {
                            tvPreviewAddress.setVisibility(View.GONE);
                        }
                        if (rvIssuedInvoice != null) {
                            rvIssuedInvoice.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Holds the entry passed to showDialog; the dialog's button reads it later to decide where to
     * navigate.
     */
    private MergeBean.DataBeanX.DataBean model;

    @Override
    public void showDialog(MergeBean.DataBeanX.DataBean data) {
        this.model = data;
        // The dialog exists only after initViews, so an earlier call just records the entry
        // without showing anything.
        if (mUserRemoveMergeDialog != null) {
            mUserRemoveMergeDialog.show();
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The selection and total bar stays hidden on this list, while the preview-address button
        // is shown.
        bottomLayout.setVisibility(View.GONE);
        tvPreviewAddress.setVisibility(View.VISIBLE);
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                // Loading stops before the request goes out, and pageNum is advanced first; an
                // empty or failed page rolls it back, so the next pull asks for that page again.
                smartrefresh.finishLoadMore();
                getData();
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // The spinner stops before the request is sent, and clearing the old rows is left
                // to getData's page-1 branch.
                smartrefresh.finishRefresh();
                getData();

                EventBusTag mEventBusTag = new EventBusTag();
                // Each pull-refresh also posts a state event carrying SETTLEMENT_STATE set to "1".
                mEventBusTag.SETTLEMENT_STATE = "1";
                EventBus.getDefault().post(mEventBusTag);
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        settleAdapter = new MergeAdapter(getActivity());
        settleAdapter.setOnItemClick(this);
        rvIssuedInvoice.setLayoutManager(linearLayoutManager);
        rvIssuedInvoice.setAdapter(settleAdapter);
        rvIssuedInvoice.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));

        mUserRemoveMergeDialog = new UserRemoveMergeDialog(getActivity());
        mUserRemoveMergeDialog.setBtnStr1("查看发票信息");
        mUserRemoveMergeDialog.setSingle(true);
        mUserRemoveMergeDialog.setOnItemClick(new UserRemoveMergeDialog.OnItemClickListener() {
            @Override
            public void onClick() {
                // The screen opens only when the stored entry has a non-empty id, which is passed
                // along as mergeId with isPreview set to true.
                if (model != null && !TextUtils.isEmpty(model.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mergeId", model.getId());
                    bundle.putBoolean("isPreview", true);
                    JumperUtils.JumpTo(getActivity(), UploadInvoiceInfoActivity.class, bundle);
                }
            }

            @Override
            public void onClick1() {
            }
        });
    }

    /**
     * Runs on the main thread and reloads from page 1 only when the event has
     * SETTLEMENT_COMBINE_SUCCESS set; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag mEventBusTag) {
        if (mEventBusTag.SETTLEMENT_COMBINE_SUCCESS) {
            lazyLoadData();
        }
    }

}
