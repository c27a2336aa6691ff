/*
 * Shows a row of tabs with a view pager beneath it, and the back icon closes the screen. initView
 * sets the title, builds the pager adapter from the fragment manager and the four titles in
 * mTitles, and attaches the adapter. Only then does it link the tab layout to the pager and set
 * scrollable, centred tabs.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.TopViewOfTheCountrySIdePagerAdapter;

/**
 * Package:        com.jalvabex.client.ui.my.activity
 * ClassName:      TopViewOfTheCountrySideActivity
 * Description:    乡村俯视图
 */
public class TopViewOfTheCountrySideActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    TextView tvTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;

    private String[] mTitles = new String[]{"未上传", "审核中", "审核通过", "审核驳回"};
    private TopViewOfTheCountrySIdePagerAdapter mPagerAdapter;

    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("乡村俯视图");
        //tablayout&&viewpager
        mPagerAdapter = new TopViewOfTheCountrySIdePagerAdapter(getSupportFragmentManager(), mTitles);
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        // A limit of 4 keeps up to four pages on each side of the current one alive. With four
        // titles, no page is torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }


    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

}
