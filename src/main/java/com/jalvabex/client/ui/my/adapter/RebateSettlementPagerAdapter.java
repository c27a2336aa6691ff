/*
 * Supplies one RebateSettlementFragment per tab, created from its position index, with the page
 * count and tab titles taken from the array given at construction.
 */
package com.jalvabex.client.ui.my.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.my.fragment.RebateSettlementFragment;

public class RebateSettlementPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    /**
     * The titles array must be non-null; its length fixes the number of pages, and positions index
     * into it directly.
     */
    public RebateSettlementPagerAdapter(FragmentManager fm, String[] mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return RebateSettlementFragment.newInstance(position);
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
