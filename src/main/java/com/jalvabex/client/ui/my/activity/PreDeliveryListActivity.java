package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.PreDeliveryListPagerAdapter;

/**
 * Shows the early-delivery records as two tabbed pages over a ViewPager. initView builds a
 * PreDeliveryListPagerAdapter from mTitles, attaches it to the pager and links the tab strip to
 * it. The back button closes the screen. A MainPresenter is created and the activity acts as its
 * MainUI, but no presenter call is made here.
 */
public class PreDeliveryListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;

    //    定义数据
    private final String[] mTitles = {"审核", "发货"};

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_delivery_list;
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
        tvTitle.setText("提前发货记录");
        //适配器
        PreDeliveryListPagerAdapter mAdapter = new PreDeliveryListPagerAdapter(getSupportFragmentManager(), mTitles);
        //    给ViewPager设置适配器
        if (null != viewPager) {
            viewPager.setAdapter(mAdapter);
            // With two titles, a limit of 2 keeps both pages alive when the user switches tabs.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setCurrentItem(0);
        }
        if (null != tabLayout) {
//            将TabLayout和ViewPager关联起来
            if (null != viewPager) {
                // Runs after the adapter is set, so the tabs can be built from the pager's pages.
                tabLayout.setupWithViewPager(viewPager);
            }
            //设置tab Mode
            tabLayout.setTabMode(0);
            //设置Tab is Gravity 模式
            tabLayout.setTabGravity(1);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
