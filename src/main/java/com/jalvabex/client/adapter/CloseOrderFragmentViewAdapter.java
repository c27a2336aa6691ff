/*
 * Supplies a view pager with one CloseOrderChildFragment per title in the array. Each fragment
 * gets a Bundle that holds only its page position. The count and the titles come from the same
 * array.
 */
package com.jalvabex.client.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.fragment.CloseOrderChildFragment;

public class CloseOrderFragmentViewAdapter extends FragmentPagerAdapter {
    private String[] types;

    public CloseOrderFragmentViewAdapter(FragmentManager fm, String[] types) {
        super(fm);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        return CloseOrderChildFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types[position];
    }

    /**
     * The empty body replaces the superclass detach, so a page that leaves the offscreen range
     * keeps its fragment and view attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
