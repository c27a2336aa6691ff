/*
 * Supplies a ViewPager with one LogisticsDetailFragment per title, each built from its page index
 * and the LogisticsPoint passed to the constructor. The page count is the titles array's length,
 * and each tab shows the title at its index.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.ui.order.fragment.LogisticsDetailFragment;

public class OrderLogisticsPagerAdapter extends FragmentPagerAdapter {
        private String[] mTitles;
        private LogisticsPoint model;

        public OrderLogisticsPagerAdapter(FragmentManager fm, String[] titles, LogisticsPoint logisticsPoint) {
            super(fm);
            this.mTitles = titles;
            this.model=logisticsPoint;
        }

        @Override
        public Fragment getItem(int position) {
              // Called only when the FragmentManager holds no fragment for this position yet.
              // Every page shares the same model object.
              return LogisticsDetailFragment.newInstance(position,model) ;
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
