/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the SDK check the
 * app calls.
 */
package com.luck.picture.lib.tools;

import android.os.Build;

public final class SdkVersionUtils {
    private SdkVersionUtils() {
    }

    /** Whether the device runs Android 10 (Q, API 29) or later. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
