/*
 * Shows the settlement progress of one order as a tab strip over a pager. initView reads the order
 * id and fetches guarantee info once. Each onResume, and each "refreshSettlementDetail" bus event,
 * fetches the settlement point again, rebuilds the tab titles and the pager adapter from it, and
 * selects the page for the current point. The loaded model and the guarantee info are exposed
 * through getters. Header clicks go back, open the project overview with the id and model, or open
 * the audit progress screen.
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
import com.jalvabex.client.ui.order.adapter.OrderSettlementPagerAdapter;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.OrderSettlementPoint;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

//结算
public class SettlementDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_project)
    TextView tv_view_project;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private OrderSettlementPagerAdapter mPagerAdapter;

    /**
     * These are the default four step titles. They are replaced on every successful settlement
     * fetch.
     */
    private String[] mTitles = {"租赁押金支付", "华夏放款", "出具结算单", "进行结算"};
    /**
     * This stays null until the first successful fetch, so getModel and the project overview click
     * can hand out null before then.
     */
    private OrderSettlementPoint model;

    public OrderSettlementPoint getModel() {
        return model;
    }

    private String orderId;
    private Bundle bundle;

    /**
     * One handler serves all three ids. The bindings and the debounced listeners are attached by
     * the ViewBinder.
     */
    @OnClick({R.id.iv_back, R.id.tv_view_project, R.id.tv_record})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //项目概览
            case R.id.tv_view_project:

                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // The model may still be null if no settlement fetch has succeeded yet.
                bundle.putParcelable("settle", model);
                JumperUtils.JumpTo(this, ProjectOverViewNewActivity.class, bundle);

                break;

            //记录跳转到审单
            case R.id.tv_record:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, OrderAuditProgressActivity.class, bundle);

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
    protected void initView() {
        super.initView();
        // If the id is missing or empty, no request is made here, in onResume, or on a refresh
        // event.
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("结算");
        tv_record.setText("");
        tv_record.setVisibility(View.VISIBLE);
        tv_view_project.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Guarantee info is fetched only here, unlike the settlement detail, which is fetched
        // again on every resume.
        getGuaranteeInfo(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderId)) {
            // The fetch repeats on every resume so the current step is up to date when the user
            // returns from another screen.
            getSettlementDetail(orderId);
        }
    }

    private void getSettlementDetail(String orderId) {

        StringHttp.getInstance().orderSettlementPoint(orderId).subscribe(new HttpSubscriber<BaseBean<OrderSettlementPoint>>(this) {
            @Override
            public void onNext(BaseBean<OrderSettlementPoint> resultBean) {
                // A failed result or null data leaves the previous model, titles and pager
                // untouched.
                if (JsonUtils.getResult(resultBean) && resultBean.getData() != null) {
                    model = resultBean.getData();
                    int point = model.getPoint();
                    // modelType 2 drops the first step, which leaves three titles instead of four.
                    if (model.modelType == 2) {
                        mTitles = new String[]{"华夏放款", "出具结算单", "进行结算"};

                    } else {
                        mTitles = new String[]{"租赁押金支付", "华夏放款", "出具结算单", "进行结算"};
                    }
                    // A new adapter is built on every successful fetch and replaces the old one.
                    mPagerAdapter = new OrderSettlementPagerAdapter(getSupportFragmentManager(), mTitles, model);
                    if (viewPager != null) {
                        viewPager.setAdapter(mPagerAdapter);
                        // A limit of 5 is more than the three or four pages, so every page stays
                        // alive.
                        viewPager.setOffscreenPageLimit(5);
                    }
                    // The point is mapped to a page index by subtracting 2 for modelType 2 and 1
                    // otherwise. For example, point 3 selects index 1 of three pages with
                    // modelType 2, and index 2 of four pages otherwise. A result of zero or less
                    // requests no page change.
                    if (model.modelType == 2) {

                        if (point - 2 > 0) {
                            if (viewPager != null) {
                                viewPager.setCurrentItem(point - 2);
                            }
                        }

                    } else {
                        if (point - 1 > 0) {
                            if (viewPager != null) {
                                viewPager.setCurrentItem(point - 1);
                            }
                        }
                    }
                    if (tabLayout != null) {
                        if (viewPager != null) {
                            // Linking the tabs to the pager makes the tab labels come from the
                            // adapter's titles.
                            tabLayout.setupWithViewPager(viewPager);
                        }
                        //可以滑动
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


    //借款信息 担保机构
    private GuaranteeInfo mGuaranteeInfo;

    public GuaranteeInfo getGuaranteeInfo() {
        return mGuaranteeInfo;
    }

    private void getGuaranteeInfo(String orderId) {
        StringHttp.getInstance().getGuaranteeInfo(orderId).subscribe(new HttpSubscriber<BaseBean<GuaranteeInfo>>() {
            @Override
            public void onNext(BaseBean<GuaranteeInfo> baseBean) {
                if (JsonUtils.getResult(baseBean) && baseBean.getData() != null) {
                    mGuaranteeInfo = baseBean.getData();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag msg) {
        // Only events carrying exactly this key trigger a reload. Null events and other keys are
        // ignored.
        if (msg != null && !TextUtils.isEmpty(msg.KEY) && TextUtils.equals(msg.KEY, "refreshSettlementDetail")) {
            // The isDestroyed check stops an event that arrives after destruction from starting a
            // request.
            if (!isDestroyed()) {
                if (!TextUtils.isEmpty(orderId)) {
                    getSettlementDetail(orderId);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the id blanked, both onResume and refresh skip fetching.
        orderId = "";
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        // The activity itself acts as the UI the presenter talks to.
        return this;
    }

}
