/*
 * Shows a paged list of declaration records with pull-to-refresh, load-more, and an empty-state
 * text that retries on tap. The page counter and the accumulated list are shared by the refresh,
 * load-more and retry paths, all of which call getData. Each response appends to the list, passes
 * it to the adapter again and switches between the list and the empty text. Videos from the video
 * player library are released on pause, and back presses go to that player first.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.DeclarationRecordAdapter;
import com.jalvabex.client.ui.order.bean.GoodsDeclareProblem;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeclarationRecordActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tv_title;
    RecyclerView rvRecord;
    SmartRefreshLayout srl;
    TextView tv_no_data;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Retries with the current page value, which is 1 unless earlier load-more calls
            // advanced it.
            case R.id.tv_no_data:
                getData();
                break;
        }
    }

    private DeclarationRecordAdapter recordAdapter;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_declaration_record;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("申报记录");

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both listeners end the refresh or load-more animation at once, before the
                // request starts; they do not wait for the response.
                srl.finishLoadMore();
                // The page number advances before the request. An error rolls it back; an empty
                // result does not.
                page++;
                getData();
            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                srl.finishRefresh();

                // The list is cleared before the request, so a failed refresh leaves it empty and
                // onError then shows the empty text.
                list.clear();

                page = 1;
                getData();
            }
        });

        recordAdapter = new DeclarationRecordAdapter(this);
        rvRecord.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        rvRecord.setAdapter(recordAdapter);

        getData();
    }

    /**
     * One-based page counter sent with each request.
     */
    private int page = 1;
    private List<GoodsDeclareProblem> list = new ArrayList<>();

    public void getData() {
        StringHttp.getInstance()
                .findPageLogisticsDeclare(page)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<GoodsDeclareProblem>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<GoodsDeclareProblem>>> result) {
                        if (JsonUtils.getResult(result)) {
                            if (result.getData() != null) {
                                if (result.getData().getData() != null) {
                                    if (result.getData().getData().size() > 0) {
                                        // Page 1 replaces the rows and later pages append.
                                        // Example: 10 rows on page 1, then 10 on page 2, give 20
                                        // rows.
                                        if (page == 1) {
                                            list.clear();
                                        }
                                        list.addAll(result.getData().getData());
                                    }
                                }
                            }
                        }
                        // The adapter gets the same list object after every response, including a
                        // failed or empty one.
                        recordAdapter.setNewData(list);
                        if (list != null) {
                            if (list.size() > 0) {
                                srl.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);
                            } else {
                                srl.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: load more moves page from 2 to 3. If that request fails, page
                        // drops back to 2, so the next load more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        // An error hides the list only when no rows have been loaded.
                        if (list.isEmpty()) {
                            srl.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any playing video is stopped whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
