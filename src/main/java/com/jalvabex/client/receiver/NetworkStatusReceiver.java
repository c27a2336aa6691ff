/*
 * Turns each connectivity broadcast into EventBus posts of an EventBusTag whose NETWORK field is
 * "wifi", "GPRS" or "error". Wi-Fi and mobile are checked in that order, and each one posts when
 * its state is CONNECTED. A device with both up therefore gets two events, wifi first. The success
 * flag carries the outcome of both checks to the last step, which posts "error" only when neither
 * check posted.
 */
package com.jalvabex.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvabex.client.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;

public class NetworkStatusReceiver extends BroadcastReceiver {
    /**
     * Reset for each broadcast, so "error" is posted whenever neither network is connected.
     */
    boolean success = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        success = false;
        // Any exception is swallowed and nothing is posted. A device without one of the radios
        // has no NetworkInfo for it, which counts as not connected.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // 检查网络连接
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifiState = null == wifiInfo ? null : wifiInfo.getState();
            // Only CONNECTED counts; CONNECTING, SUSPENDED and the other states leave success
            // false.
            if (NetworkInfo.State.CONNECTED == wifiState) {
                success = true;
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.NETWORK = "wifi";
                EventBus.getDefault().post(eventBusTag);
            }
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE);
            NetworkInfo.State mobileState = null == mobileInfo ? null : mobileInfo.getState();
            if (null != mobileState) {
                if (NetworkInfo.State.CONNECTED == mobileState) {
                    success = true;
                    // Each post gets its own tag object, so the wifi event already sent is not
                    // changed by this one.
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.NETWORK = "GPRS";
                    EventBus.getDefault().post(eventBusTag);
                }
            }
            if (!success) {
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.NETWORK = "error";
                EventBus.getDefault().post(eventBusTag);
            }
        } catch (Exception e) {
        }
    }
}
