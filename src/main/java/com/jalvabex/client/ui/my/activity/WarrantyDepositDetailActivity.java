/*
 * Shows a paged list of warranty-deposit refund records fetched with
 * StringHttp.getWarrantyRefundList, with pull-to-refresh and load-more on a SmartRefreshLayout.
 * initView sets up the header, the listeners and the adapter, then asks for page 1. Every request
 * goes through getData, which merges the returned rows into mList and redraws the adapter. Tapping
 * a row opens WarrantyDepositOrderDetailActivity for that row's refundTime, and the header icon
 * opens WarrantyDepositRemindActivity. The view fields must be set by the view binder before
 * initView runs.
 */
package com.jalvabex.client.ui.my.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.WarrantyDepositDetailAdapter;
import com.jalvabex.client.ui.my.bean.WarrantyDepositResponseBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WarrantyDepositDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    TextView tvRecord;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;

    private WarrantyDepositDetailAdapter mAdapter;
    private List<WarrantyDepositResponseBean> mList = new ArrayList<>();
    /**
     * 1-based page index sent with every request. Pull-to-refresh resets it to 1 and load-more
     * sets it to the page after the last one loaded.
     */
    private int pageNum = 1;
    /**
     * Highest page whose rows have been appended to mList, and 0 until the first non-empty reply.
     * Load-more works out the next page from this value rather than from pageNum, so a request
     * that fails or returns nothing does not move the page forward.
     */
    private int loadedPage = 0;

    /**
     * Both bound views, the back button and the header icon, arrive here; any other id falls
     * through and does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                JumperUtils.JumpTo(WarrantyDepositDetailActivity.this, WarrantyDepositRemindActivity.class);
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sr_recyclerview;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("查看详情");
        // tvRecord has its text cleared and gets a right-hand icon, so the header shows only the
        // icon as the link to the explanation screen.
        tvRecord.setVisibility(View.VISIBLE);
        tvRecord.setText("");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_noun_interpretation);
        // setCompoundDrawables draws the drawable within its current bounds, so they are set to
        // its minimum size first; without them the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRecord.setCompoundDrawables(null, null, drawable, null);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both handlers stop the indicator at once instead of waiting for the reply to
                // arrive.
                smartRefresh.finishLoadMore();
                // Example: with pages 1 and 2 loaded, loadedPage is 2 and this asks for page 3. If
                // page 3 comes back empty, loadedPage stays 2 and the next load-more asks for page
                // 3 again.
                pageNum = loadedPage + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                getData();
            }
        });
        mAdapter = new WarrantyDepositDetailAdapter(this, new WarrantyDepositDetailAdapter.OnClick() {
            @Override
            public void onclick(WarrantyDepositResponseBean warrantyDepositResponseBean) {
                Bundle bundle = new Bundle();
                // The key matches the extra that WarrantyDepositOrderDetailActivity reads and
                // sends with its order requests.
                bundle.putString("refundTime", warrantyDepositResponseBean.refundTime);
                JumperUtils.JumpTo(WarrantyDepositDetailActivity.this, WarrantyDepositOrderDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // The page is copied into a final local because pageNum may have changed by the time the
        // reply arrives, and the reply must be matched to the page it asked for.
        final int page = pageNum;
        StringHttp.getInstance().getWarrantyRefundList(page).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<WarrantyDepositResponseBean>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<WarrantyDepositResponseBean>>> pagesBean) {
                // Rows change only when the result check passes and the page has at least one row.
                // An empty or failed reply, even to a page-1 refresh, leaves the rows already
                // shown in place.
                if (JsonUtils.getResult(pagesBean)) {
                    if (pagesBean.getData() != null && pagesBean.getData().getData() != null && pagesBean.getData().getData().size() > 0) {
                        // Example: loadedPage is 2 and two load-mores both ask for page 3. The
                        // first reply appends its rows and sets loadedPage to 3. The second sees 3
                        // <= 3 and returns without touching the list or the views.
                        if (page > 1 && page <= loadedPage) {
                            // A second load-more sent for the same page before the first one
                            // came back: its rows are already in the list.
                            return;
                        }
                        // Page 1 replaces the whole list, so a refresh does not repeat rows.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(pagesBean.getData().getData());
                        loadedPage = page;
                        mAdapter.refresh(mList);
                    }
                }
                // Visibility depends on the whole list rather than on this reply, so an empty
                // later page does not hide rows already loaded.
                if (mList != null && mList.size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
