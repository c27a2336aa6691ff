/*
 * Shows an order's audit progress as swipeable pages under a tab strip. initView reads the order
 * id from the launching intent, builds an AuditProgressFragmentAdapter from it and links the tabs
 * to the pager; the back view closes the screen. Presenter and view wiring come from BaseActivity
 * through createPresenter and getUI.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.adapter.AuditProgressFragmentAdapter;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.Constant;

public class OrderAuditProgressActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>implements MainPresenter.MainUI{

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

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
        return R.layout.activity_order_audit_progress;
    }

    @Override
    protected void initView() {
        super.initView();
        // The key here is "orderId"; when it is missing or empty the method returns early, so the
        // pager gets no adapter and the tabs stay empty.
        String order_guid = getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(order_guid)){
            return ;
        }
        AuditProgressFragmentAdapter adapter = new AuditProgressFragmentAdapter(getSupportFragmentManager(), Constant.AUDIT_PROGRESS,order_guid);
        // Keeps one neighbour page on each side alive while swiping.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(adapter);
        // Runs after setAdapter, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(0);
        tabLayout.setTabGravity(1);
    }

    @Override
    protected void addEvent() {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
