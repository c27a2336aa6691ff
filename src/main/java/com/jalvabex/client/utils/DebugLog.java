package com.jalvabex.client.utils;

import android.util.Log;

/**
 * Debug logging for caught exceptions and trace messages.
 */
public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
