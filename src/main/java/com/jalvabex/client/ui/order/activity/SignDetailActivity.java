/*
 * Shows an order's signing stages as tabs over a ViewPager, with links to
 * OrderAuditProgressActivity, ProjectOverViewNewActivity and ApplyToCloseOrderActivity. initView
 * reads orderId. onResume and each "refreshSignDetail" event fetch a SignPoint through StringHttp.
 * Each reply rebuilds the pager adapter from mTitles and that model, then selects a page from
 * model.point. model stays null until the first successful reply, and onDestroy blanks orderId so
 * that later refresh events make no request.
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
import com.jalvabex.client.ui.order.adapter.OrderSignPagerAdapter;
import com.jalvabex.client.ui.order.bean.SignPoint;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    private OrderSignPagerAdapter mPagerAdapter;
    XTabLayout tabLayout;
    ViewPager viewPager;
    TextView tv_view_project;
    TextView tv_record;
    TextView tv_apply_to_close;
    /**
     * Passed unchanged to every new OrderSignPagerAdapter.
     */
    private String[] mTitles = new String[]{"签约审核", "用户签约", "发货审批"};
    private String orderId;
    /**
     * Shared scratch bundle, replaced with a fresh one on each navigation click.
     */
    private Bundle bundle;
    /**
     * Returns the last loaded SignPoint, which is null before the first successful reply.
     */
    public SignPoint getModel() {
        return model;
    }

    private SignPoint model;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                //操作记录
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(SignDetailActivity.this, OrderAuditProgressActivity.class, bundle);
                break;
            case R.id.tv_view_project:
                //查看施工方案
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // model is sent as a Serializable and is null if no reply has arrived yet.
                bundle.putSerializable("sign", model);
                JumperUtils.JumpTo(SignDetailActivity.this, ProjectOverViewNewActivity.class, bundle);
                break;
            case R.id.tv_apply_to_close:
                //申请结单
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("from", 5);
                JumperUtils.JumpTo(SignDetailActivity.this, ApplyToCloseOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("签约");
        tv_record.setText("");
        tv_record.setVisibility(View.VISIBLE);
        tv_view_project.setVisibility(View.VISIBLE);
        // The close-order action is made visible only when the agent level is not 2; otherwise it
        // keeps the layout's visibility.
        if (getAgentLevel()!=2){
            tv_apply_to_close.setVisibility(View.VISIBLE);
        }
        // onResume and the refresh handler both skip loading while this is empty.
        orderId = getIntent().getStringExtra("orderId");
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
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderId)) {
            getSignDetail(orderId);
        }
    }

    /**
     * 获取签约数据
     */
    public void getSignDetail(String orderId) {
        // Each successful reply builds a new adapter and attaches it, so every reload resets the
        // pages from the new model.
        StringHttp.getInstance().signPoint(orderId)
                .subscribe(new HttpSubscriber<BaseBean<SignPoint>>(this) {
                    @Override
                    public void onNext(BaseBean<SignPoint> pointBaseBean) {
                        if (JsonUtils.getResult(pointBaseBean)) {
                            if (pointBaseBean.getData() != null) {
                                model = pointBaseBean.getData();
                                int point = model.point;
                                mPagerAdapter = new OrderSignPagerAdapter(getSupportFragmentManager(),
                                        mTitles, model);
                                if (viewPager != null) {
                                    viewPager.setAdapter(mPagerAdapter);
                                    viewPager.setOffscreenPageLimit(4);
                                }
                                // The page index is point minus one and is applied only when
                                // positive. For example, point 3 selects index 2, while point 1 or
                                // lower leaves the selection to the pager.
                                if (point-1>0&&viewPager != null){
                                    viewPager.setCurrentItem(point-1);
                                }
                                if (tabLayout != null) {
                                    if (viewPager != null) {
                                        // Linking after the adapter is attached lets the tabs
                                        // follow the adapter's pages.
                                        tabLayout.setupWithViewPager(viewPager);
                                    }
                                    tabLayout.setTabMode(0);
                                    tabLayout.setTabGravity(1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag tag) {
        // Reloads only for the "refreshSignDetail" key, and only while the activity is not
        // destroyed and still has an order id.
        if (tag != null && !TextUtils.isEmpty(tag.KEY) && TextUtils.equals(tag.KEY, "refreshSignDetail") && !isDestroyed() && !TextUtils.isEmpty(orderId)) {
            getSignDetail(orderId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyToCloseOrder(EventBusTag tag){
        // Closes when the event's applyToCloseOrder flag is set; null tags and other events are
        // ignored.
        if (tag==null){
            return;
        }else if (tag.applyToCloseOrder){
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanking the id makes the empty checks in onResume and the refresh handler skip any
        // request after destruction.
        orderId = "";
    }
}
