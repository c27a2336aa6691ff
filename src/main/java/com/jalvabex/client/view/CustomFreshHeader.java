/*
 * A ClassicsHeader from SmartRefreshLayout whose constructors load the header's pulling,
 * refreshing, loading, release, finish, failed, update and secondary labels from app string
 * resources. All three constructors run the same eight assignments after calling the matching
 * super constructor, so a label change has to be made in each of them.
 */
package com.jalvabex.client.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CustomFreshHeader extends ClassicsHeader {
    public CustomFreshHeader(Context context) {
        super(context);
        // These run after super returns, so anything the superclass set up inside its own
        // constructor used the labels it held before this point.
        REFRESH_HEADER_PULLING=context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }

    public CustomFreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same assignments as the one-argument constructor; Android uses this constructor when the
        // view is inflated from XML.
        REFRESH_HEADER_PULLING=context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }

    public CustomFreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept identical to the other two constructors so the labels match whichever one builds
        // the header.
        REFRESH_HEADER_PULLING=context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }
}
