/*
 * Searches bank branches by name within the bank given by the "biId" extra, page by page, and
 * returns the tapped branch to the caller. Keyboard search, the search icon and pull-to-refresh
 * start from page 1, while load-more asks for the next page. All of them go through toSearch,
 * which sends biId, the query text and pageNum. The response handler shares pageNum and data with
 * those triggers: page 1 replaces the rows, later pages append, and an error steps pageNum back.
 * Tapping a row finishes with RESULT_OK and the BankInfo under "SubBranchInfo".
 */
package com.jalvabex.client.ui.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.SubBranchAdapter;
import com.jalvabex.client.ui.my.bean.BankInfo;
import com.jalvabex.client.utils.EmojiFilter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchSubBranchActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText etSearchOrder;
    TextView tvCancel;
    TextView tvEmpty;
    /**
     * Pages start at 1. Refresh resets to 1, load-more adds 1, and a new search (iv_search tap or
     * keyboard search) resets to 1.
     */
    private int pageNum = 1;
    /**
     * All rows fetched for the current query across pages; the adapter receives the whole list
     * after each page.
     */
    private List<BankInfo> data = new ArrayList<>();
    private SubBranchAdapter itemAdapter;
    /**
     * Bank id from the "biId" extra, sent unchanged with every request.
     */
    private String biId;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_sub_branch;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        biId = getIntent().getStringExtra("biId");
        etSearchOrder.setFilters(new InputFilter[]{new EmojiFilter()});
        etSearchOrder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(etSearchOrder.getWindowToken(), 0);

                    // The text is trimmed neither here nor in toSearch, so a query of only spaces
                    // is sent as typed.
                    if (TextUtils.isEmpty(etSearchOrder.getText().toString())) {
                        ToastUtils.showToast("请先输入搜索内容");
                        return true;
                    }
                    pageNum = 1;
                    toSearch();
                    return true;
                }
                return false;
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes at once, and the rows are cleared and shown empty before
                // the page-1 request returns, so a failed refresh leaves no rows.
                smartRefresh.finishRefresh();
                pageNum = 1;
                data.clear();
                itemAdapter.notifyDataSetChanged();
                toSearch();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
                // Incremented before the request. If the next page is empty, data stays as it was
                // and pageNum keeps the advanced value; a failed request rolls it back.
                pageNum += 1;
                toSearch();
            }
        });
        // itemAdapter is created after the listeners above; they only use it when they fire, which
        // is after initView has returned.
        itemAdapter = new SubBranchAdapter(this, new SubBranchAdapter.OnClick() {
            @Override
            public void onclick(BankInfo item) {
                Intent intent = new Intent();
                intent.putExtra("SubBranchInfo", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Shared click handler for back, search and cancel; the search icon relies on the empty-query
     * check inside toSearch.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                pageNum = 1;
                toSearch();
                break;
            case R.id.tv_cancel:
                // Cancel resets to the starting state: an empty query, no rows, and the hint text
                // in place of the list.
                etSearchOrder.setText("");
                data.clear();
                itemAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("请输入支行名称，支持模糊搜索");
                break;
        }
    }

    /**
     * Every trigger sets pageNum before calling, so this method only reads it; an empty query
     * returns with a toast before any request is sent.
     */
    public void toSearch() {
        // 先隐藏键盘
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(etSearchOrder.getWindowToken(), 0);

        String orderNo = etSearchOrder.getText().toString();
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showToast("请先输入搜索内容");
            return;
        }
        // The request completes later, and the callbacks read pageNum again then, so a trigger
        // that fires before the response changes how that response is handled.
        StringHttp.getInstance().getBankCnapsInfoList(biId, orderNo, pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<BankInfo>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<BankInfo>>> listBaseBean) {
                        if (JsonUtils.getResult(listBaseBean)) {
                            if (listBaseBean.getData() != null && listBaseBean.getData().getData() != null && listBaseBean.getData().getData().size() > 0) {
                                // On page 1 the old rows are dropped before appending, so a new
                                // search replaces results; for example, after two pages of 20 rows
                                // (40 in data), a page-1 response of 5 rows leaves 5.
                                if (pageNum==1){
                                    data.clear();
                                    itemAdapter.notifyDataSetChanged();
                                }
                                data.addAll(listBaseBean.getData().getData());
                                itemAdapter.refresh(data);
                            }
                        }
                        // Visibility follows the accumulated list, not this response, so an empty
                        // later page keeps the rows already shown.
                        if (data != null && data.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText("无法找到对应支行信息，请检查后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageNum never drops below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });


    }
}
