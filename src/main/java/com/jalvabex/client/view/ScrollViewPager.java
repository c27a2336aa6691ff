/*
 * A ViewPager that never lets a child view scroll first, so horizontal swipes always move its
 * pages.
 */
package com.jalvabex.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {
    public ScrollViewPager(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ScrollViewPager(Context c) {
        super(c);
    }

    // 不让子view优先滚动，滑动始终由本ViewPager处理
    @Override
    protected boolean canScroll(View v, boolean c, int d, int x, int y) {
        // Returning false for every view means no child is ever asked whether it can scroll.
        return false;
    }
}
