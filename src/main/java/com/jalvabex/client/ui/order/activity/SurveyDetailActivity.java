/*
 * Shows the survey for one order as two tabs in a ViewPager, built from a fetched SurveyPoint,
 * plus buttons that open related screens. initView reads orderId from the intent and decides which
 * buttons show. onResume, onReload and a "refreshSurveyDetail" bus event each refetch through
 * getSurveyDetail, which stores the reply in model and rebuilds the pager and tabs. A bus event
 * carrying applyToCloseOrder closes the screen, and onDestroy blanks orderId so later refresh
 * requests do nothing.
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
import com.jalvabex.client.ui.order.adapter.OrderSurveyPagerAdapter;
import com.jalvabex.client.ui.order.bean.SurveyPoint;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情
 */
public class SurveyDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Tab labels handed to the pager adapter on every rebuild.
     */
    private String[] mTitles = {"用户风险评估", "屋顶踏勘"
    };
    private OrderSurveyPagerAdapter mPagerAdapter;
    private String orderId;
    /**
     * Stays null until the first accepted reply; getModel exposes the latest one.
     */
    public SurveyPoint model;
    /**
     * Replaced with a fresh Bundle on every click, so no extras carry over from one launched
     * screen to the next.
     */
    private Bundle bundle;
    TextView tv_view_project;
    TextView tv_record;
    TextView tv_apply_to_close;

    public SurveyPoint getModel() {
        return model;
    }

    /**
     * All four bound clickable views route here and are told apart by id; any other id falls
     * through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(this, OrderAuditProgressActivity.class, bundle);
                break;
            case R.id.tv_view_project:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // model is still null if no reply has been accepted yet, and then a null
                // parcelable goes into the extras.
                bundle.putParcelable("scout", model);
                JumperUtils.JumpTo(this, ProjectOverViewNewActivity.class, bundle);
                break;
            case R.id.tv_apply_to_close:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("from", 5);
                JumperUtils.JumpTo(this, ApplyToCloseOrderActivity.class, bundle);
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
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("踏勘");
        tv_record.setText("");
        tv_record.setVisibility(View.VISIBLE);
        tv_view_project.setVisibility(View.VISIBLE);
        // When the agent level is 2 the close request button keeps whatever visibility the layout
        // gives it.
        if (getAgentLevel() != 2) {
            tv_apply_to_close.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderId)) return;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means that coming back from any screen opened by
        // onViewClicked shows current data.
        if (!TextUtils.isEmpty(orderId)) {
            getSurveyDetail(orderId);
        }
    }

    @Override
    protected void onReload(View v) {
        super.onReload(v);
        // Delegates to onResume so a reload goes through the same orderId check and fetch.
        onResume();
    }

    public void getSurveyDetail(String id) {
        StringHttp.getInstance().surveyPoint(id).subscribe(new HttpSubscriber<BaseBean<SurveyPoint>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseBean<SurveyPoint> model) {
                // Only a reply that JsonUtils accepts and that carries data replaces model;
                // otherwise the previous model, pager and tabs stay as they were.
                if (JsonUtils.getResult(model)) {
                    if (model.getData() != null) {
                        SurveyDetailActivity.this.model = model.getData();
                        int position = SurveyDetailActivity.this.model.getPoint();

                        // A new adapter is built on every accepted reply, so the pager is rebuilt
                        // each time the data is refreshed.
                        mPagerAdapter = new OrderSurveyPagerAdapter(getSupportFragmentManager(), mTitles);
                        if (viewPager != null) {
                            viewPager.setAdapter(mPagerAdapter);
                        }
                        // point becomes a page index by subtracting one: point 2 selects page
                        // index 1, while a point of 1, 0 or below leaves the pager on its default
                        // page.
                        if (position - 1 > 0) {
                            if (viewPager != null) {
                                viewPager.setCurrentItem(position - 1);
                            }
                        }
                        //让tablayout与viewpage建立联系
                        if (tabLayout != null) {
                            if (viewPager != null) {
                                // Linked after setAdapter so the tabs reflect the adapter that was
                                // just set.
                                tabLayout.setupWithViewPager(viewPager);
                            }
                            //滚动模式
                            tabLayout.setTabMode(0);
                            tabLayout.setTabGravity(1);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //接受消息
    public void refresh(EventBusTag eventTag) {
        // The isDestroyed check stops a fetch for a screen already torn down; the blank orderId
        // left by onDestroy blocks it as well.
        if (eventTag != null && !TextUtils.isEmpty(eventTag.KEY) && TextUtils.equals(eventTag.KEY, "refreshSurveyDetail") && isDestroyed() == false) {
            if (!TextUtils.isEmpty(orderId)) {
                getSurveyDetail(orderId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //接受消息
    public void applyToCloseOrder(EventBusTag eventTag) {
        // Any event with the applyToCloseOrder flag closes this screen, whatever its KEY holds.
        if (eventTag != null && eventTag.applyToCloseOrder) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The blank value makes the orderId guards in onResume and refresh skip any further fetch.
        orderId = "";
    }
}
