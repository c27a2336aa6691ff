/*
 * Supplies a ViewPager with one SettlementDetailFragment per title, each built from its page index
 * and the OrderSettlementPoint passed to the constructor. The page count equals the titles array's
 * length, and each tab shows the title at the same index.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.bean.OrderSettlementPoint;
import com.jalvabex.client.ui.order.fragment.SettlementDetailFragment;

public class OrderSettlementPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private OrderSettlementPoint mSurveyPoint;

    public OrderSettlementPagerAdapter(FragmentManager fm, String[] titles, OrderSettlementPoint surveyPoint) {
        super(fm);
        this.mTitles=titles;
        this.mSurveyPoint=surveyPoint;
    }

    @Override
    public Fragment getItem(int position) {
          // FragmentPagerAdapter asks for a new fragment only when none is held for this position.
          return SettlementDetailFragment.newInstance(position,mSurveyPoint) ;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
