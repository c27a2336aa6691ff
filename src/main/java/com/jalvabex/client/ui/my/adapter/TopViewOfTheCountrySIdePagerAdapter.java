/*
 * Supplies one TopViewOfTheCountrySideFragment per title, built from its page index, so the titles
 * array fixes both the page count and each tab label.
 */
package com.jalvabex.client.ui.my.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.my.fragment.TopViewOfTheCountrySideFragment;

public class TopViewOfTheCountrySIdePagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;


    public TopViewOfTheCountrySIdePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    /**
     * A new fragment is made on each call; FragmentPagerAdapter calls this only when it holds no
     * fragment for that position.
     */
    @Override
    public Fragment getItem(int position) {
        return TopViewOfTheCountrySideFragment.newInstance(position);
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
