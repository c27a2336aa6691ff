/*
 * Lists secondary agents with pull-to-refresh, fetching them from StringHttp.getSecondaryAgents on
 * every resume and every pull. Tapping a row opens AgentDetailActivity with the SecondaryAgentInfo
 * under the "agentInfo" key. Tapping a hint shows that agent's paid and credit bail amounts in a
 * one-button UserDialog. A LoadSir service over the refresh layout switches between the list, the
 * empty view and the error view, and its retry goes through onResume. The dialog is created in
 * initView and dismissed in onDestroy if it is still showing.
 */
package com.jalvabex.client.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.SecondaryAgentManagementAdapter;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.view.dialog.UserDialog;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SecondaryAgentManagementActivity extends BaseActivity<MainPresenter,MainPresenter.MainUI>
        implements MainPresenter.MainUI {

    /**
     * These view fields are assigned by SecondaryAgentManagementActivity$$ViewBinder and set back
     * to null when it unbinds.
     */
    TextView         tvTitle;
    RecyclerView     recyclerView;
    SmartRefreshLayout smartRefresh;
    private LoadService                  loadService;
    private SecondaryAgentManagementAdapter mAdapter;
    /**
     * The list starts empty here, but getData later points it at the response's own list.
     */
    private List<SecondaryAgentInfo>        mList = new ArrayList<>();
    /**
     * Stays null until initView creates the dialog; onDestroy checks for null before dismissing.
     */
    private UserDialog                  mUserDialog = null;

    /**
     * Only iv_back is handled; a click from any other id falls through and does nothing.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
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
    protected int getContentView() {
        // The binder requires this layout to contain tv_title, recyclerView, smart_refresh and
        // iv_back.
        return R.layout.activity_balance_management_list;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("二级代理商管理");
        mUserDialog = new UserDialog(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SecondaryAgentManagementAdapter(this);
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override public void onReload(View v) {
                onResume();
            }
        });
        mAdapter.setOnItemClick(new SecondaryAgentManagementAdapter.OnItemClickListener() {
            @Override public void onItemClick(SecondaryAgentInfo info) {
                Bundle bundle = new Bundle();
                // putSerializable only accepts info because SecondaryAgentInfo is Serializable.
                // The whole object travels in the bundle to the detail screen.
                bundle.putSerializable("agentInfo", info);
                JumperUtils.JumpTo(SecondaryAgentManagementActivity.this, AgentDetailActivity.class, bundle);
            }

            @Override public void onHintClick(SecondaryAgentInfo info) {
                // The message has two lines, paid bail and then credit bail, each passed through
                // DateUtils.getObjToString with "0.00" and followed by 元. The dialog's only button
                // is 确定.
                mUserDialog.showDialogOfOneButton(
                        "分配实缴保证金额度：" + DateUtils.getObjToString(info.paidBail, "0.00") + "元\n授信保证金额度：" + DateUtils.getObjToString(
                                info.creditBail, "0.00") + "元", "确定");
            }

            @Override public void onDistributeClick(SecondaryAgentInfo info, boolean isPay) {

            }
        });
        recyclerView.setAdapter(mAdapter);
        // Load-more is disabled, so only a pull-to-refresh or a resume starts a fetch.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes before the request is sent, not when its result arrives.
                smartRefresh.finishRefresh();
                getData();
            }
        });
    }

    /**
     * Fetching on every resume covers the first display and each return, for example coming back
     * from AgentDetailActivity.
     */
    @Override protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getSecondaryAgents()
                .subscribe(new HttpSubscriber<BaseBean<List<SecondaryAgentInfo>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<SecondaryAgentInfo>> bean) {
                        // Besides a non-empty list, JsonUtils.getResult(bean) must also be true. A
                        // failed result shows the empty view, not the error view.
                        if (bean != null && JsonUtils.getResult(bean) && bean.getData() != null && bean.getData()
                                .size()>0) {
                            loadService.showSuccess();
                            // clear empties the list object the adapter was last given. The next
                            // line then swaps mList to the response's list, which becomes the one
                            // the adapter holds.
                            mList.clear();
                            mList = bean.getData();
                            mAdapter.refresh(mList);
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the error view after the base subscriber's handling; tapping retry
                        // reruns onResume and fetches again.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed so it does not stay attached to a destroyed
        // activity.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
    }
}
