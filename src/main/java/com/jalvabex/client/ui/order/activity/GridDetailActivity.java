/*
 * Shows the grid-connection detail for one order, whose id comes from the launching intent. Each
 * resume, and each "refreshGridDetail" event, fetches the grid point for that id. The result then
 * rebuilds a two-tab pager, picks the starting tab from the point value and shows or hides the
 * apply-to-close button. The view fields are filled by the matching view binder class. Clicks open
 * other screens, passing the order id and, for the project view, the loaded model.
 */
package com.jalvabex.client.ui.order.activity;

import android.annotation.SuppressLint;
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
import com.jalvabex.client.ui.order.adapter.OrderGridPagerAdapter;
import com.jalvabex.client.ui.order.bean.GridPoint;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GridDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    XTabLayout tabLayout;
    ViewPager viewPager;
    TextView tvTitle;

    private OrderGridPagerAdapter mPagerAdapter;
    /**
     * The two tab titles, passed to the pager adapter; their count sets how many pages the pager
     * has.
     */
    private String[] mTitles = {"并网信息提交", "并网审核"};
    private String orderId;
    private GridPoint model;
    private Bundle bundle;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // orderId may be null or empty here, and then no detail is ever fetched.
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("并网");
        // The record button is shown with its text cleared.
        tv_record.setText("");
        tv_record.setVisibility(View.VISIBLE);
        tv_view_project.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(orderId)) {

        }
    }

    public GridPoint getModel() {
        return model;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so the detail is reloaded when the user returns from a
        // screen opened by onClick.
        if (!TextUtils.isEmpty(orderId)) {
            getGridDetail(orderId);
        }
    }

    /**
     * The value returned by subscribe is not kept, so the subscription is never disposed here.
     */
    @SuppressLint("CheckResult")
    private void getGridDetail(String orderId) {
        StringHttp.getInstance().gridPoint(orderId)
                .subscribe(new HttpSubscriber<BaseBean<GridPoint>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseBean<GridPoint> baseBean) {
                        // The UI is only updated when getResult accepts the response and data is
                        // non-null; otherwise the previous model and pages stay.
                        if (JsonUtils.getResult(baseBean) && baseBean.getData() != null) {
                            model = baseBean.getData();
                            int status = model.getPoint();
                            if (tv_apply_to_close != null) {
                                // For example, orderPoint 25 with agent level 1 shows the button,
                                // while orderPoint 26 or agent level 2 hides it.
                                if (model.orderPoint < 26 && getAgentLevel() != 2) {
                                    tv_apply_to_close.setVisibility(View.VISIBLE);
                                } else {
                                    tv_apply_to_close.setVisibility(View.GONE);
                                }
                            }
                            // The adapter is rebuilt on every fetch so the pages get the latest
                            // model.
                            mPagerAdapter = new OrderGridPagerAdapter(getSupportFragmentManager(),
                                    mTitles,model);
                            if (viewPager != null) {
                                viewPager.setAdapter(mPagerAdapter);
                                // The limit of 5 is more than the two pages, so both pages stay
                                // alive while swiping.
                                viewPager.setOffscreenPageLimit(5);
                            }
                            // A point of 1 gives position 0 and leaves the first tab selected, and
                            // 2 selects the second tab. A larger value such as 3 gives position 2,
                            // which ViewPager clamps to the last page.
                            int position = status - 1;
                            if (position > 0 && viewPager != null) {
                                viewPager.setCurrentItem(position);
                            }
                            if (tabLayout != null) {
                                if (viewPager != null) {
                                    // Linked only after the adapter is set, so the tabs take the
                                    // adapter's page titles.
                                    tabLayout.setupWithViewPager(viewPager);
                                }
                                tabLayout.setTabMode(0);
                                tabLayout.setTabGravity(1);
                            }
                        }
                    }
                });
    }

    /**
     * Filled by the view binder; tv_apply_to_close is also read in onNext, which checks it for
     * null first.
     */
    TextView tv_view_project,tv_record,tv_apply_to_close;

    /**
     * Click handler shared by all bound clickable views and selected by view id. Each branch
     * builds a fresh bundle in the bundle field before the jump.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply_to_close:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // Tells ApplyToCloseOrderActivity which screen launched it.
                bundle.putInt("from",5);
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
                // model is still null if no fetch has succeeded yet.
                bundle.putParcelable("grid", model);
                JumperUtils.JumpTo(this, ProjectOverViewNewActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag tag) {
        // Every EventBusTag event reaches both subscribers, and this one reacts only to the
        // "refreshGridDetail" key.
        if (tag != null && !TextUtils.isEmpty(tag.KEY) && TextUtils.equals(tag.KEY, "refreshGridDetail")) {
            // The event can arrive after the activity is destroyed, and a fetch is skipped then.
            if (isDestroyed()) return;
            if (!TextUtils.isEmpty(orderId)) {
                getGridDetail(orderId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyToCloseOrder(EventBusTag tag){
        if (tag != null ){
            // Closes this screen once the order's close request is reported, for example from
            // ApplyToCloseOrderActivity's flow.
            if (tag.applyToCloseOrder){
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing orderId makes any later refresh event skip the fetch.
        orderId = "";
    }
}
