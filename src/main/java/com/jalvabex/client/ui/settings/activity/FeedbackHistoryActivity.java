/*
 * Paged list of past feedback: initView sets up the adapter and the pull-to-refresh and load-more
 * listeners, then requests page 1. Before calling getData, both listeners change pageNum, and
 * refresh also clears mList. getData's callback appends the page to mList, hands the whole list to
 * the adapter, and switches between the list and the empty text. pageNum and mList are shared by
 * the listeners and the callback, so each response is read against the pageNum current when it
 * arrives.
 */
package com.jalvabex.client.ui.settings.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.adapter.FeedbackHistoryAdapter;
import com.jalvabex.client.ui.my.bean.FeedbackHistoryBean;
import com.jalvabex.client.ui.settings.presenter.FeedbackPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedbackHistoryActivity extends BaseActivity<FeedbackPresenter, FeedbackPresenter.FeedbackUI> implements FeedbackPresenter.FeedbackUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private FeedbackHistoryAdapter mAdapter;
    /**
     * Starts at 1; refresh resets it to 1 and each load-more adds 1.
     */
    private int pageNum = 1;
    /**
     * Holds every loaded page in order; the adapter is always given this whole list, not a single
     * page.
     */
    private ArrayList<FeedbackHistoryBean> mList = new ArrayList<>();

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_feed_back_history;
    }

    @Override
    protected FeedbackPresenter.FeedbackUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("历史意见");

        mAdapter = new FeedbackHistoryAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is stopped at once, before the request returns.
            smartRefresh.finishRefresh();
            pageNum = 1;
            mList.clear();
            getData();
        });

        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
            // The page is advanced before the request, so after pages 1 and 2 are loaded, a
            // load-more asks for page 3.
            pageNum += 1;
            getData();
        });
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getFeedbackList(pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<FeedbackHistoryBean>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<FeedbackHistoryBean>>> basebean) {
                        if (JsonUtils.getResult(basebean)) {
                            if (basebean.getData() != null && basebean.getData().getData() != null
                                    && basebean.getData().getData().size() > 0) {
                                // Page 1 replaces whatever is in the list, which also covers a
                                // refresh whose clear already ran.
                                if (pageNum == 1) {
                                    mList.clear();
                                }
                                mList.addAll(basebean.getData().getData());

                                mAdapter.refresh(mList);
                                recyclerView.setVisibility(View.VISIBLE);
                                tvEmpty.setVisibility(View.GONE);
                            } else if (mList != null && mList.size() > 0 && smartRefresh != null) {
                                smartRefresh.finishLoadMoreWithNoMoreData();
                                recyclerView.setVisibility(View.VISIBLE);
                                tvEmpty.setVisibility(View.GONE);
                            } else {
                                // An empty first page hides the list and shows the empty text.
                                recyclerView.setVisibility(View.GONE);
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A false result hides the list even when earlier pages are loaded,
                            // and toasts the server's message.
                            recyclerView.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.showToast(basebean.getMsg());
                        }
                    }
                });
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
