/*
 * Shows rebate settlement orders as four tabs, one per settlement status, with each title carrying
 * a count fetched from the server. initView sets the title and calls getOrderCount. getOrderCount
 * rewrites mTitles from the response, builds a new pager adapter and selects the page for
 * rebateSettlementStatus. An EventBus event with a non-zero rebateSettlementStatus stores the new
 * status and repeats the fetch, so the counts and the selected tab refresh together.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.RebateSettlementPagerAdapter;
import com.jalvabex.client.ui.my.bean.AgentRegentCount;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RebateSettlementActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles in status order 2 to 5; getOrderCount overwrites entries in place, so statuses
     * missing from a later response keep the last counts received.
     */
    private String[] mTitles = {"待开发票", "待寄发票", "结算中", "已结算"};
    private RebateSettlementPagerAdapter mPagerAdapter;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
        return R.layout.activity_order_detail;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("返利结算");
        getOrderCount();
    }

    /**
     * Settlement status of the tab to select, from 2 to 5; the page index is this value minus 2.
     */
    int rebateSettlementStatus = 2;

    public void getOrderCount() {
        StringHttp.getInstance().getAgentRebateOrdersCount()
                .subscribe(new HttpSubscriber<BaseBean<List<AgentRegentCount>>>() {
                    @Override
                    public void onNext(BaseBean<List<AgentRegentCount>> baseBean) {
                        if (JsonUtils.getResult(baseBean)) {
                            // An empty or missing list leaves the pager without a new adapter, so
                            // the tabs are not set up on that fetch.
                            if (baseBean.getData() != null && baseBean.getData().size() > 0) {
                                for (AgentRegentCount model : baseBean.getData()) {
                                    // Each status maps to a fixed tab, e.g. status 3 with cnt 7
                                    // turns the second title into 待寄发票（7）; other statuses are
                                    // ignored.
                                    switch (model.status) {
                                        case 2: //待开发票
                                            mTitles[0] = "待开发票（" + model.cnt + "）";
                                            break;

                                        case 3: //待寄发票
                                            mTitles[1] = "待寄发票（" + model.cnt + "）";
                                            break;

                                        case 4: //结算中
                                            mTitles[2] = "结算中（" + model.cnt + "）";
                                            break;

                                        case 5: //已结算
                                            mTitles[3] = "已结算（" + model.cnt + "）";
                                            break;
                                    }
                                }
                                // A fresh adapter is built from the updated titles on every
                                // successful fetch, replacing any earlier one.
                                mPagerAdapter = new RebateSettlementPagerAdapter(getSupportFragmentManager(), mTitles);
                                // The view fields are null-checked because the response may arrive
                                // after the binder's unbind has cleared them.
                                if (viewPager != null) {
                                    viewPager.setAdapter(mPagerAdapter);
                                    // With four pages, a limit of 4 keeps every page alive when
                                    // switching tabs.
                                    viewPager.setOffscreenPageLimit(4);// 缓存4个页面
                                    // e.g. status 5 selects page 3, the 已结算 tab.
                                    viewPager.setCurrentItem(rebateSettlementStatus - 2);
                                }
                                if (tabLayout != null) {
                                    // Linking is done after setAdapter so the tabs are built for
                                    // the new adapter.
                                    if (viewPager != null) tabLayout.setupWithViewPager(viewPager);
                                    tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
                                    tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
                                }
                            }
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag eventBusTag) {
        // A null event or one with status 0 is ignored, leaving the current selection as it is.
        if (eventBusTag != null && eventBusTag.rebateSettlementStatus != 0) {
            LogUtils.e("kds", "返利管理：" + eventBusTag.rebateSettlementStatus);
            rebateSettlementStatus = eventBusTag.rebateSettlementStatus;
            getOrderCount();
        }
    }
}
