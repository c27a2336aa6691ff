/*
 * Supplies a view pager with one OrderAuditProgressFragment per entry of the title array. Each
 * fragment gets a Bundle with its page position and the order id shared by every page. The page
 * count and the page titles both come from the same array, so the array must be non-null and its
 * order sets the tab order.
 */
package com.jalvabex.client.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvabex.client.ui.order.fragment.OrderAuditProgressFragment;

public class AuditProgressFragmentAdapter extends FragmentStatePagerAdapter {
    private String[] types;
    private String orderId;

    public AuditProgressFragmentAdapter(FragmentManager fm, String[] types, String orderId) {
        super(fm);
        this.types = types;
        this.orderId = orderId;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Each page gets a new Bundle, so the fragments share no argument state, only the same
        // order id value.
        bundle.putInt("position", position);
        bundle.putString("orderId", orderId);

        return OrderAuditProgressFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 to getCount()-1 are valid; any other value throws
        // ArrayIndexOutOfBoundsException.
        return types[position];
    }

    // Pages are intentionally never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
