/*
 * Shows four station lists in a ViewPager under a scrollable tab strip and opens search for the
 * selected tab. initView builds the titles and fragments in matching order and gives both to
 * MyFragmentAdapter. It then links the tabs to the pager. A page listener keeps typePosition as
 * the 1-based index of the current page, and the search icon passes that value to
 * SearchStationActivity.
 */
package com.jalvabex.client.ui.station.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.adapter.MyFragmentAdapter;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.fragment.CompletedStationFragment;
import com.jalvabex.client.ui.order.fragment.PendingReviewFragment;
import com.jalvabex.client.ui.order.fragment.RectificationReviewStationFragment;
import com.jalvabex.client.ui.order.fragment.ToRectifiedStationFragment;
import com.jalvabex.client.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class RectificationPowerStationActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * Tab labels, kept in the same order as the fragments so tab i shows fragment i.
     */
    private String[] titles;

    private MyFragmentAdapter adapter;
    private List<Fragment> fragments;
    TextView tvTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;
    ImageView ivSearch;

    /**
     * Bound to the back view; it just closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Only the search icon is routed here. Other ids do nothing.
     */
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.iv_search:
                Bundle bundle=new Bundle();
                bundle.putInt("position",typePosition);
                JumperUtils.JumpTo(this, SearchStationActivity.class,bundle);
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rectification_station_layout;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
    /**
     * Starts at 1 to match the first page, which is selected in initView.
     */
    private int typePosition=1;
    @Override
    protected void initView() {
        super.initView();
        // The search icon is made visible here, so its visibility is set in code rather than by
        // the layout.
        ivSearch.setVisibility(View.VISIBLE);
        tvTitle.setText("验收整改电站");
        // The four titles line up one-to-one with the four fragments added below.
        titles = new String[]{"待整改指派", "待提交", "待审核", "已完成"};
        fragments = new ArrayList<>();
        fragments.add(new ToRectifiedStationFragment());
        fragments.add(new RectificationReviewStationFragment());
        fragments.add(new PendingReviewFragment());
        fragments.add(new CompletedStationFragment());
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count, here 4, keeps all fragments alive instead of
        // recreating them when swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager takes the tab labels from the adapter, which received the titles
        // array.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                // The page index is 0-based, so selecting the third tab (position 2) stores 3, and
                // search receives 3.
                typePosition=position+1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
