package com.jalvabex.client.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.jalvabex.client.app.BaseApplication;

/**
 * Checks of the app's notification and install-from-app permissions, and the system settings
 * pages where the user turns them on.
 */
public class CheckPermissionUtils {

    private CheckPermissionUtils() {
    }

    /**
     * True when the user allows this app's notifications.
     */
    public static boolean CheckPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens this app's notification settings (Android 8+), or its app details page on older
     * versions, where notifications are switched on.
     */
    public static void OpenPermission() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请在系统设置中打开通知权限");
        }
    }

    /**
     * True when this app may install APKs: always below Android 8, otherwise once the user has
     * allowed "install unknown apps" for it.
     */
    public static boolean CheckInstallApk(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Opens the "install unknown apps" page for this app (Android 8+), where the user allows the
     * update to be installed. Does nothing on older versions, which need no such permission.
     */
    public static void OpenInstall(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请在系统设置中允许安装未知应用");
        }
    }
}
