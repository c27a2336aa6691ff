/*
 * Supplies a view pager with one OrderNewChildFragment per title in the array. Each fragment gets
 * a Bundle that holds only its page position. destroyItem has an empty body, so the superclass
 * never detaches a page's fragment once it is created.
 */
package com.jalvabex.client.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.order.fragment.OrderNewChildFragment;

public class FragmentViewAdapter extends FragmentPagerAdapter {
    private String[] types;

    public FragmentViewAdapter(FragmentManager fm, String[] types) {
        super(fm);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The page position is the only argument given to the fragment.
        bundle.putInt("position", position);

        return OrderNewChildFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles index the same array as getCount, so the number of titles always matches the
        // number of pages.
        return types[position];
    }

    // Pages are intentionally never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
