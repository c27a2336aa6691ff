/*
 * Lists agents page by page from getAgentList and lets an administrator delete one after
 * confirming in a dialog. Pull-to-refresh, load-more and deleteWorker all adjust the shared
 * pageNum and accumulated data list, then call getData. getData appends the reply and hands the
 * whole list to AgentListAdapter. addEvent registers the activity with EventBus and wraps the
 * refresh layout in the inherited load service, whose reload taps go to onReload.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.AgentListAdapter;
import com.jalvabex.client.ui.my.bean.AgentListBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.UserDialog;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyShigongActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout swiprefresh;
    private List<AgentListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private AgentListAdapter agentListAdapter;
    private int pageNum = 1;
    private UserDialog mUserDialog = null;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_shigong;
    }

    @Override
    protected void addEvent() {
        EventBus.getDefault().register(this);
        loadService = LoadSir.getDefault().register(swiprefresh,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        MyShigongActivity.this.onReload(v);
                    }
                });
        loadService.showSuccess();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText(R.string.agent_list);

        swiprefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // As with load-more, the indicator stops immediately; the page arrives later
                // through getData.
                swiprefresh.finishRefresh();
                pageNum = 1;
                data.clear();
                // Clearing and notifying first empties the screen, so page 1 is not appended after
                // stale rows.
                agentListAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                swiprefresh.finishLoadMore();
                pageNum++;
                getData();
            }
        });
        mUserDialog = new UserDialog(this);
        agentListAdapter = new AgentListAdapter(this);
        agentListAdapter.setOnItemClick(new AgentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AgentListBean.DataBeanX.DataBean model) {
                // The prompt appears for every user; the right to delete is checked only when
                // confirm is pressed.
                mUserDialog.showDialogOfTwoButton("是否删除该人员？",
                        "取消", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mUserDialog != null && mUserDialog.isShowing()) {
                                    mUserDialog.dismiss();
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only administrators may delete a worker
                                if (getIsAdministrator()) {
                                    deleteWorker(String.valueOf(model.getId()));
                                } else {
                                    ToastUtils.showToast("您暂无权限");
                                }
                                // Dismissal runs after either branch, so the dialog closes whether
                                // or not a delete request was sent.
                                if (mUserDialog != null && mUserDialog.isShowing()) {
                                    mUserDialog.dismiss();
                                }
                            }
                        });
            }
        });
        recyclerView.setAdapter(agentListAdapter);
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getAgentList(pageNum).subscribe(new HttpSubscriber<AgentListBean>(this) {
            @Override
            public void onNext(AgentListBean agentListBean) {
                // The success view is shown before the emptiness check, so an empty first page
                // then swaps it for the empty view.
                showSuccess();
                if (agentListBean.getData() != null && agentListBean.getData().getData() != null &&
                        agentListBean.getData().getData().size() > 0) {
                    data.addAll(agentListBean.getData().getData());
                    agentListAdapter.refresh(data);
                } else {
                    // An empty later page leaves the rows already loaded in place and shows no
                    // message.
                    if (data.size() <= 0 && loadService != null) {
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolling back keeps the next load-more on the failed page: if page 3 fails,
                // pageNum returns to 2 and the next load-more asks for 3 again. Page 1 is never
                // taken below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                showError();
            }
        });
    }

    private void deleteWorker(String id) {
        StringHttp.getInstance().deleteWorker(id).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    ToastUtils.showToast("删除成功");
                    // A successful delete reloads from page 1, so the removed entry drops out; a
                    // rejected reply leaves the list as it is.
                    pageNum = 1;
                    data.clear();
                    getData();
                }
            }
        });
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the list and closes a dialog that is still showing while the activity is
        // destroyed.
        if (data != null) {
            data.clear();
            data = null;
        }
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    public void onViewClicked() {
        finish();
    }
}
