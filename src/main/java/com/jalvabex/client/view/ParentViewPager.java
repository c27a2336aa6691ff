/*
 * A ViewPager that, on page index 1, leaves touches in a top band one screen-width tall to its
 * children rather than intercepting them.
 */
package com.jalvabex.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

public class ParentViewPager extends ViewPager {
    private int childVPHeight = 0;

    public ParentViewPager(Context context) {
        super(context);
        init(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // This is the display width in px, already in pixels. For example, 1080 stays
        // 1080.
        childVPHeight = width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Example: on a 1080 px wide screen, a touch at y 500 on page 1 goes to the child, while
        // one at y 1200 or on any other page gets normal ViewPager handling.
        if (getCurrentItem() == 1 && ev.getY() < childVPHeight) return false;
        return super.onInterceptTouchEvent(ev);
    }
}
