/*
 * Shows agent contracts in a paged list with pull-to-refresh and load-more. pageNum tracks the
 * next page to fetch. mList holds every page loaded so far and is handed to the adapter after each
 * non-empty page. mRefreshSeq is captured by every request, so a pull-to-refresh makes older
 * in-flight responses drop their results. Errors roll the page number back so that the next
 * load-more retries the same page.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.ContractAdapter;
import com.jalvabex.client.ui.my.bean.ContractBean;
import com.jalvabex.client.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//合同列表主页面
public class ContractActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvEmpty;


    private List<ContractBean> mList = new ArrayList<>();
    /**
     * This is the page the next getData request asks for. Refresh resets it to 1 and load-more
     * increments it first.
     */
    private int pageNum = 1;
    private ContractAdapter mAdapter;
    /**
     * Counts refreshes. A response whose captured value differs from the current one belongs to an
     * earlier list and is dropped.
     */
    private int mRefreshSeq;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_contract;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("合同列表");
        mAdapter = new ContractAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner stops at once, without waiting for the new first page to arrive.
            smartRefresh.finishRefresh();
            mRefreshSeq++;
            // The page number and list are reset before the fetch, so page 1 rebuilds the list
            // from empty.
            pageNum = 1;
            mList.clear();
            getData();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            getData();
        });
        getData();
    }

    private void getData() {
        // The sequence and page are captured at request time. The callback compares the sequence
        // and uses the page when rolling back after an error.
        final int seq = mRefreshSeq;
        final int page = pageNum;
        StringHttp.getInstance().getAgentContractList(pageNum).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<ContractBean>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<ContractBean>>> bean) {
                // The load-more indicator is stopped before the staleness check, so even a dropped
                // response ends the spinner.
                smartRefresh.finishLoadMore();
                if (seq != mRefreshSeq) {
                    return;
                }
                if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().getData() != null) {
                    // An empty page leaves the existing items visible. The empty text appears only
                    // when nothing has been loaded at all.
                    if (bean.getData().getData().size() > 0) {
                        mList.addAll(bean.getData().getData());
                        mAdapter.refresh(mList);
                        tvEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else if (mList.isEmpty()) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // An unsuccessful result or missing data shows the empty text and hides the
                    // list, even if earlier pages had loaded.
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base handler runs, an error shows the empty text and hides the
                // list when nothing has been loaded.
                super.onError(e);
                smartRefresh.finishLoadMore();
                if (seq != mRefreshSeq) {
                    return;
                }
                // This undoes load-more's increment. For example, if page 3 fails, pageNum goes
                // back to 2 and the next load-more requests 3 again, while a failure on page 1
                // leaves pageNum unchanged.
                if (page > 1) {
                    pageNum = page - 1;
                }
                if (mList.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
