package com.jalvabex.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvabex.client.constant.AppData;

/**
 * Hears the system dialogs closing for the home key and notes when the app went to the background
 * (AppData.isHome, AppData.HOME_TIME), which BaseActivity checks on resume.
 */
public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

    private static final String SYSTEM_REASON = "reason";
    private static final String SYSTEM_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_HOME_KEY.equals(intent.getStringExtra(SYSTEM_REASON))) {
            AppData.isHome = true;
            AppData.HOME_TIME = System.currentTimeMillis();
        }
    }
}
