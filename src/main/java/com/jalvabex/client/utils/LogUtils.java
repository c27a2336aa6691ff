/*
 * Sends log output under one shared tag, putting the caller's own tag on the first line of each
 * message.
 */
package com.jalvabex.client.utils;

import android.util.Log;

import com.jalvabex.client.R;

/**
 * log 工具类
 */
public class LogUtils {

    public static final String tag = String.valueOf(R.string.app_name);

    /**
     * Compile-time switch; while it is false, every method here returns without logging.
     */
    public static final boolean CESHI = false;  //false, true

    /**
     * The parameter shadows the field, so LogUtils.tag is written out to reach the shared tag. msg
     * passes through String.valueOf, so null logs as the text null.
     */
    public static void v(String tag, Object msg) {
        if (CESHI)
            Log.v(LogUtils.tag, tag + "\n" + String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        if (CESHI)
            Log.d(LogUtils.tag, tag + "\n" + String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        if (CESHI)
            Log.i(LogUtils.tag, tag + "\n" + String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (CESHI)
            Log.e(LogUtils.tag, tag + "\n" + String.valueOf(msg));
    }


}
