/*
 * Shows a title bar above tabbed fragment pages, one page for each entry in
 * Constant.CLOSE_ORDER_TITLE, and the back icon closes the screen.
 */
package com.jalvabex.client.ui.order.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.adapter.CloseOrderFragmentViewAdapter;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.Constant;

public class CloseOrderListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI{

    ImageView ivBack;
    TextView tvTitle;
    TextView tvLogout;
    TextView tvViewProject;
    TextView tvRecord;
    RelativeLayout rlTitle;
    XTabLayout tabLayout;
    ViewPager viewpager;

    @Override
    protected int getContentView() {
        return R.layout.activity_close_order_list;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    private int num = 1;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("失效订单");
        CloseOrderFragmentViewAdapter adapter = new CloseOrderFragmentViewAdapter(getSupportFragmentManager(), Constant.CLOSE_ORDER_TITLE);
        // The offscreen limit equals the number of titles, so every page stays alive once created
        // and switching tabs does not rebuild it.
        viewpager.setOffscreenPageLimit(Constant.CLOSE_ORDER_TITLE.length);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the adapter already set on the pager, so it must
        // come after setAdapter.
        tabLayout.setupWithViewPager(viewpager);
        // Scrollable mode lets the tabs overflow horizontally instead of being squeezed when the
        // titles do not fit the width.
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);

    }

    public void onViewClicked() {
        finish();
    }
}
