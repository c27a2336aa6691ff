/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * the classic text header. Put inside a SmartRefreshLayout, it shows above the list while a refresh
 * runs ("正在刷新...", then "刷新完成") with the time of the last update. The pull itself is shown
 * by the SwipeRefreshLayout spinner that SmartRefreshLayout uses, so the pulling and release texts
 * are kept for subclasses to set but not displayed.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout {

    // Read each time a state is shown, so a subclass may replace them after super() returns.
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    /** A SimpleDateFormat pattern for the last-update line. */
    public static String REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
    public static String REFRESH_HEADER_SECONDARY = "释放进入二楼";

    private final TextView mTitleText;
    private final TextView mUpdateText;
    private Date mLastTime = new Date();

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(10);
        setPadding(0, padding, 0, padding);
        setMinimumHeight(dp(60));

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mUpdateText = new TextView(context);
        mUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mUpdateText.setTextColor(Color.parseColor("#7c7c7c"));
        LayoutParams updateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        updateParams.topMargin = dp(2);
        addView(mUpdateText, updateParams);
    }

    /**
     * Called by SmartRefreshLayout when a refresh starts.
     */
    public void showRefreshing() {
        mTitleText.setText(REFRESH_HEADER_REFRESHING);
        showLastTime();
    }

    /**
     * Called by SmartRefreshLayout when the refresh has finished; the finish time becomes the
     * last update time.
     */
    public void showFinish(boolean success) {
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        if (success) {
            mLastTime = new Date();
        }
        showLastTime();
    }

    private void showLastTime() {
        String text;
        try {
            text = new SimpleDateFormat(REFRESH_HEADER_UPDATE, Locale.CHINA).format(mLastTime);
        } catch (IllegalArgumentException e) {
            // A label that is not a valid date pattern is shown as it is.
            text = REFRESH_HEADER_UPDATE;
        }
        mUpdateText.setText(text);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
