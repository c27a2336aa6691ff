package com.jalvabex.client.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Dialling and display of phone numbers.
 */
public class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Opens the dialer with the number filled in; the user still confirms the call, so no call
     * permission is needed. An empty number does nothing; without a dialer a toast says so.
     */
    public static void dial(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法拨打电话");
        }
    }

    /**
     * Formats an 11-digit mobile number in 3-4-4 groups for display, e.g. "13812345678" gives
     * "138 1234 5678". Any other value is returned trimmed and otherwise unchanged; null gives "".
     */
    public static String getPhoneNum(String phone) {
        if (phone == null) {
            return "";
        }
        String value = phone.trim();
        if (value.length() != 11 || !TextUtils.isDigitsOnly(value)) {
            return value;
        }
        return value.substring(0, 3) + " " + value.substring(3, 7) + " " + value.substring(7);
    }
}
