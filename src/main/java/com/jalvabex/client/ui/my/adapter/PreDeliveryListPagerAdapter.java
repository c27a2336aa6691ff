/*
 * Supplies one PreDeliveryListFragment per title, creating each one with its page index, and uses
 * the titles as page labels. The page count is the length of the titles array given at
 * construction. FragmentPagerAdapter only calls getItem when it has no fragment for that position
 * yet.
 */
package com.jalvabex.client.ui.my.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvabex.client.ui.my.fragment.PreDeliveryListFragment;

public class PreDeliveryListPagerAdapter extends FragmentPagerAdapter {
    private final String[] mTitles;

    public PreDeliveryListPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page index is the only argument, so the fragment at index 0 gets 0, and so on.
        return PreDeliveryListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This only delegates, so pages are handled exactly as in FragmentPagerAdapter.
        super.destroyItem(container, position, object);
    }
}
