/*
 * Supplies a ViewPager with one SignDetailFragment per title, each built from its page index and
 * the SignPoint passed to the constructor. The page count and the tab titles both come from the
 * titles array.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.bean.SignPoint;
import com.jalvabex.client.ui.order.fragment.SignDetailFragment;

public class OrderSignPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private SignPoint mSurveyPoint;

    public OrderSignPagerAdapter(FragmentManager fm, String[] titles, SignPoint surveyPoint) {
        super(fm);
        this.mTitles = titles;
        this.mSurveyPoint = surveyPoint;
    }

    @Override
    public Fragment getItem(int position) {
          return SignDetailFragment.newInstance(position,mSurveyPoint) ;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie within the titles array, which holds as long as the pager asks only
        // for indices below getCount.
        return mTitles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
