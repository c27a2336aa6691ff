/*
 * Supplies a ViewPager with one DesignDetailFragment per title, each built from its page index and
 * the DesignPoint passed to the constructor. The page count is the length of the titles array, and
 * each page's tab title is the title at its index.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.bean.DesignPoint;
import com.jalvabex.client.ui.order.fragment.DesignDetailFragment;

public class OrderDesignPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private DesignPoint mSurveyPoint;

    public OrderDesignPagerAdapter(FragmentManager fm,String[] titles,DesignPoint surveyPoint) {
        super(fm);
        this.mTitles=titles;
        this.mSurveyPoint=surveyPoint;
    }

    @Override
    public Fragment getItem(int position) {
          // FragmentPagerAdapter calls this only when the FragmentManager does not already hold a
          // fragment for this position.
          return DesignDetailFragment.newInstance(position,mSurveyPoint) ;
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
