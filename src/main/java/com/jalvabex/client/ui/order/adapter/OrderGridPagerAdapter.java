/*
 * Supplies a ViewPager with one GridDetailFragment per title, each built from its page index and
 * the GridPoint passed to the constructor. The page count and the tab titles both come from the
 * titles array.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.bean.GridPoint;
import com.jalvabex.client.ui.order.fragment.GridDetailFragment;

public class OrderGridPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private GridPoint mSurveyPoint;

    public OrderGridPagerAdapter(FragmentManager fm, String[] titles, GridPoint surveyPoint) {
        super(fm);
        this.mTitles = titles;
        this.mSurveyPoint = surveyPoint;

    }

    @Override
    public Fragment getItem(int position) {
          return GridDetailFragment.newInstance(position,mSurveyPoint) ;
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
        // FragmentPagerAdapter detaches the page's fragment here rather than removing it, so the
        // fragment can be reattached later without calling getItem again.
        super.destroyItem(container, position, object);
    }
}
