/*
 * Supplies a tab pager of construction detail pages, one per title, each created from its position
 * and the shared BuildPoint. The titles array fixes both the page count and the tab labels, so it
 * must be non-null when the pager queries it.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.bean.BuildPoint;
import com.jalvabex.client.ui.order.fragment.ConstructionDetailFragment;

public class OrderConstructionPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private BuildPoint mSurveyPoint;

    public OrderConstructionPagerAdapter(FragmentManager fm, String[] titles, BuildPoint surveyPoint) {
        super(fm);
        mTitles = titles;
        this.mSurveyPoint = surveyPoint;

    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so a
     * page is not rebuilt on every swipe.
     */
    @Override
    public Fragment getItem(int position) {

        return ConstructionDetailFragment.newInstance(position,mSurveyPoint);
    }

    @Override
    public int getCount() {
        return this.mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }


}
