/*
 * Supplies one titled page per entry in the title array, each backed by a SurveyDetailFragment
 * built from its index.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.fragment.SurveyDetailFragment;

/**
 * 类 简 介 屋顶踏勘 管理 Adapter
 */

public class OrderSurveyPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public OrderSurveyPagerAdapter(FragmentManager fm, String[] mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each index gets a fresh fragment once.
        return SurveyDetailFragment.newInstance(position);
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
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
