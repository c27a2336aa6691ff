/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry serves: the app uses it
 * as a plain tab strip (setupWithViewPager, setTabMode, setTabGravity, MODE_SCROLLABLE,
 * GRAVITY_CENTER), which material's TabLayout does, so it is that TabLayout.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
