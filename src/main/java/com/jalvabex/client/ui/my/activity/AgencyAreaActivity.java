/*
 * Read-only list of agency areas taken from the UploadPhotoidBean passed in the intent under
 * agentInfo. initView sets the title and turns off pull-to-refresh and load-more, since the whole
 * list comes from the intent. It then attaches the adapter and either fills it from
 * agentConfigList or shows the empty text in place of the list.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.AgencyAreaAdapter;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//代理区域
public class AgencyAreaActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_empty;

    private UploadPhotoidBean model;
    private AgencyAreaAdapter mAgencyAreaAdapter;

    public void onclick(View onclick) {
        switch (onclick.getId()) {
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
    protected int getContentView() {
        // Reuses the balance management list layout, which must supply the title, list, refresh
        // and empty views the binder requires.
        return R.layout.activity_balance_management_list;
    }


    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("代理区域");
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        mAgencyAreaAdapter = new AgencyAreaAdapter(this);
        recyclerView.setAdapter(mAgencyAreaAdapter);
        model = (UploadPhotoidBean) getIntent().getSerializableExtra("agentInfo");
        // A missing bean, a null list and an empty list all take the empty-text branch, so the
        // adapter is refreshed only with at least one entry.
        if (model != null && model.agentConfigList != null && model.agentConfigList.size() > 0) {
            smartRefresh.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            mAgencyAreaAdapter.refresh(model.agentConfigList);
        } else {
            smartRefresh.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }
}
