/*
 * Shows the logistics stages of one order, identified by the "orderId" intent extra, as a two-tab
 * pager with the tabs "配货" and "收货". LogisticsDetailActivity$$ViewBinder fills the view fields and
 * sends clicks to onClick, which opens the close-order, audit-progress or project-overview screen
 * with the order id. initView requests guarantee info once, and onResume requests the
 * LogisticsPoint data each time the screen resumes, then rebuilds the pager and picks a tab from
 * the returned point. EventBus messages either reload that data or finish the screen. onDestroy
 * blanks orderId so that later events send no requests.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.OrderLogisticsPagerAdapter;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物流详情
 */
public class LogisticsDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * Package-private so the view binder in the same package can assign it.
     */
    TextView tvTitle;
    TextView tv_record;
    TextView tv_view_project;
    TextView tv_apply_to_close;
    XTabLayout tabLayout;
    ViewPager viewPager;
    private OrderLogisticsPagerAdapter mPagerAdapter;
    private String[] mTitles = new String[]{"配货", "收货"};
    /**
     * The last LogisticsPoint that loaded successfully. It is null until the first successful
     * fetch.
     */
    private LogisticsPoint model;
    private String orderId;
    /**
     * Rebuilt for each click, so no extras carry over from an earlier navigation.
     */
    private Bundle bundle;
    private GuaranteeInfo mGuaranteeInfo;

    /**
     * Returns null until getLogisticsDetail has succeeded at least once.
     */
    public LogisticsPoint getModel() {
        return model;
    }

    /**
     * Picks the action by view id. An id that is not listed does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply_to_close:
                bundle = new Bundle();
                // If the intent had no orderId, null is passed along here. The requests are
                // skipped in that case, but the buttons stay active.
                bundle.putString("orderId", orderId);
                bundle.putInt("from", 5);
                JumperUtils.JumpTo(this, ApplyToCloseOrderActivity.class, bundle);
                break;
            case R.id.tv_record://审核进度
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, OrderAuditProgressActivity.class, bundle);
                break;
            case R.id.tv_view_project:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // model may still be null if the user taps before the logistics request has
                // completed.
                bundle.putParcelable("logist", model);
                JumperUtils.JumpTo(this, ProjectOverViewNewActivity.class, bundle);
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
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // null when the intent carries no "orderId" extra.
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("物流");
        // The record view is shown with its text cleared.
        tv_record.setText("");
        tv_record.setVisibility(View.VISIBLE);
        tv_view_project.setVisibility(View.VISIBLE);
        // When the agent level is 2, the apply-to-close view keeps whatever visibility the layout
        // gives it.
        if (getAgentLevel() != 2) {
            tv_apply_to_close.setVisibility(View.VISIBLE);
        }
        // Without an order id no guarantee request is sent. The buttons made visible above are
        // still shown.
        if (TextUtils.isEmpty(orderId))
            return;
        getGuaranteeInfo(orderId);
    }

    /**
     * Reloads on every resume, so the tabs are current after the user returns from one of the
     * screens opened by onClick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(orderId))
            return;
        getLogisticsDetail(orderId);
    }

    /**
     * A response only counts when JsonUtils.getResult accepts it and its data is non-null.
     * Otherwise model and the pager are left unchanged.
     */
    private void getLogisticsDetail(String orderId) {
        StringHttp.getInstance().logisticsPoint(orderId).subscribe(new HttpSubscriber<BaseBean<LogisticsPoint>>(this) {
            @Override
            public void onNext(BaseBean<LogisticsPoint> bean) {
                if (JsonUtils.getResult(bean) && bean.getData() != null) {
                    model = bean.getData();
                    int point = model.getPoint();
                    // A new adapter is built on every successful load, so the fragments receive
                    // the latest model.
                    mPagerAdapter = new OrderLogisticsPagerAdapter(getSupportFragmentManager(), mTitles, model);
                    if (viewPager != null) {
                        viewPager.setAdapter(mPagerAdapter);
                        //设置当前是哪个fragment
                        int index = point - 1;
                        // For example, point 2 gives index 1 and selects "收货", while point 1 or
                        // lower leaves the pager on the first tab. A larger point such as 3 is
                        // clamped by ViewPager to the last page.
                        if (index > 0) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                    if (tabLayout != null) {
                        // The null checks cover views the unbinder has already cleared when the
                        // response arrives.
                        if (viewPager != null)
                            tabLayout.setupWithViewPager(viewPager);
                        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
                        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public GuaranteeInfo getGuaranteeInfo() {
        return mGuaranteeInfo;
    }

    private void getGuaranteeInfo(String orderId) {
        // Only the success path is handled. After a failure or empty data, mGuaranteeInfo keeps
        // its previous value, which is null on the first load.
        StringHttp.getInstance().getGuaranteeInfo(orderId).subscribe(new HttpSubscriber<BaseBean<GuaranteeInfo>>() {

            @Override
            public void onNext(BaseBean<GuaranteeInfo> bean) {
                if (JsonUtils.getResult(bean) && bean.getData() != null) {
                    mGuaranteeInfo = bean.getData();
                }
            }

        });
    }


    /**
     * Runs on the main thread, so it can touch the views. It reloads only for the exact key
     * "refreshLogisticsDetail", only while the activity is not destroyed, and only when it has an
     * order id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag bean) {
        if (bean != null && !TextUtils.isEmpty(bean.KEY)) {
            if (TextUtils.equals(bean.KEY, "refreshLogisticsDetail")) {//刷新
                if (!isDestroyed() && !TextUtils.isEmpty(orderId)) {
                    getLogisticsDetail(orderId);
                }
            }
        }
    }

    /**
     * Every EventBusTag post reaches both subscriber methods. This one reacts only when the
     * applyToCloseOrder flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyToCloseOrder(EventBusTag model) {
        if (model != null && model.applyToCloseOrder) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The emptiness checks in refresh and onResume depend on this, so a late event sends no
        // request.
        orderId = "";
    }
}
