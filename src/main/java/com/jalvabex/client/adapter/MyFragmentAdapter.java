package com.jalvabex.client.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager pages from a fixed list of fragments, with the tab titles paired to them by index.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    /**
     * fragments.get(i) is page i and titles[i] its tab title. A page without a title gets "".
     * The one-argument super constructor keeps the pages' setUserVisibleHint calls, from which
     * the fragments load their data when their tab is shown.
     */
    @SuppressWarnings("deprecation")
    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments != null ? fragments : new ArrayList<Fragment>();
        this.titles = titles != null ? titles : new String[0];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length && titles[position] != null ? titles[position] : "";
    }
}
