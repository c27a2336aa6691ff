/*
 * Shows the construction detail of one order as two tabbed pages, with buttons that open the
 * project overview, audit progress and close-order screens. initView reads the order id from the
 * intent and fetches guarantee info once. onResume and a refresh event fetch the construction
 * detail, and each successful result rebuilds the pager adapter and the tab strip. The fetched
 * BuildPoint and GuaranteeInfo are held in fields and exposed through getters; both stay null
 * until their first successful response. onDestroy blanks the order id so that later refresh
 * events do nothing.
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
import com.jalvabex.client.ui.order.adapter.OrderConstructionPagerAdapter;
import com.jalvabex.client.ui.order.bean.BuildPoint;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructionDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    TextView tv_view_project;
    TextView tv_record;
    TextView tv_apply_to_close;
    XTabLayout tabLayout;
    ViewPager viewPager;
    private String[] mTitles = new String[]{"上传施工信息", "施工验收"};

    private OrderConstructionPagerAdapter mPagerAdapter;

    private BuildPoint model;

    /**
     * Null until getConstructionDetail receives a successful response that carries data.
     */
    public BuildPoint getModel() {
        return model;
    }

    /**
     * The back, project, record and close buttons all arrive here through the view binder. The
     * shared bundle field is replaced on each click, so no extras carry over from one destination
     * to another.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_view_project:
                //项目概览
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putParcelable("build", model);
                JumperUtils.JumpTo(this, ProjectOverViewNewActivity.class, bundle);
                break;
            case R.id.tv_record:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, OrderAuditProgressActivity.class, bundle);
                break;
            case R.id.tv_apply_to_close:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("from", 5);
                //申请关单
                JumperUtils.JumpTo(this, ApplyToCloseOrderActivity.class, bundle);
                break;
        }
    }

    private String orderId;

    private Bundle bundle;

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

        // A missing extra leaves orderId null. The isEmpty checks below, in onResume and in
        // refresh treat that like an empty id, so no request is made.
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("施工");

        tv_record.setText("");

        tv_record.setVisibility(View.VISIBLE);
        tv_view_project.setVisibility(View.VISIBLE);
        // When the agent level is 2, the close-order button keeps its layout visibility; only
        // other levels make it visible here.
        if (getAgentLevel() != 2) {
            tv_apply_to_close.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Guarantee info is fetched only here, so it is not reloaded on resume or on refresh.
        getGuaranteeInfo(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the detail is fetched again after any screen
        // opened from here closes.
        if (!TextUtils.isEmpty(orderId)) {
            getConstructionDetail(orderId);
        }
    }

    public void getConstructionDetail(String orderId) {
        StringHttp.getInstance()
                .buildPoint(orderId)
                .subscribe(new HttpSubscriber<BaseBean<BuildPoint>>(this) {
                    @Override
                    public void onNext(BaseBean<BuildPoint> result) {
                        // A failed result or missing data leaves the previous model and pager
                        // untouched.
                        if (!JsonUtils.getResult(result) || result.getData() == null) {
                            return;
                        }
                        model = result.getData();
                        // point is treated as one-based: point 2 selects page index 1, while point
                        // 0 or 1 makes no setCurrentItem call.
                        int currentItem = model.getPoint();
                        // A new adapter is built on each successful fetch, so it is always
                        // constructed with the latest model.
                        mPagerAdapter = new OrderConstructionPagerAdapter(getSupportFragmentManager(), mTitles, model);
                        if (viewPager != null) {
                            viewPager.setAdapter(mPagerAdapter);
                        }
                        if (currentItem - 1 > 0) {
                            if (viewPager != null) {
                                viewPager.setCurrentItem(currentItem - 1);
                            }
                        }

                        if (tabLayout != null) {
                            if (viewPager != null) {
                                // The tabs are linked after the adapter is set, so they follow the
                                // new adapter.
                                tabLayout.setupWithViewPager(viewPager);
                            }
                            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
                            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private GuaranteeInfo mGuaranteeInfo;

    public GuaranteeInfo getGuaranteeInfo() {
        return mGuaranteeInfo;
    }

    /**
     * Unlike getConstructionDetail, this subscriber gets no activity argument and has no error
     * override. A failed or empty result keeps the previous mGuaranteeInfo.
     */
    private void getGuaranteeInfo(String orderId) {
        StringHttp.getInstance()
                .getGuaranteeInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBean<GuaranteeInfo>>() {
                    @Override
                    public void onNext(BaseBean<GuaranteeInfo> result) {
                        if (JsonUtils.getResult(result)) {
                            if (result.getData() != null) {
                                mGuaranteeInfo = result.getData();
                            }
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag tag) {
        if (tag == null) {
            return;
        }
        if (TextUtils.isEmpty(tag.KEY)) {
            return;
        }
        if (!TextUtils.equals(tag.KEY, "refreshConstructionDetail")) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        // After onDestroy sets orderId to "", this check stops a late event from starting a
        // request.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        getConstructionDetail(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyToCloseOrder(EventBusTag tag) {
        if (tag == null) {
            return;
        }
        if (tag.applyToCloseOrder) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderId = "";
    }
}
