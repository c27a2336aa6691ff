/*
 * Shows one design order. It reads orderId from the launching intent, fetches the order's design
 * data on each resume and on a refresh event, and builds a tabbed pager from the result. The
 * fetched model is shared state: the pager adapter and the view-project button both use it, and it
 * stays null until a response passes the checks. Header buttons open other screens with orderId in
 * a fresh Bundle. An event can also close the screen.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalvabex.client.ui.order.adapter.OrderDesignPagerAdapter;
import com.jalvabex.client.ui.order.bean.DesignPoint;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DesignOrderDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_project)
    TextView tv_view_project;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_apply_to_close)
    TextView tv_apply_to_close;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The tab titles handed to the pager adapter together with model.
     */
    private String[] mTitles = {"图纸设计"};
    private OrderDesignPagerAdapter mPagerAdapter;
    private String orderId;
    /**
     * Set only in getDesignDetail's onNext, after the result and data checks pass; each later
     * successful fetch replaces it.
     */
    private DesignPoint model;
    /**
     * Rebuilt on each click, so no extra from one destination carries over to the next.
     */
    private Bundle bundle;

    public DesignPoint getModel() {
        return model;
    }

    /**
     * One handler for four views, told apart by id.
     */
    @OnClick({R.id.iv_back, R.id.tv_record, R.id.tv_apply_to_close, R.id.tv_view_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply_to_close:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // A fixed from value passed along to ApplyToCloseOrderActivity with the order id.
                bundle.putInt("from", 5);
                JumperUtils.JumpTo(this, ApplyToCloseOrderActivity.class, bundle);
                break;
            case R.id.tv_record:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, OrderAuditProgressActivity.class, bundle);
                break;
            case R.id.tv_view_project:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // If no fetch has succeeded yet, model is still null when this is put in the
                // bundle.
                bundle.putParcelable("design", model);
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
    protected void initView() {
        super.initView();
        // If the intent has no orderId extra, this is null, and both onResume and refresh skip the
        // fetch.
        orderId = getIntent().getStringExtra("orderId");

        tvTitle.setText("设计");
        tv_record.setText("");
        tv_record.setVisibility(View.VISIBLE);
        tv_view_project.setVisibility(View.VISIBLE);
        // Shown only when the agent level is not 2; at level 2 the view keeps whatever visibility
        // the layout gives it.
        if (getAgentLevel() != 2) {
            tv_apply_to_close.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(orderId))
            return;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume reloads the data after the user returns from a screen opened by
        // the buttons.
        if (TextUtils.isEmpty(orderId))
            return;
        getDesignDetail(orderId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    public void getDesignDetail(String orderId) {
        StringHttp.getInstance()
                .designPoint(orderId)
                .subscribe(new HttpSubscriber<BaseBean<DesignPoint>>(DesignOrderDetailActivity.this) {
                    @Override
                    public void onNext(BaseBean<DesignPoint> bean) {
                        if (!JsonUtils.getResult(bean))
                            return;
                        if (bean.getData() == null)
                            return;
                        model = bean.getData();
                        // point is read as one-based and turned into a pager index below; for
                        // example, point 3 gives tabIndex 2 and selects item 2, while point 1
                        // gives 0 and leaves the pager on its first item.
                        int tabIndex = model.getPoint();
                        mPagerAdapter = new OrderDesignPagerAdapter(getSupportFragmentManager(), mTitles, model);
                        // The view fields can be null, since unbind sets them to null, so every
                        // use of the pager or tabs is guarded.
                        if (viewPager != null)
                            viewPager.setAdapter(mPagerAdapter);
                        --tabIndex;
                        if (tabIndex > 0 && viewPager != null)
                            viewPager.setCurrentItem(tabIndex);
                        if (tabLayout != null) {
                            // Linked after setAdapter so the tabs follow the adapter that was just
                            // set; the tab mode and gravity are set even when there is no pager.
                            if (viewPager != null)
                                tabLayout.setupWithViewPager(viewPager);
                            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
                            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to HttpSubscriber; model and the pager keep their
                        // previous state.
                        super.onError(e);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag eventBusTag) {
        if (null != eventBusTag && !TextUtils.isEmpty(eventBusTag.KEY)) {
            if (TextUtils.equals(eventBusTag.KEY, "refreshDesignDetail")) {
                if (!isDestroyed() && !TextUtils.isEmpty(orderId))
                    getDesignDetail(orderId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyToCloseOrder(EventBusTag eventBusTag) {
        if (eventBusTag != null) {
            if (eventBusTag.applyToCloseOrder) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptying orderId makes any later refresh event skip the fetch through its isEmpty check.
        orderId = "";
    }
}
