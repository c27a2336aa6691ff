/*
 * Reads screen metrics through the application instance and converts between dp, px and sp,
 * rounding each result to a whole number.
 */
package com.jalvabex.client.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalvabex.client.app.BaseApplication;

/**
 * 屏幕像素相关
 */
public class PixelUtils {

    /**
     * getIdentifier returns 0 when the platform has no status_bar_height dimension, and in that
     * case 0 is returned.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕宽度
     * @return
     */
    public static int getScreenWidth(){
        // Reads the default display's metrics through the application's WindowManager, so no
        // activity is needed.
        WindowManager mWm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        mWm.getDefaultDisplay().getMetrics(metrics);
        int w = metrics.widthPixels;
        return w;
    }

    /**
     * 获取屏幕高度
     * @return
     */
    public static int getScreenHeight(){
        WindowManager mWm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        mWm.getDefaultDisplay().getMetrics(metrics);
        int h = metrics.heightPixels;
        return h;
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     *
     * @param dpValue
     *            （DisplayMetrics类中属性density）
     * @return
     */
    public static int dp2px(float dpValue){
        // Adding 0.5 before the int cast rounds to the nearest value for positive inputs: 10.5 dp
        // at density 3.0 gives 31.5 + 0.5 = 32. Negative inputs do not round to nearest; at
        // density 1.0, -1.2 gives -0.7, which casts to 0.
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     *
     * @param pxValue
     * @return
     */
    public static int px2dp(float pxValue){
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100 px at density 3.0 gives 33.33 + 0.5, which
        // casts to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     *
     * @param pxValue
     *            （DisplayMetrics类中属性scaledDensity）
     * @return
     */
    public static int px2sp(float pxValue){
        // Uses scaledDensity, which includes the user's font scale: 48 px at scaledDensity 3.0
        // gives 16 + 0.5, which casts to 16.
        final float fontScale = BaseApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

}
