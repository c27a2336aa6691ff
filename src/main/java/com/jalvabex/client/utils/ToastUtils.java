/*
 * Shows short and long text toasts from any thread by moving to the main thread before building
 * one. It keeps a weak reference to the last shown proxy, so each new toast first cancels the
 * previous one. The static flag useDefault, set by Init from whether notifications are enabled,
 * decides in ToastProxy whether an Activity context gets a SuperToast or a system Toast.
 * useDefault is true until Init runs. The class also offers a reflection-based notification check,
 * a one-second fast-click guard and a direct long toast.
 */
package com.jalvabex.client.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.jalvabex.client.app.BaseApplication;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 类的用途:Toast提示工具类
 * 程序的特殊说明:通知权限关闭时,在Activity中改用SuperToast
 */
public class ToastUtils {
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    /**
     * ToastProxy reads this when it builds, shows and cancels, so changing it while a toast is up
     * changes which branch cancel takes.
     */
    public static boolean useDefault = true;
    /**
     * Weak, so holding it does not keep the proxy or its context alive; once the proxy is
     * collected, cancel has nothing to act on.
     */
    private static WeakReference<ToastProxy> toast = null;
    public static void Init()
    {
        useDefault = NotificationManagerCompat.from(BaseApplication.getInstance()).areNotificationsEnabled();
    }
    /**
     * A null context or null or empty text is dropped silently. Off the main thread, an Activity
     * posts through runOnUiThread and any other context through a main-looper Handler, so
     * innerShow always runs on the main thread.
     */
    private static void show(final Context context, final String toatStr, final int duration) {
        if (null == context) {
            return;
        }
        if (TextUtils.isEmpty(toatStr)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            innerShow(context, toatStr, duration);
        } else {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        innerShow(context, toatStr, duration);
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        innerShow(context, toatStr, duration);
                    }
                });
            }
        }
    }

    public static void cancel() {
        if (null != toast && null != toast.get()) {
            toast.get().cancel();
        }
    }

    private static void innerShow(Context context, String toatStr, int duration) {
        // Cancelling first means only the latest toast requested through show stays on screen.
        cancel();
        ToastProxy toastProxy = ToastProxy.makeText(context, toatStr, duration);
        toast = new WeakReference<ToastProxy>(toastProxy);
        toastProxy.show();
    }


    public static void showLong(Context context, String s) {
        show(context, s, 3500);
    }

    public static void showLong(String s) {
        show(BaseApplication.getInstance(), s, 3500);
    }

    public static void showShort(Context context, String s) {
        show(context, s, 2000);
    }

    public static void showShort(String s) {
        show(BaseApplication.getInstance(), s, 2000);
    }

    /**
     * 检测是否有通知权限
     *
     * @param context
     * @return true 已开启通知, false 未开启通知
     */
    public static boolean isNotificationEnabled(Context context) {
        // Below API 16 this reports enabled, from API 16 to 18 it reports disabled, and from API
        // 19 it queries the app-op.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }

        try {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            // The op constant and checkOpNoThrow are reached by reflection; the field is static,
            // so the argument passed to get is ignored. Any result other than MODE_ALLOWED, or any
            // exception, gives false.
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            DebugLog.e(e);
        }
        return false;
    }
    static public long LAST_CLOCK_TIME = 0;
    /**
     * Returns true if less than 1000 ms have passed since the last call that returned false, and
     * only a false result moves the timestamp. Example: accepted at 10000, a call at 10600 returns
     * true, and a call at 11000 returns false and stores 11000.
     */
    synchronized public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - LAST_CLOCK_TIME < 1000) {
            return true;
        }
        LAST_CLOCK_TIME = time;
        return false;
    }


    public static void showToast(String msg) {
        // Bypasses ToastProxy, the thread check and the cancel step, so toasts from show do not
        // replace this one.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Wraps either a system Toast or a SuperToast; when useDefault is false, bActivity tells show
     * and cancel which one was built.
     */
    static class ToastProxy {
        private SuperToast superToast;
        private Toast toast;
        public boolean bActivity = true;

        public ToastProxy(Toast toast) {
            this.toast = toast;
            this.toast.setGravity(Gravity.CENTER, 0, 0);
            // A duration equal to LENGTH_LONG or at least 3500 becomes LENGTH_LONG and anything
            // else becomes LENGTH_SHORT, so showLong's 3500 gives long and showShort's 2000 gives
            // short.
            this.toast.setDuration(toast.getDuration() == Toast.LENGTH_LONG || toast.getDuration() >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }

        public ToastProxy(SuperToast superToast) {
            this.superToast = superToast;
        }

        public static ToastProxy makeText(Context context, CharSequence text, int duration) {
            //use toast.show() default.
            ToastProxy toastProxy = null;
            if (useDefault) {
                toastProxy = new ToastProxy(Toast.makeText(context, text, duration));
            } else {
                if (context instanceof Activity) {
                    toastProxy = new ToastProxy(SuperToast.makeText((Activity) context, text, duration));
                    toastProxy.bActivity = true;
                } else {
                    toastProxy = new ToastProxy(Toast.makeText(context, text, duration));
                    toastProxy.bActivity = false;
                }
            }

            return toastProxy;
        }

        public void show() {
            // With useDefault true the Toast is used. Otherwise an Activity-built proxy uses its
            // SuperToast and falls back to the Toast, and a non-Activity proxy uses the Toast.
            if (useDefault && null != toast) {
                toast.show();
            } else {
                if (bActivity) {
                    if (null != superToast) {
                        superToast.show();
                    } else if (null != toast) {
                        toast.show();
                    }
                } else {
                    if (null != toast) {
                        toast.show();
                    }
                }
            }
        }

        public void cancel() {
            // Follows the same branch order as show, so the object that was shown is the one
            // cancelled.
            if (useDefault && null != toast) {
                toast.cancel();
            } else {
                if (bActivity) {
                    if (null != superToast) {
                        superToast.cancel();
                    } else if (null != toast) {
                        toast.cancel();
                    }
                } else {
                    if (null != toast) {
                        toast.cancel();
                    }
                }
            }

        }

    }


}
